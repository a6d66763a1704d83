/*
 * Drives MainActivity under Robolectric as a user would. launch() starts whatever activity the
 * manifest names as launcher, and tap() clicks a bottom-bar tab by its label and runs the main
 * looper so the fragment change completes. shown() reads the fragment in fragment_container, and
 * list() forces a RecyclerView through layout so its rows exist. Each test launches a fresh
 * activity, so no state carries between tests.
 */
package com.melmera.steevensylveus.melmera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the manifest's launcher activity, as the launcher does. */
    static MainActivity launch() throws Exception {
        // Limiting the intent to this app's package keeps resolveActivity from picking another
        // package's launcher activity.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        // Resolving the class rather than naming MainActivity tests the manifest itself; if
        // another activity were the launcher, the cast below would throw ClassCastException.
        Class<? extends Activity> launcher =
                Class.forName(found.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create through resume, and visible() attaches the window so views get sizes
        // and can take clicks.
        return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().visible().get();
    }

    /** Taps the bar's only tab with that label. */
    private static void tap(MainActivity activity, String label) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT);
        ArrayList<View> tabs = new ArrayList<>();
        // Matching is by contained text with case ignored, and the action bar title can carry the
        // same word as a tab, so only clickable views count; exactly one must remain.
        for (View view : views) {
            if (view.isClickable()) {
                tabs.add(view);
            }
        }
        assertEquals(1, tabs.size());
        tabs.get(0).performClick();
        // The click commits the fragment change to run later on the main looper; idling runs it
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static RecyclerView list(MainActivity activity, int id) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        // A fixed 480x800 measure and layout makes the list bind view holders for its visible
        // rows; before layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void launcherOpensHome() throws Exception {
        MainActivity activity = launch();

        assertEquals("Home", activity.getSupportActionBar().getTitle());
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("HomeFragment", shown(activity).getTag());
    }

    @Test
    public void tabsSwitchTitleAndScreenLeavingOneBackStackEntry() throws Exception {
        MainActivity activity = launch();

        tap(activity, "Contact");
        assertEquals("Contact", activity.getSupportActionBar().getTitle());
        assertTrue(shown(activity) instanceof ContactFragment);

        tap(activity, "Home");
        assertEquals("Home", activity.getSupportActionBar().getTitle());
        assertTrue(shown(activity) instanceof HomeFragment);

        tap(activity, "Photos");
        FragmentManager fragments = activity.getSupportFragmentManager();
        // After three switches only one entry remains, and it is named after the current screen.
        assertEquals(1, fragments.getBackStackEntryCount());
        assertEquals("PhotoFragment", fragments.getBackStackEntryAt(0).getName());

        // Tapping the selected tab again changes nothing.
        Fragment photos = shown(activity);
        tap(activity, "Photos");
        assertSame(photos, shown(activity));
        assertEquals("Photos", activity.getSupportActionBar().getTitle());
        assertEquals(1, fragments.getBackStackEntryCount());
    }

    @Test
    public void photosTabListsTheTwelvePhotosInOrder() throws Exception {
        MainActivity activity = launch();
        tap(activity, "Photos");

        RecyclerView photos = list(activity, R.id.photoList);
        assertEquals(12, photos.getAdapter().getItemCount());
        assertEquals(R.drawable.image1, drawableRes(photos, 0));
        // scrollToPosition only requests the move; calling list() again lays the list out so that
        // row 11, image12, gets bound.
        photos.scrollToPosition(11);
        list(activity, R.id.photoList);
        assertEquals(R.drawable.image12, drawableRes(photos, 11));
    }

    private static int drawableRes(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Robolectric's shadow records which drawable resource the image was created from, which
        // identifies the photo without comparing pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.cardImageView)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void videosTabShowsBlackThumbnailsAndATapStartsThePlayer() throws Exception {
        MainActivity activity = launch();
        tap(activity, "Videos");
        assertEquals("Videos", activity.getSupportActionBar().getTitle());

        RecyclerView videos = list(activity, R.id.videoList);
        assertEquals(6, videos.getAdapter().getItemCount());

        // No network here: Glide's load fails and leaves the error colour.
        ImageView thumbnail = (ImageView) videos.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.videoCardImageView);
        // Glide loads on another thread, so this waits up to 200 passes of 50 ms, ten seconds in
        // all, idling the main looper on each pass so Glide's posted result is applied.
        for (int i = 0; i < 200 && !(thumbnail.getDrawable() instanceof ColorDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 0xFF000000 is opaque black in ARGB.
        assertEquals(0xFF000000, ((ColorDrawable) thumbnail.getDrawable()).getColor());

        // The third row, at position 2, must start YoutubePlayerActivity with its id in the
        // videoId extra.
        videos.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("uwGhpQdJEgo", started.getStringExtra("videoId"));
    }
}
