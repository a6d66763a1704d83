/*
 * Shows one thumbnail card per video ID and reports taps back to its owner by position.
 * onBindViewHolder builds a thumbnail image address from the ID at that position and loads it
 * through Glide into the holder's ImageView. It also attaches a click listener that passes the
 * position to whatever OnRecyclerViewItemClick was registered with setOnRecyclerViewItemClick. If
 * no listener is registered, taps are ignored.
 */
package com.melmera.steevensylveus.melmera;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    /**
     * Receives the adapter position of a tapped row, which the receiver maps back into its own
     * list, as VideosFragment does.
     */
    public interface OnRecyclerViewItemClick {
        void onRecyclerViewItemClick(int position);
    }

    private Context mContext;
    private List<String> videoId;
    private OnRecyclerViewItemClick mOnRecyclerViewItemClick;

    public VideoAdapter(Context context, List<String> videoId){
        mContext = context;
        this.videoId = videoId;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_list_item, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, final int position) {
        // The video ID at this position replaces %s in the thumbnail address template, so each
        // row's image comes from its own ID.
        String imageUrl = String.format("http://i1.ytimg.com/vi/%s/hqdefault.jpg", videoId.get(position));
        loadYoutubeVideoImageUrl(imageUrl, holder.mImageView);

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // row, so a recycled view reports the position it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecyclerViewItemClick != null) {
                    mOnRecyclerViewItemClick.onRecyclerViewItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoId.size();
    }

    private void loadYoutubeVideoImageUrl(String url, ImageView imageView) {
        // Glide ties the request to the ImageView's context and decodes the result as a bitmap. It
        // shows solid black if loading fails, and a new load into the same ImageView replaces any
        // earlier request for it.
        Glide.with(imageView.getContext())
                .load(url)
                .asBitmap()
                .error(android.R.color.black)
                .into(imageView);
    }

    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClick onRecyclerViewItemClick) {
        mOnRecyclerViewItemClick = onRecyclerViewItemClick;
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        protected ImageView mImageView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.videoCardImageView);
        }

    }
}
