package com.altenix.jiazhou.view;

import android.content.Context;

import com.altenix.jiazhou.R;

/**
 * The time line of a record whose steps are all done: every dot is highlighted, in green.
 */
public class TimeItemGDecoration extends TimeItemDecoration {

    public TimeItemGDecoration(Context context) {
        super(context, R.color.view_time_done);
    }

    @Override
    protected boolean isHighlighted(int position, int count) {
        return true;
    }
}
