/*
 * Shows one text row per PropertyInformationOtherBean, putting its title in name_tv of a fixed
 * item layout; this adapter sets no click handling.
 */
package com.altenix.jiazhou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PropertyInformationOtherBean;

/**
 * Describe:物业信息 其他 适配器
 */

public class PropertyInformationOtherAdapter extends BaseQuickAdapter<PropertyInformationOtherBean, BaseViewHolder> {
    public PropertyInformationOtherAdapter() {
        super(R.layout.adapter_property_information_other_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyInformationOtherBean item) {
        helper.setText(R.id.name_tv, item.getTitle());
    }
}
