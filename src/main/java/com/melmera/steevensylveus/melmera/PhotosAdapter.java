/*
 * Binds a list of drawable resource IDs to RecyclerView rows, one image card per ID.
 * onCreateViewHolder inflates a card and caches its ImageView in PhotosViewHolder.
 * onBindViewHolder then looks up the drawable for the row's position and sets it on that cached
 * view.
 */
package com.melmera.steevensylveus.melmera;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotosViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list of resource IDs, and its size sets the row count.
     */
    private List<Integer> mImageId;

    public PhotosAdapter(Context context, List<Integer> imageId){
        mContext = context;
        mImageId = imageId;
    }

    @Override
    public PhotosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photos_list_item, parent, false);
        return new PhotosViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PhotosViewHolder holder, int position) {
        // The position indexes straight into mImageId, so position 2 loads the third ID, and
        // mContext supplies the Resources used for the lookup.
        holder.mImageView.setImageDrawable(mContext.getResources().getDrawable(mImageId.get(position)));
    }

    @Override
    public int getItemCount() {
        return mImageId.size();
    }

    public static class PhotosViewHolder extends RecyclerView.ViewHolder {

        protected ImageView mImageView;

        public PhotosViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, so rebinding a recycled row needs no further
            // findViewById.
            mImageView = (ImageView) itemView.findViewById(R.id.cardImageView);
        }
    }
}
