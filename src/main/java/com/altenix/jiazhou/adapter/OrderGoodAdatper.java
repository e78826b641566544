/*
 * Shows only the thumbnail of each ordered good. OrderAdapter uses it for the horizontal strip
 * when an order does not hold exactly one good. It is built without a callback, so its items
 * report no taps to the host.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.OrderGoodInfo;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class OrderGoodAdatper extends CommonAdapter<OrderGoodInfo> {

    public OrderGoodAdatper(Context context, List<OrderGoodInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, OrderGoodInfo item, int positon) {
        holder.setImageByUrl(R.id.imgv_good_pic, item.getG_thumb());

    }
}
