// Stand-in for SwipeMenuListView's menu item, written from the app's callers.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One button of a row's swipe menu: its width in pixels, background and title. */
public class SwipeMenuItem {
    private final Context context;
    private int width;
    private Drawable background;
    private String title;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
