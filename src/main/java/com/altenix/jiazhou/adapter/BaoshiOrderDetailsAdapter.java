/*
 * Lists a report order's processing records, each with its description, record time and recorder
 * name.
 */
package com.altenix.jiazhou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.RePortDetailsInfo;

import java.util.List;

/**
 * Description：报事订单详情的处理记录
 */
public class BaoshiOrderDetailsAdapter extends BaseQuickAdapter<RePortDetailsInfo.StatusBean, BaseViewHolder> {

    public BaoshiOrderDetailsAdapter(int layoutResId, List<RePortDetailsInfo.StatusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RePortDetailsInfo.StatusBean item) {
        // The status column is the fixed text "处理完成" for every record, whatever the item holds.
        // The chained setText calls all act on the same helper.
        helper.setText(R.id.tv_title, item.getStatus_desc())
                .setText(R.id.tv_time,"记录时间："  + item.getEditTime())
                .setText(R.id.tv_name,"记录人："  + item.getContactName())
                .setText(R.id.tv_status,"处理完成");
    }
}
