/*
 * Binds favourited goods into list rows. Each row shows the name, shop price, market price, sales
 * and rating text and a thumbnail, plus a divider that is hidden on the last row and a tv_is_added
 * tag. Tapping the cancel icon opens a confirmation dialog. Only its positive button hands the
 * item and its position to the AdapterCallback; the adapter itself changes nothing in its data.
 */
package com.altenix.jiazhou.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.CollectGoodItem;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class CollectGoodsAdapter extends CommonAdapter<CollectGoodItem> {


    public CollectGoodsAdapter(Context context, List<CollectGoodItem> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    @Override
    public void convert(ViewHolder holder, final CollectGoodItem item, final int positon) {
        holder.setTextViewText(R.id.item_mall_home_item_title, item.getG_name());
        // Prices are concatenated exactly as the getters return them, with no formatting, e.g. "¥
        // " plus "59.00" gives "¥ 59.00".
        holder.setTextViewText(R.id.item_mall_home_item_price, "¥ " + item.getShop_price());

        holder.setTextViewText(R.id.item_mall_home_item_oldprice, "市场价¥ " + item.getMarket_price());

        holder.setTextViewText(R.id.item_mall_home_tv_sold, "已售" + item.getSale_total_num() + "  好评" + item.getGood_rate());
        holder.setImageByUrl(R.id.item_mall_home_item_img, item.getG_thumb());
        // Only the final row hides the bottom divider. Every other row sets it visible again
        // because row views are reused.
        if (positon == getCount() - 1) {
            holder.getView(R.id.view_buttom).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_buttom).setVisibility(View.VISIBLE);
        }

        // Expects is_added to be a non-null string. Only "1" hides the tag; any other value, "0"
        // included, shows it.
        if (item.getIs_added().equals("1")) {
            holder.getView(R.id.tv_is_added).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_is_added).setVisibility(View.VISIBLE);

        }

        holder.getView(R.id.item_imgv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button has no listener, so it only dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("确认要取消收藏该商品吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Position is the value captured at bind time, passed along with
                                // the item so the screen can act on that row.
                                adapterCallback.adapterInfotoActiity(item,positon);
                            }
                        });
                builder.show();

            }
        });
    }
}
