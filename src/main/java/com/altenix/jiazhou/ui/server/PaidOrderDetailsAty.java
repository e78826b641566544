package com.altenix.jiazhou.ui.server;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.PaidService;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

/**
 * 确认订单: shows what PaidSubmitAty collected and places the paid-service order.
 */
public class PaidOrderDetailsAty extends BaseAty {

    TextView tvTitle;
    TextView tvAddress;
    TextView tvTime;
    TextView tvName;
    TextView tvPhone;
    TextView tvRemark;
    private String s_id;
    private String bd_id;
    private String name;
    private String phone;
    private String address;
    /**
     * The day (a PaidSubmit date's format) and the hour range ("9:00-11:00").
     */
    private String time;
    private String serve_time;
    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("确认订单");
    }

    @Override
    public int getLayoutId() {
        return R.layout.paid_order_details_aty;
    }

    @Override
    public void initData() {
        s_id = getIntent().getStringExtra("s_id");
        bd_id = getIntent().getStringExtra("bd_id");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        address = getIntent().getStringExtra("address");
        time = getIntent().getStringExtra("time");
        serve_time = getIntent().getStringExtra("serve_time");
        remark = getIntent().getStringExtra("remark");
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvAddress.setText(address);
        tvTime.setText(time + " " + serve_time);
        tvName.setText(name);
        tvPhone.setText(phone);
        tvRemark.setText(remark);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.fbtn_submit:
                showLoadingDialog();
                new PaidService().subOrder(s_id, UserManger.getU_id(this), bd_id, name, phone, address, remark,
                        time, serve_time, this, 0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // PaidSubmitSuccessAty closes this screen and the ones before it.
            Bundle bundle = new Bundle();
            bundle.putString("sn", AppJsonUtil.getString(result, "sn"));
            bundle.putString("create_time", AppJsonUtil.getString(result, "create_time"));
            startActivity(PaidSubmitSuccessAty.class, bundle);
        }
        super.onSuccess(result, what);
    }
}
