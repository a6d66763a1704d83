// Stand-in for the BottomBar library's listener, which no registry here serves: only what
// MainActivity calls, written from its callers.
package com.roughike.bottombar;

import android.support.annotation.IdRes;

public interface OnMenuTabClickListener {

    void onMenuTabSelected(@IdRes int menuItemId);

    void onMenuTabReSelected(@IdRes int menuItemId);
}
