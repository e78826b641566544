package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * Pictures of a market post, one image url per row.
 */
public class FleaImgsAdapter extends CommonAdapter<String> {

    public FleaImgsAdapter(Context context, List<String> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int positon) {
        holder.setImageByUrl(R.id.imgv_pic, item);
    }
}
