/*
 * Shows a vertical scrolling list of twelve bundled images. onCreateView inflates the layout,
 * gives the RecyclerView a vertical LinearLayoutManager, builds the list of drawable resource IDs
 * and hands it to PhotosAdapter, which renders one card per ID in list order.
 */
package com.melmera.steevensylveus.melmera;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PhotoFragment extends Fragment {

    /**
     * Takes no arguments, so every instance that MainActivity creates on a tab switch shows the
     * same images.
     */
    public static PhotoFragment newInstance() {
        PhotoFragment fragment = new PhotoFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_photo, container, false);

        RecyclerView recList = (RecyclerView) view.findViewById(R.id.photoList);
        // Tells RecyclerView that changes to its items will not change its own size, so it can
        // skip relaying out the whole list.
        recList.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recList.setLayoutManager(llm);

        List<Integer> imageId = populateImageIdList();

        PhotosAdapter photosAdapter = new PhotosAdapter(getActivity(), imageId);

        recList.setAdapter(photosAdapter);

        return view;
    }

    /**
     * The order here is the display order: position 0 shows image1 and position 11 shows image12.
     * A new list is built each time the view is created.
     */
    @NonNull
    private List<Integer> populateImageIdList() {
        List<Integer> imageId = new ArrayList<>();
        imageId.add(R.drawable.image1);
        imageId.add(R.drawable.image2);
        imageId.add(R.drawable.image3);
        imageId.add(R.drawable.image4);
        imageId.add(R.drawable.image5);
        imageId.add(R.drawable.image6);
        imageId.add(R.drawable.image7);
        imageId.add(R.drawable.image8);
        imageId.add(R.drawable.image9);
        imageId.add(R.drawable.image10);
        imageId.add(R.drawable.image11);
        imageId.add(R.drawable.image12);
        return imageId;
    }
}
