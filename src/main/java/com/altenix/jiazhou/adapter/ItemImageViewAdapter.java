package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.OrderDetailsInfo;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * Thumbnails of the goods of an order with several goods, in the same row layout as
 * OrderGoodAdatper.
 */
public class ItemImageViewAdapter extends CommonAdapter<OrderDetailsInfo.GoodsInfoBean> {

    public ItemImageViewAdapter(Context context, List<OrderDetailsInfo.GoodsInfoBean> mDatas) {
        super(context, mDatas, R.layout.order_good_item);
    }

    @Override
    public void convert(ViewHolder holder, OrderDetailsInfo.GoodsInfoBean item, int positon) {
        holder.setImageByUrl(R.id.imgv_good_pic, item.getG_thumb());
    }
}
