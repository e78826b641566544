/*
 * Shows a list of SimpleInfo entries: each row inflates adapter_text_item_layout, and convert puts
 * the entry's name into name_tv.
 */
package com.altenix.jiazhou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.SimpleInfo;

public class SimpleInfoAdapter extends BaseQuickAdapter<SimpleInfo, BaseViewHolder> {
    public SimpleInfoAdapter() {
        super(R.layout.adapter_text_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleInfo item) {
        helper.setText(R.id.name_tv, item.getName());
    }
}
