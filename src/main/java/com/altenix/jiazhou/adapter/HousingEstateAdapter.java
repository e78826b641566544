/*
 * Lists the user's bound properties through CommonAdapter, one row per HousingEstate showing its
 * combined name, property type, floor area and owner name. A delete button in each row reports the
 * row position to the inherited AdapterCallback, and the adapter itself changes no data.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HousingEstate;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * 物业管理，房产管理的列表数据
 *
 */
public class HousingEstateAdapter extends CommonAdapter<HousingEstate> {


    public HousingEstateAdapter(Context context, List<HousingEstate> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    @Override
    public void convert(final ViewHolder holder, HousingEstate item, final int positon) {


        // The three name parts are joined by hyphens, so "A", "3" and "101" give "A-3-101".
        holder.setTextViewText(R.id.bingding_name_text, item.getHe_name() + "-" + item.getB_name() + '-' + item.getH_name());
        holder.setTextViewText(R.id.bingding_type_text, "物业类型 :" + item.getH_type());
        holder.setTextViewText(R.id.bingding_mianji_text, "建筑面积 :" + item.getArea() + "m²");
        holder.setTextViewText(R.id.bingding_xingming_text, "业主姓名 :" + item.getOwner_name());
        TextView tv_delete = holder.getView(R.id.tv_delete);

        // The final positon is captured so adapterInfotoActiity receives the position of the row
        // that was bound when the listener was set.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterCallback.adapterInfotoActiity(positon);

            }
        });
    }

}
