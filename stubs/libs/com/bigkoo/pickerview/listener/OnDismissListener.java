// Stand-in for PickerView 2.x's dismiss listener, written from the app's callers.
package com.bigkoo.pickerview.listener;

/** Called with the picker when it closes, whether confirmed or cancelled. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
