/*
 * Lists the document entries of a public-income record, showing only each SimpleInfo's name in
 * name_tv.
 */
package com.altenix.jiazhou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.SimpleInfo;

/**
 * Describe:公共收益 文档 适配器
 */

public class PublicWelfareIncomeDocumentAdapter extends BaseQuickAdapter<SimpleInfo, BaseViewHolder> {
    public PublicWelfareIncomeDocumentAdapter() {
        super(R.layout.adapter_public_welfare_income_document_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleInfo item) {
        helper.setText(R.id.name_tv,item.getName());
    }
}
