/*
 * Draws balance history rows with the balance after each transaction, its time and amount, and a
 * type label and icon chosen from the type code.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.BalacneInfo;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class BalanceAdapter extends CommonAdapter<BalacneInfo> {

    public BalanceAdapter(Context context, List<BalacneInfo> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    @Override
    public void convert(ViewHolder holder, BalacneInfo item, int positon) {
        holder.setTextViewText(R.id.tv_balance_price, "¥" + item.getThen_balance());
        // This raw code never stays on screen, because all three branches below overwrite tv_type.
        holder.setTextViewText(R.id.tv_type, item.getType());
        holder.setTextViewText(R.id.tv_time, item.getCreated());
        holder.setTextViewText(R.id.tv_price, item.getMoney());
        // "3" means consumption and "1" means recharge; anything else, for example "2", is shown
        // as a refund. A null type would make equals throw.
        if (item.getType().equals("3")) {
            holder.setTextViewText(R.id.tv_type, "消费");
            holder.setImageByResource(R.id.imgv_type, R.drawable.imgv_balance_xf);
        } else if (item.getType().equals("1")) {
            holder.setTextViewText(R.id.tv_type, "充值");
            holder.setImageByResource(R.id.imgv_type, R.drawable.imgv_balance_cz);
        } else {
            holder.setTextViewText(R.id.tv_type, "退款");
            holder.setImageByResource(R.id.imgv_type, R.drawable.imgv_balance_tk);
        }
    }
}
