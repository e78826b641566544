/*
 * Shows each provider from the home data as a text row holding only its provider name, using a
 * layout and a list supplied by the caller.
 */
package com.altenix.jiazhou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.AppHomemark;

import java.util.List;

/**
 * Describe:预约 文字 样式适配器
 */

public class ServerTextAdapter extends BaseQuickAdapter<AppHomemark.ProviderBean, BaseViewHolder> {

    public ServerTextAdapter(int layoutResId, List<AppHomemark.ProviderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppHomemark.ProviderBean item) {
        helper.setText(R.id.tv_title,item.getPro_name());
    }
}
