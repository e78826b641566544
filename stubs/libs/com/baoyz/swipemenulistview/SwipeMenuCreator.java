// Stand-in for SwipeMenuListView's menu builder, written from the app's callers.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
