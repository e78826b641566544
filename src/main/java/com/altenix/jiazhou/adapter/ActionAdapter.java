/*
 * Connects ActionInfo items to a list through CommonAdapter. Its convert fills nothing from the
 * item, so each row shows its inflated layout unchanged.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.entity.ActionInfo;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class ActionAdapter extends CommonAdapter<ActionInfo> {

    public ActionAdapter(Context context, List<ActionInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, ActionInfo item, int positon) {

    }
}
