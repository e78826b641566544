/*
 * Draws one appointment entry per row through CommonAdapter. The contact, phone and creation time
 * each get a fixed label. The house picture is loaded from its URL, followed by a combined title,
 * a one-line summary, the address and a price whose unit depends on the entry's type. The callback
 * is handed to CommonAdapter unchanged.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.SubscibeItem;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class SubscibeAdapter extends CommonAdapter<SubscibeItem> {
    public SubscibeAdapter(Context context, List<SubscibeItem> mDatas, int itemLayoutId, AdapterCallback
	    adapterCallback) {
	super(context, mDatas, itemLayoutId,adapterCallback);
    }

    @Override
    public void convert(ViewHolder holder, SubscibeItem item, int positon) {
        holder.setTextViewText(R.id.tv_subscribe_name, "预约姓名：" + item.getLinkman());
        holder.setTextViewText(R.id.tv_subscribe_phone, "预约电话：" + item.getLinktel());
        holder.setTextViewText(R.id.tv_subscribe_time, "创建时间：" + item.getCreated());
        holder.setImageByUrl(R.id.imgv_house_pic, item.getThumb());
        // The title is he_name followed directly by title, with no separator.
        holder.setTextViewText(R.id.tv_house_name, item.getHe_name() + item.getTitle());
        // The summary joins room count, hall count, area and rent way, e.g. 3, 2, 89 and X give
        // "3室2厅  89m2  X".
        holder.setTextViewText(R.id.tv_house_info, item.getRoom_num() + "室" + item.getHall_num() + "厅  " + item.getArea() + "m2  " + item.getRent_way_name());
        holder.setTextViewText(R.id.tv_house_address, item.getAddress());
        // Type "1" shows rent_price, e.g. 2500 gives "2500元/月". Every other type shows buy_price,
        // e.g. 120 gives "120万".
        if (item.getType().equals("1")) //出租
            holder.setTextViewText(R.id.tv_house_price, item.getRent_price() + "元/月");
        else holder.setTextViewText(R.id.tv_house_price, item.getBuy_price() + "万");
    }
}
