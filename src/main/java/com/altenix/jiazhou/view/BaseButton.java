package com.altenix.jiazhou.view;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A tab of a filter bar: a radio button without the round mark, its label centred. Selected
 * while its drop-down list is open, checked while it is the active filter.
 */
public class BaseButton extends AppCompatRadioButton {

    public BaseButton(Context context) {
        this(context, null);
    }

    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
    }
}
