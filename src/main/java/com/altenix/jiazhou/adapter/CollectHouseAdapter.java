package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HouseInfo;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * Favourite houses: picture, title and address of each entry.
 */
public class CollectHouseAdapter extends CommonAdapter<HouseInfo> {

    public CollectHouseAdapter(Context context, List<HouseInfo> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    @Override
    public void convert(ViewHolder holder, HouseInfo item, int positon) {
        holder.setImageByUrl(R.id.imgv_house_pic, item.getThumb());
        holder.setTextViewText(R.id.tv_house_name, item.getTitle());
        holder.setTextViewText(R.id.tv_house_address, item.getAddress());
    }
}
