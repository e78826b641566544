/*
 * Shows each step-donation record as its step count with a 步 suffix, its amount with a 元 suffix,
 * and its day. It uses the framework CommonAdapter without a callback.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.DonateHistoryInfo;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * 捐步界面记录适配器
 */
public class DonateHistoryAdapter extends CommonAdapter<DonateHistoryInfo> {


    public DonateHistoryAdapter(Context context, List<DonateHistoryInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final DonateHistoryInfo item, int positon) {
        // Values are concatenated as returned, e.g. 3000 steps and 1.5 money become "3000步" and
        // "1.5元".
        holder.setTextViewText(R.id.tv_step_num, item.getSteps() + "步");
        holder.setTextViewText(R.id.tv_step_money, item.getMoney() + "元");
        holder.setTextViewText(R.id.tv_step_time, item.getDay());
    }
}
