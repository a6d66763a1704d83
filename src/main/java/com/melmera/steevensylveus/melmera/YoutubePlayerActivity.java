/*
 * Plays a single video in a WebView. onCreate first reads the video ID extra, then finds the
 * WebView and loads the embed page for that ID with autoplay. Leaving the screen finishes the
 * activity.
 */
package com.melmera.steevensylveus.melmera;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class YoutubePlayerActivity extends AppCompatActivity {

    private WebView mWebView;
    private String mVideoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        // This must run before configureWebView, which builds the page address from mVideoId.
        loadVideoIdIntent();

        mWebView = (WebView) findViewById(R.id.youtubeWebView);
        configureWebView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause ends playback, so returning to the app shows the video list instead
        // of resuming this player.
        finish();
    }

    private void loadVideoIdIntent() {
        // The field is set only when the extra is present, and otherwise mVideoId stays null.
        if(getIntent().getStringExtra("videoId") != null) {
            mVideoId = getIntent().getStringExtra("videoId");
        }
    }

    private void configureWebView() {
        // JavaScript is enabled so the embedded player page can run, and the WebChromeClient
        // handles the page's browser UI callbacks.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("http://www.youtube.com/embed/" + mVideoId + "?autoplay=1&vq=small");
        mWebView.setWebChromeClient(new WebChromeClient());
    }
}
