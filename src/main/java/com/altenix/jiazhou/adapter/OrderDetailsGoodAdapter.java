/*
 * Shows each good of an order detail with name, picture, price and quantity, plus a refund button.
 * Whether that button shows, and its label, depend on the good's g_status together with the order
 * status given through setSatus. A tap on the button reports the good to the host with code 1 for
 * a refund request or 2 for refund details.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.OrderDetailsInfo;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class OrderDetailsGoodAdapter extends CommonAdapter<OrderDetailsInfo.GoodsInfoBean> {

    /**
     * Order-level status. Until setSatus is called it is empty and matches none of the status
     * tests in convert. It only affects rows bound after it is set.
     */
    private String status = "";

    public OrderDetailsGoodAdapter(Context context, List<OrderDetailsInfo.GoodsInfoBean> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);

    }

    @Override
    public void convert(ViewHolder holder, final OrderDetailsInfo.GoodsInfoBean item, int positon) {
        holder.setTextViewText(R.id.tv_good_name, item.getG_name());
        holder.setImageByUrl(R.id.imgv_good_pic, item.getG_thumb());
        holder.setTextViewText(R.id.tv_good_price, "¥ " + item.getShop_price());
        holder.setTextViewText(R.id.tv_buy_num, "x" + item.getBuy_num());

        // The tests run in order. Example: a good with g_status "3" in an order with status "2"
        // shows 退款/售后. The same good with order status "4" fails the second test and the third, so
        // its button is hidden.
        if (item.getG_status().equals("2") || status.equals("1")) {
            holder.getView(R.id.tv_tuikuan).setVisibility(View.GONE);
        } else if (item.getG_status().equals("3") && !status.equals("4") && !status.equals("5")) {
            holder.getView(R.id.tv_tuikuan).setVisibility(View.VISIBLE);
            holder.setTextViewText(R.id.tv_tuikuan, "退款/售后");
        } else if (item.getG_status().equals("7") || item.getG_status().equals("10")|| status.equals("10")) {
            holder.getView(R.id.tv_tuikuan).setVisibility(View.VISIBLE);
            holder.setTextViewText(R.id.tv_tuikuan, "退款详情");
        } else {
            holder.getView(R.id.tv_tuikuan).setVisibility(View.GONE);
        }
        holder.setOnClick(R.id.tv_tuikuan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the display tests, leaving out the hiding one, so the code sent matches
                // the label shown: 1 for 退款/售后, 2 for 退款详情.
                if (item.getG_status().equals("3") && !status.equals("4") && !status.equals("5")) {
                    adapterCallback.adapterInfotoActiity(item, 1);
                } else if (item.getG_status().equals("7") || item.getG_status().equals("10") || status.equals("10")) {
                    adapterCallback.adapterInfotoActiity(item, 2);
                }
            }
        });
    }


    public void setSatus(String status) {
        this.status = status;
    }
}
