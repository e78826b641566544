/*
 * Renders housing requests in a CommonAdapter list. For each MineFindHouseItem, convert fills the
 * title, a one-line summary and the creation time.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.MineFindHouseItem;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class MineHouseFindAdapter extends CommonAdapter<MineFindHouseItem> {

    public MineHouseFindAdapter(Context context, List<MineFindHouseItem> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    @Override
    public void convert(ViewHolder holder, MineFindHouseItem item, int positon) {
        // Only type "1" counts as buying and uses the price. Every other type, including unknown
        // ones, is shown as a rental request and uses buget_section. For example, 2 rooms and 1
        // hall end the text with 2室1厅.
        if (item.getType().equals("1")){//购房 1，其余为求租
            holder.setTextViewText(R.id.tv_title,"买二手房");
            holder.setTextViewText(R.id.tv_find_info,"我要买："+item.getDistrictname()+item.getHe_name()+item.getPrice()+"  "+item.getRoom_num()+"室"+item.getHall_num()+"厅");
        }else{
            holder.setTextViewText(R.id.tv_title,"求租");
            holder.setTextViewText(R.id.tv_find_info,"求租："+item.getDistrictname()+item.getHe_name()+item.getBuget_section()+"  "+item.getRoom_num()+"室"+item.getHall_num()+"厅");
        }
        holder.setTextViewText(R.id.tv_time,item.getCreated());
    }
}
