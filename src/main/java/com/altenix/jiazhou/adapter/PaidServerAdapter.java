/*
 * Fills one row of the paid-service list for each entry: a thumbnail loaded from the entry's URL,
 * title, subtitle, rating, unit price, a struck-through market price and a booking count. The base
 * quick adapter calls convert once per row it binds, passing the row's holder and its entry.
 */
package com.altenix.jiazhou.adapter;

import android.graphics.Paint;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PaidServerBean;

import java.util.List;

public class PaidServerAdapter extends BaseQuickAdapter<PaidServerBean.ServiceBean, BaseViewHolder> {
    public PaidServerAdapter(@LayoutRes int layoutResId, @Nullable List<PaidServerBean.ServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaidServerBean.ServiceBean item) {
        SimpleDraweeView iv_icon = helper.getView(R.id.iv_icon);
        iv_icon.setImageURI(Uri.parse(item.getThumb()));

        TextView tv_money_s = helper.getView(R.id.tv_money_s);
        // The strike flag is OR-ed onto the view's current paint flags, so whatever flags it
        // already has are kept, and applying it again on every bind changes nothing.
        tv_money_s.setPaintFlags(tv_money_s.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // Values are appended to their Chinese labels as returned by the entity, with no
        // formatting, so the row shows exactly the text the data holds.
        helper.setText(R.id.tv_title, item.getS_name())
                .setText(R.id.tv_sub_title, item.getS_con())
                .setText(R.id.tv_hp, "好评：" + item.getGood_comment_rate())
                .setText(R.id.tv_money, item.getUnit_price())
                .setText(R.id.tv_money_s, "市场价" + item.getMarket_price())
                .setText(R.id.tv_ys, "已预约" + item.getYuyue_num());
    }
}
