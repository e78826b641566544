// Stand-in for PickerView 2.x's wheel listener, written from the app's callers.
package com.bigkoo.pickerview.listener;

/** Called when a WheelView comes to rest on another item. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
