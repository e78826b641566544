package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.MallClass;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * First-level mall categories. The category whose isChoose is set is shown as selected; every row
 * sets its state, since a recycled row keeps the previous one.
 */
public class MallClassLeftAdapter extends CommonAdapter<MallClass.Level1Bean> {

    public MallClassLeftAdapter(Context context, List<MallClass.Level1Bean> mDatas) {
        super(context, mDatas, R.layout.mall_class_left_item);
    }

    @Override
    public void convert(ViewHolder holder, MallClass.Level1Bean item, int positon) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.getCat_name());
        name.setSelected(item.isChoose());
    }
}
