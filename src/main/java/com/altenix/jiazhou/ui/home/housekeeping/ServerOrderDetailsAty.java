/*
 * Shows one household-service order. initData reads o_id from the starting Intent, requestData
 * asks Jiazheng4 for that order's details, and onSuccess with what 0 copies each field of the
 * parsed ServerOrderDetails into its TextView.
 */
package com.altenix.jiazhou.ui.home.housekeeping;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ServerOrderDetails;
import com.altenix.jiazhou.http.Jiazheng4;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

import butterknife.BindView;

/**
 * 家政订单详情
 */
public class ServerOrderDetailsAty extends BaseAty {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_orderId)
    TextView tvOrderId;
    @BindView(R.id.server_order_details_aty)
    LinearLayout serverOrderDetailsAty;
    private String o_id = "";
    private ServerOrderDetails serverOrderDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("订单详情");
    }

    @Override
    public void initData() {
        // ServerOrderListAty puts the order's sn under this key, so o_id holds the order number.
        o_id = getIntent().getStringExtra("o_id");
        serverOrderDetails = new ServerOrderDetails();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Jiazheng4().orderDetail(o_id, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                serverOrderDetails = AppJsonUtil.getObject(result, ServerOrderDetails.class);
                tvType.setText(serverOrderDetails.getS_name());
                tvName.setText(serverOrderDetails.getName());
                tvPhone.setText(serverOrderDetails.getTel());
                tvAddress.setText(serverOrderDetails.getAddr());
                tvCreateTime.setText(serverOrderDetails.getCreate_time());
                // Joins the date and time window into one line, e.g. date D with start "09:00" and
                // end "11:00" gives "D 09:00~11:00".
                tvTime.setText(serverOrderDetails.getServe_date() + " " + serverOrderDetails.getServe_starttime() + "~" + serverOrderDetails.getServe_endtime());
                tvRemark.setText(serverOrderDetails.getNote());
                tvOrderId.setText(serverOrderDetails.getSn());
                break;
        }
        // Base handling runs after the views are filled, for every what value.
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.server_order_details_aty;
    }
}
