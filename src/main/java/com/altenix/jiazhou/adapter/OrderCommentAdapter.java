/*
 * Lists the goods of an order for review, each with its thumbnail, name and a review label. Goods
 * not yet reviewed are passed to the host through adapterCallback with code 0 when their row area
 * is tapped.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.OrderGoodInfo;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class OrderCommentAdapter extends CommonAdapter<OrderGoodInfo> {

    public OrderCommentAdapter(Context context, List<OrderGoodInfo> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    @Override
    public void convert(ViewHolder holder, final OrderGoodInfo item, int positon) {
        holder.setImageByUrl(R.id.imgv_good_pic,item.getG_thumb());
        holder.setTextViewText(R.id.tv_good_name,item.getG_name());
        // is_ping "1" marks a reviewed good: its label is disabled and reads 已评价. equals throws if
        // is_ping is null.
        if(item.getIs_ping().equals("1")){
            holder.getView(R.id.tv_comment_good).setEnabled(false);
            holder.setTextViewText(R.id.tv_comment_good,"已评价");
        }else {
            holder.getView(R.id.tv_comment_good).setEnabled(true);
            holder.setTextViewText(R.id.tv_comment_good,"我要评价");
        }
        holder.setOnClick(R.id.linerly_comment_good, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is set on the surrounding linerly_comment_good area, which the
                // disabled label does not block. So reviewed goods are filtered out again here
                // before code 0 goes to the host.
                if(item.getIs_ping().equals("1"))return;
                adapterCallback.adapterInfotoActiity(item,0);

            }
        });
    }
}
