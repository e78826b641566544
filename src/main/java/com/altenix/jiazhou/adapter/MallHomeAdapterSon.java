/*
 * Binds goods entries to the rows of a product list. getView inflates item_mall_home_itemview only
 * for a new row and keeps a ViewHolder in the view's tag. On every call it writes the title,
 * prices, points, sales text and thumbnail of the item at that position. MallHomeAdapterparent
 * builds one of these per category row and calls getItem to find the tapped product's id.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.MallIndexInfo;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.List;

/*商城首页子View适配器*/
public class MallHomeAdapterSon extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater inflater;
    List<MallIndexInfo.GoodslistBean.GoodsBean> list;
    /**
     * Holds only the holder of the latest getView call; each call reassigns it before use.
     */
    private ViewHolder holder;

    public MallHomeAdapterSon(Context context, List<MallIndexInfo.GoodslistBean.GoodsBean> list) {
        this.mcontext = context;
        inflater = LayoutInflater.from(context);
        this.list = list;

    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);
    }

    @Override
    public MallIndexInfo.GoodslistBean.GoodsBean getItem(int position) {
        return list.get(position);
    }

    /**
     * Every position reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MallIndexInfo.GoodslistBean.GoodsBean bean = getItem(position);

        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder stored as the tag. Otherwise the tag stored earlier is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mall_home_itemview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.itemMallHomeItemTitle.setText(bean.getG_name());//标题
        // Example: a shop_price of 99 shows as "¥ 99". The original price has no space after ¥.
        holder.itemMallHomeItemPrice.setText("¥ " + bean.getShop_price());//售价
        holder.itemMallHomeItemOldprice.setText("¥" + bean.getMarket_price());//原价
        // Adds strike-through to the paint's other flags.
        holder.itemMallHomeItemOldprice.setPaintFlags(holder.itemMallHomeItemOldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A score of exactly "0" clears the text, so a recycled row shows no old points. A score
        // of "5" shows 赠送积分：5.
        if (bean.getG_score().equals("0")) {//赠送积分默认0则不显示
            holder.tvScore.setText("");
        } else {
            holder.tvScore.setText("赠送积分：" + bean.getG_score());//赠送积分
        }
        // Example: values 12 and 98 read 已售12  好评98.
        holder.tvSold.setText("已售" + bean.getSale_total_num() + "  " + "好评" + bean.getGood_rate());//已售and好评
        // Glide shows ic_default while the image loads and also when the load fails.
        Glide.with(mcontext).load(bean.getG_thumb()).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(holder.itemMallHomeItemImg);
        holder.itemMallHomeItemAddcar.setVisibility(View.GONE);//加入购物车

        // Only the last row hides its divider, and INVISIBLE keeps its space. With 3 items,
        // position 2 hides it. The else branch restores the divider on a recycled row that was
        // previously last.
        if (position == getCount() - 1) {
            holder.viewLine.setVisibility(View.INVISIBLE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * MallHomeAdapterSon$ViewHolder_ViewBinding fills these fields when the constructor calls
     * ButterKnife.bind.
     */
    class ViewHolder {
        ImageView itemMallHomeItemImg;
        TextView itemMallHomeItemTitle;
        TextView itemMallHomeItemPrice;
        TextView itemMallHomeItemOldprice;
        TextView tvSold;
        ImageView itemMallHomeItemAddcar;
        View viewLine;
        TextView tvScore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
