/*
 * Shows the confirmation screen after a paid-service order is submitted. initData puts the order
 * number and creation time from the launching intent into two text views, and asks AppManager to
 * close the four earlier screens of the order flow. btnClick either finishes this screen or opens
 * PostItDetailsAty for the same order.
 */
package com.altenix.jiazhou.ui.server;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.peldevan.android.frame.utils.AppManager;

public class PaidSubmitSuccessAty extends BaseAty {
    TextView tvTime;
    TextView tvOrderNum;
    TextView tvIndex;
    TextView tvDetails;


    private String create_time = "";
    private String sn = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public void initData() {
        create_time = getIntent().getStringExtra("create_time");
        sn  = getIntent().getStringExtra("sn");
        tvOrderNum.setText(sn);
        tvTime.setText(create_time);
        // These four screens are closed here, once the order exists, so that finishing this screen
        // with "返回首页" does not step back into the order flow.
        AppManager.getInstance().killActivity(PaidOrderDetailsAty.class);
        AppManager.getInstance().killActivity(PaidSubmitAty.class);
        AppManager.getInstance().killActivity(PaidServerDetailsAty.class);
        AppManager.getInstance().killActivity(PaidServerAty.class);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()){
            case R.id.tv_index:    // 返回首页
                finish();
                break;
            case R.id.tv_details:  // 查看详情
                Bundle bundle = new Bundle();
                // "sn" is the key PostItDetailsAty.initData reads, so the detail screen fetches
                // this same order.
                bundle.putString("sn", sn);
                startActivity(PostItDetailsAty.class, bundle);
                break;

        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.paid_submit_success_aty;
    }

}
