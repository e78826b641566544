package com.altenix.jiazhou.ui.home.housekeeping;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.peldevan.android.frame.utils.AppManager;

/**
 * Housekeeping order placed: shows the order sn and creation time that SubmitOrderAty passes, the
 * twin of PaidSubmitSuccessAty on the same layout.
 */
public class SubmitSuccessAty extends BaseAty {
    TextView tvTime;
    TextView tvOrderNum;
    TextView tvIndex;
    TextView tvDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("提交成功");
    }

    @Override
    public void initData() {
        tvOrderNum.setText(getIntent().getStringExtra("sn"));
        tvTime.setText(getIntent().getStringExtra("create_time"));
        // Leaving this screen does not land in the ordering flow of the order just submitted.
        AppManager.getInstance().killActivity(HousekeepingDetailsAty.class);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_index:    // 返回首页
                finish();
                break;
            case R.id.tv_details:  // 查看订单
                startActivity(ServerOrderListAty.class, null);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.paid_submit_success_aty;
    }
}
