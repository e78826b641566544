/*
 * Fills each paid service-order row from a PaidOrderList item with BaseQuickAdapter's chained
 * setText calls. The title, serial number, appointment date, creation time and status description
 * each go to their own text view.
 */
package com.altenix.jiazhou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PaidOrderList;

import java.util.List;

public class PaidOrderListAdapter extends BaseQuickAdapter<PaidOrderList, BaseViewHolder> {


    public PaidOrderListAdapter(int layoutResId, List<PaidOrderList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaidOrderList item) {
        // Only the title gets a prefix (报事项目:); the other fields are shown as the item gives them,
        // without formatting.
        helper.setText(R.id.tv_title, "报事项目:" + item.getS_name())
                .setText(R.id.tv_num, item.getSn())
                .setText(R.id.tv_yy_time, item.getServe_date())
                .setText(R.id.tv_create_time, item.getCreate_time())
                .setText(R.id.tv_state, item.getStatus_desc());
    }
}
