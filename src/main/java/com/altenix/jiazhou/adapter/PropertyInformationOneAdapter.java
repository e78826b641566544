/*
 * Shows each SimpleInfo as a two-text row, with its name and note placed in the layout's name and
 * note views. The no-argument constructor fixes the row layout, and the entries come from the base
 * adapter's data list.
 */
package com.altenix.jiazhou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.SimpleInfo;

public class PropertyInformationOneAdapter extends BaseQuickAdapter<SimpleInfo, BaseViewHolder> {
    public PropertyInformationOneAdapter() {
        super(R.layout.adapter_property_information_one_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleInfo item) {
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.note_tv, item.getNote());
    }
}
