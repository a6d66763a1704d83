/*
 * Hosts a bottom tab bar whose four tabs each set the action bar title and swap a freshly created
 * content fragment into fragment_container. Tab taps flow from the BottomBar listener into
 * replaceFragment, which empties the back stack before committing the new fragment, so Back does
 * not step through earlier tabs. The videos tab calls startYoutubeVideoPlayerIntent to open the
 * player activity for a chosen video ID.
 */
package com.melmera.steevensylveus.melmera;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnMenuTabClickListener;

public class MainActivity extends AppCompatActivity {

    private BottomBar mBottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // savedInstanceState is passed so the bar can restore its own state after recreation, and
        // the bar attaches to this activity's content, so setContentView must run first.
        mBottomBar = BottomBar.attach(this, savedInstanceState);
        mBottomBar.setItemsFromMenu(R.menu.bottom_bar_menu, new OnMenuTabClickListener() {

            @Override
            public void onMenuTabSelected(@IdRes int menuItemId) {
                // Each menu item ID picks a title and a new fragment, and the fragment's simple
                // class name serves as both its tag and its back-stack entry name. Any other ID
                // reaches default and changes nothing.
                switch (menuItemId) {

                    case R.id.bottomBarItemOne:
                        getSupportActionBar().setTitle("Home");
                        replaceFragment(HomeFragment.newInstance(),
                                HomeFragment.class.getSimpleName());
                        break;

                    case R.id.bottomBarItemTwo:
                        getSupportActionBar().setTitle("Photos");
                        replaceFragment(PhotoFragment.newInstance(),
                                PhotoFragment.class.getSimpleName());
                        break;

                    case R.id.bottomBarItemThree:
                        getSupportActionBar().setTitle("Videos");
                        replaceFragment(VideosFragment.newInstance(),
                                VideosFragment.class.getSimpleName());
                        break;

                    case R.id.bottomBarItemFour:
                        getSupportActionBar().setTitle("Contact");
                        replaceFragment(ContactFragment.newInstance(),
                                ContactFragment.class.getSimpleName());
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onMenuTabReSelected(@IdRes int menuItemId) {

            }
        });

    }

    /**
     * The pop is queued before this transaction is committed, so every existing back-stack entry
     * is popped first and the new replace then becomes the entry named tag.
     */
    public void replaceFragment(Fragment newFragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        fragmentManager.popBackStack(null , FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ft.replace(R.id.fragment_container, newFragment, tag);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * The ID travels under the extra key videoId, which YoutubePlayerActivity reads back with the
     * same key, so the two strings must match.
     */
    public void startYoutubeVideoPlayerIntent(String videoId) {
        Intent intent = new Intent(this, YoutubePlayerActivity.class);
        intent.putExtra("videoId", videoId);
        startActivity(intent);
    }

}
