/*
 * Shows a vertical list of six video thumbnails and opens the player for the one tapped.
 * onCreateView connects a RecyclerView to a VideoAdapter over a hard-coded list of video IDs. It
 * registers a click callback that looks up the ID at the tapped position in that same list and
 * asks the hosting MainActivity to launch the player.
 */
package com.melmera.steevensylveus.melmera;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class VideosFragment extends Fragment {

    public static VideosFragment newInstance() {
        VideosFragment fragment = new VideosFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);

        RecyclerView recList = (RecyclerView) view.findViewById(R.id.videoList);
        recList.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recList.setLayoutManager(llm);

        // It is final so the click callback below can read it. The adapter draws from this same
        // list, so a position reported by the adapter selects the matching ID.
        final List<String> videoId = populateVideoIdList();

        VideoAdapter videoAdapter = new VideoAdapter(getActivity(), videoId);
        videoAdapter.setOnRecyclerViewItemClick(new VideoAdapter.OnRecyclerViewItemClick() {
            @Override
            public void onRecyclerViewItemClick(int position) {
                // This requires the fragment to be hosted by MainActivity, since that class
                // provides startYoutubeVideoPlayerIntent.
                MainActivity activity = (MainActivity)getActivity();
                activity.startYoutubeVideoPlayerIntent(videoId.get(position));
            }
        });

        recList.setAdapter(videoAdapter);

        return view;
    }

    /**
     * The list order is the display order, and each ID goes unchanged to both the thumbnail lookup
     * and the player.
     */
    private List<String> populateVideoIdList() {
        List<String> videoId = new ArrayList<>();
        videoId.add("374_11oH0kI");
        videoId.add("bnG6k7S8KYY");
        videoId.add("uwGhpQdJEgo");
        videoId.add("h5TWLtn2ghQ");
        videoId.add("3dGZMMLiCcI");
        videoId.add("Wihth0RIB6A");
        return videoId;
    }
}
