/*
 * Shows the user's published house entrustments. Type "1" is labelled as a rental and shows a
 * monthly rent; any other type is labelled as a sale and shows a price in 万. The refresh and
 * unshelve buttons pass the item and a fixed action code to the AdapterCallback, and the screen
 * decides what to do.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.EntrustInfo;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * 发布的委托界面适配器
 */
public class EntrustAdapter extends CommonAdapter<EntrustInfo> {


    public EntrustAdapter(Context context, List<EntrustInfo> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    @Override
    public void convert(ViewHolder holder, final EntrustInfo item, int positon) {

        // Expects type to be non-null; "1" is the only rental value, and everything else counts as
        // a sale.
        if (item.getType().equals("1")) {
            holder.setTextViewText(R.id.tv_house_type, "帮你出租");
        } else {
            holder.setTextViewText(R.id.tv_house_type, "委托出售");
        }

        holder.setImageByUrl(R.id.imgv_house_pic, item.getThumb());
        holder.setTextViewText(R.id.tv_house_name, item.getHe_name() + item.getTitle());

        // Example: 3 rooms, 2 halls, area 89 and facing 南 give "3室2厅  89m2  南".
        String s = item.getRoom_num() + "室" + item.getHall_num() + "厅" +"  "+ item.getArea() + "m2"+"  "+item.getFace();
        holder.setTextViewText(R.id.tv_house_info, s);

        holder.setTextViewText(R.id.tv_house_address, item.getAddress());
        holder.setTextViewText(R.id.tv_house_time, item.getCreated());
        // Uses the same type test as the label so the price unit always matches it.
        if (item.getType().equals("1")) {
            holder.setTextViewText(R.id.tv_house_price, item.getRent_price()+"元/月");
        } else {
            holder.setTextViewText(R.id.tv_house_price, item.getBuy_price()+"万");
        }

        holder.getView(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 1 means refresh. The second callback argument carries this code
                // instead of a row position.
                adapterCallback.adapterInfotoActiity(item, 1);
            }
        });
        holder.getView(R.id.tv_unShelve ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 2 means unshelve.
                adapterCallback.adapterInfotoActiity(item, 2);
            }
        });

    }
}
