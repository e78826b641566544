/*
 * Shows the selectable appointment dates. The row whose position equals chooseItem gets the chosen
 * background and orange text, and every other row gets the plain background and black text.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ServerDate;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * Describe:预约日期
 */

public class ServerDateAdapter extends CommonAdapter<ServerDate> {
    //选择条目
    private int chooseItem;

    public ServerDateAdapter(Context context, List<ServerDate> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, ServerDate item, int positon) {
        TextView tvContent = holder.getView(R.id.tv_content);
        //日期
        if (positon == chooseItem) {
            tvContent.setBackgroundResource(R.drawable.imgv_radiobtn_bg_choose);
            tvContent.setTextColor(mContext.getResources().getColor(R.color.text_orange));
        } else {
            tvContent.setBackgroundResource(R.drawable.imgv_radiobtn_bg_nochoose);
            tvContent.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }
    }
}
