// Stand-in for the BottomBar library, which no registry here serves: a row of labelled tabs along
// the bottom of an activity, with only the members MainActivity calls, written from its callers.
package com.roughike.bottombar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomBar extends LinearLayout {

    private int mSelected = -1;

    private BottomBar(Activity activity) {
        super(activity);
        setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));
    }

    /**
     * Places a new bar under the activity's content view. The stand-in keeps no state of its own,
     * so savedInstanceState is not read.
     */
    public static BottomBar attach(Activity activity, Bundle savedInstanceState) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View view = content.getChildAt(0);
        content.removeView(view);

        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(VERTICAL);
        column.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        BottomBar bar = new BottomBar(activity);
        column.addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        content.addView(column);
        return bar;
    }

    /**
     * One tab per item of the menu, labelled with its title. The first tab is then selected.
     */
    public void setItemsFromMenu(int menuRes, final OnMenuTabClickListener listener) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        final Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(menu.getItem(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 32, 0, 32);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index, menu, listener);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0, menu, listener);
    }

    private void select(int index, Menu menu, OnMenuTabClickListener listener) {
        int itemId = menu.getItem(index).getItemId();
        if (index == mSelected) {
            listener.onMenuTabReSelected(itemId);
            return;
        }
        mSelected = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setBackgroundColor(i == index ? Color.rgb(0x19, 0x76, 0xD2) : Color.TRANSPARENT);
            tab.setTextColor(i == index ? Color.WHITE : Color.rgb(0xB0, 0xBE, 0xC5));
        }
        listener.onMenuTabSelected(itemId);
    }
}
