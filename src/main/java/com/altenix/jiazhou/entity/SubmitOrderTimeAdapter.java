package com.altenix.jiazhou.entity;

import com.altenix.jiazhou.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Service time slots of a housekeeping order, one slot text per row. SubmitOrderAty imports it
 * from this package.
 */
public class SubmitOrderTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SubmitOrderTimeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
