/*
 * Lists houses for sale and for rent in one ListView, using two row layouts chosen by each item's
 * type string. getItemViewType and getView both treat type "2" as a sale, so the framework
 * recycles rows only within the same layout, and one ButterKnife ViewHolder fills either layout.
 * Each bind sets picture, name, room details, address, a price formatted for sale or rent, and up
 * to four keyword labels.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HouseInfo;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseAdapter extends BaseAdapter {
    private List<HouseInfo> mlist;
    private Context context;
    /**
     * Holds the holder of the row bound most recently; getView reassigns it before any use.
     */
    private ViewHolder holder;

    public HouseAdapter(Context context, List<HouseInfo> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(mlist);
    }

    @Override
    public HouseInfo getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType can return, 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type "2" maps to 0 (sale layout) and every other value to 1 (lease layout), so "1" gives
        // 1; a null type throws NullPointerException here.
        return getItem(position).getType().equals("2") ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HouseInfo item = getItem(position);
        // The layout is chosen only when a row is newly inflated, and recycled rows always come
        // from the same item view type. One ViewHolder binds both layouts, so both must carry the same view ids.
        if (convertView == null ) {
            if(item.getType().equals("2")){
                View view = LayoutInflater.from(context).inflate(R.layout.house_buy_listitem, parent,false);
                view.setTag(holder = new ViewHolder(view));
                convertView = view;
            }else{
                View view = LayoutInflater.from(context).inflate(R.layout.house_lease_listitem, parent,false);
                view.setTag(holder = new ViewHolder(view));
                convertView = view;
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Glide.with(context).load(item.getThumb()).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(holder.imgvHousePic);
        holder.tvHouseName.setText(item.getHe_name()+item.getTitle());
        // Rooms get the 室 unit and halls the 厅 unit, followed by area in m2 and facing, so 3 rooms
        // and 2 halls start as "3室2厅".
        holder.tvHouseInfo.setText(item.getRoom_num()+"室"+item.getHall_num()+"厅  "+item.getArea()+"m2  "+item.getFace());
        holder.tvHouseAddress.setText(item.getAddress());
        // Sale prices get the 万 suffix, rents a per-month suffix.
        if(item.getType().equals("2")){
            holder.tvHousePrice.setText(item.getBuy_price()+"万");
        }else{
            holder.tvHousePrice.setText(item.getRent_price()+"/月");
        }

        // All four keyword views are hidden first because a recycled row may still show keywords
        // from an earlier item.
        holder.tvhouseKeyword1.setVisibility(View.GONE);
        holder.tvhouseKeyword2.setVisibility(View.GONE);
        holder.tvhouseKeyword3.setVisibility(View.GONE);
        holder.tvhouseKeyword4.setVisibility(View.GONE);
        if (!ListUtils.isEmpty(item.getKeyword())) {
            List<TextView> list = new ArrayList<TextView>();
            list.add(holder.tvhouseKeyword1);
            list.add(holder.tvhouseKeyword2);
            list.add(holder.tvhouseKeyword3);
            list.add(holder.tvhouseKeyword4);
            // The loop stops at the shorter of the keyword list and the four views: six keywords
            // fill all four slots, two keywords show slots 1 and 2 and leave 3 and 4 hidden.
            for (int i = 0; i < item.getKeyword().size() && i < list.size(); i++) {
                list.get(i).setVisibility(View.VISIBLE);
                list.get(i).setText(item.getKeyword().get(i));
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.imgv_house_pic)//房源图片
                ImageView imgvHousePic;
        @BindView(R.id.tv_house_name)//房源名称
                TextView tvHouseName;
        @BindView(R.id.tv_house_info)//房源信息
                TextView tvHouseInfo;
        @BindView(R.id.tv_house_address)//房源地址
                TextView tvHouseAddress;
        @BindView(R.id.tv_house_price)//房源价格
                TextView tvHousePrice;
        @BindView(R.id.tvhouse_keyword_1)
                TextView tvhouseKeyword1;
        @BindView(R.id.tvhouse_keyword_2)
                TextView tvhouseKeyword2;
        @BindView(R.id.tvhouse_keyword_3)
                TextView tvhouseKeyword3;
        @BindView(R.id.tvhouse_keyword_4)
                TextView tvhouseKeyword4;

        /**
         * ButterKnife.bind fills the annotated fields through HouseAdapter$ViewHolder_ViewBinding,
         * throwing if a required view is missing.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
