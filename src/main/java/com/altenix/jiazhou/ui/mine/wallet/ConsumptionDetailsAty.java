/*
 * Displays one consumption entry from the balance list. initData reads the BalacneInfo stored
 * under "info", and initView, run from onCreate after the base setup, fills the amount, creation
 * time, cost_name, cost_huhao and then_balance fields. The screen issues no request of its own.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.BalacneInfo;
import com.altenix.jiazhou.ui.BaseAty;

/**
 * 消费详情
 */
public class ConsumptionDetailsAty extends BaseAty {


    TextView tvPrice;
    TextView tvTime;
    TextView tvCostName;
    TextView tvCostHuhao;
    TextView tvBalance;

    private BalacneInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("消费详情");
        // Relies on info having been read from the intent in initData before this call.
        initView();
    }

    private void initView() {
        tvPrice.setText(info.getMoney());
        tvTime.setText(info.getCreated());
        tvCostName.setText(info.getCost_name());
        tvCostHuhao.setText(info.getCost_huhao());
        tvBalance.setText(info.getThen_balance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_balance_xiaofei_details_aty;
    }

    @Override
    public void initData() {
        // The "info" key matches the one BalanceMingxiAty puts in the Bundle when an entry that is
        // neither type "1" nor "2" is tapped.
        info = (BalacneInfo) getIntent().getSerializableExtra("info");
    }

    @Override
    public void requestData() {

    }
}
