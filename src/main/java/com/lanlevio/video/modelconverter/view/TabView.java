/*
 * Builds one equal-width text tab per entry of titles() and keeps the chosen one marked. A tab's
 * click and chooseFirst both go through choose, which marks the child at that position selected
 * with one background color, gives every other child the other color, and only then tells the
 * listener the position as a string.
 */
package com.lanlevio.video.modelconverter.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs whose ids are their positions as text, "0", "1", "2". A tap or a choose call
 * selects a tab and then tells the listener.
 */
public class TabView extends LinearLayout {

    public interface OnItemSelectionListner {
        void onItemSelected(String id);
    }

    private OnItemSelectionListner listener;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String title : titles()) {
            TextView tab = new TextView(context);
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setTextColor(Color.WHITE);
            // Read before addView, so the first tab captures 0, the next 1, and so on; the index
            // is the tab's position among the children.
            final int index = getChildCount();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(index);
                }
            });
            // Width 0 with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    protected String[] titles() {
        return new String[]{"Folder", "File", "Browse"};
    }

    public void setOnItemSelectionListner(OnItemSelectionListner listener) {
        this.listener = listener;
    }

    public void chooseFirst() {
        choose(0);
    }

    protected void choose(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            getChildAt(i).setBackgroundColor(i == index ? Color.parseColor("#1565C0") : Color.parseColor("#546E7A"));
        }
        // With no listener set the selection still changes but no one is told; choosing the
        // current tab again sends the same id again.
        if (listener != null)
            listener.onItemSelected(String.valueOf(index));
    }
}
