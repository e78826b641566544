/*
 * Lists each product attribute as a name and a value in two text views of the item layout passed
 * in. The callback is handed to CommonAdapter, and convert only sets text.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.GoodDetailsInfo;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * 商品属性适配器
 */
public class GoodAttrsAdapter extends CommonAdapter<GoodDetailsInfo.AttrsBean> {


    public GoodAttrsAdapter(Context context, List<GoodDetailsInfo.AttrsBean> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    @Override
    public void convert(ViewHolder holder, final GoodDetailsInfo.AttrsBean item, int positon) {

        holder.setTextViewText(R.id.tv_attrs_name, item.getAttr_name());
        holder.setTextViewText(R.id.tv_attrs_info, item.getAttr_val());

    }
}
