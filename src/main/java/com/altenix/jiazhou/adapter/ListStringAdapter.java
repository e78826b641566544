package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * One text row per string, for the filter popups.
 */
public class ListStringAdapter extends CommonAdapter<String> {

    public ListStringAdapter(Context context, List<String> mDatas) {
        super(context, mDatas, R.layout.list_string_item);
    }

    /**
     * Shows the given list instead of the current one, so one popup can switch between filters.
     */
    public void setDatas(List<String> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, String item, int positon) {
        holder.setTextViewText(R.id.tv_name, item);
    }
}
