/*
 * Binds each SimpleInfo to a fixed item layout and shows its name and note in two text views; the
 * layout is fixed in the no-argument constructor and the data is supplied later.
 */
package com.altenix.jiazhou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.SimpleInfo;

public class PropertyInformationTwoAdapter extends BaseQuickAdapter<SimpleInfo, BaseViewHolder> {

    public PropertyInformationTwoAdapter() {
        super(R.layout.adapter_property_information_two_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleInfo item) {
        helper.setText(R.id.name_tv, item.getName()).setText(R.id.note_tv, item.getNote());
    }
}
