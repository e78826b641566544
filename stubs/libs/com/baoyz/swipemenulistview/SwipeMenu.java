// Stand-in for SwipeMenuListView's menu, written from the app's callers: it keeps the items that
// a creator adds. The stand-in list view draws no menu (see SwipeMenuListView).
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
