package com.altenix.jiazhou.adapter;

import com.altenix.jiazhou.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One title per row, for the sub-category drop-down.
 */
public class TextTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextTitleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
