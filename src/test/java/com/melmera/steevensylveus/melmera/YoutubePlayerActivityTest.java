/*
 * Builds YoutubePlayerActivity directly, not through MainActivity, both with and without the
 * videoId extra. It then reads the URL the WebView last loaded from Robolectric's shadow, which
 * records the request without fetching anything.
 */
package com.melmera.steevensylveus.melmera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerActivityTest {

    private static WebView webView(YoutubePlayerActivity activity) {
        return (WebView) activity.findViewById(R.id.youtubeWebView);
    }

    @Test
    public void playsTheGivenVideoAndFinishesWhenLeft() {
        Intent intent = new Intent().putExtra("videoId", "uwGhpQdJEgo");
        ActivityController<YoutubePlayerActivity> controller =
                Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup();
        YoutubePlayerActivity activity = controller.get();

        assertEquals("http://www.youtube.com/embed/uwGhpQdJEgo?autoplay=1&vq=small",
                shadowOf(webView(activity)).getLastLoadedUrl());
        assertTrue(webView(activity).getSettings().getJavaScriptEnabled());

        // Pausing alone, with no back press or finish call from the test, must leave the activity
        // finishing.
        controller.pause();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheExtraTheIdStaysNull() {
        YoutubePlayerActivity activity =
                Robolectric.buildActivity(YoutubePlayerActivity.class).setup().get();

        // With no extra, getStringExtra gives null, and string concatenation writes it into the
        // URL as the text null.
        assertEquals("http://www.youtube.com/embed/null?autoplay=1&vq=small",
                shadowOf(webView(activity)).getLastLoadedUrl());
    }
}
