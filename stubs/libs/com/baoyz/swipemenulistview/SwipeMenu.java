// Stand-in for SwipeMenuListView's menu, written from the app's callers. The only caller's
// creator adds no item to it, so the menu stays empty and there is nothing to swipe open.
package com.baoyz.swipemenulistview;

public class SwipeMenu {
}
