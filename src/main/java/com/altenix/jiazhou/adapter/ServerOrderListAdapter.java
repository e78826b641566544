/*
 * Lists appointment orders, showing each ServerOrderList's number, service name and creation time;
 * the caller supplies the row layout and the list.
 */
package com.altenix.jiazhou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ServerOrderList;

import java.util.List;

/**
 * Describe:预约列表
 */

public class ServerOrderListAdapter extends BaseQuickAdapter<ServerOrderList, BaseViewHolder> {


    public ServerOrderListAdapter(int layoutResId, List<ServerOrderList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerOrderList item) {

        helper.setText(R.id.tv_num,item.getSn()).setText(R.id.tv_type,item.getS_name()).setText(R.id.tv_time,item.getCreate_time());
    }
}
