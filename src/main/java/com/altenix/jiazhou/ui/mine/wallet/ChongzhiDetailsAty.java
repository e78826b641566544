/*
 * Displays one recharge entry passed in by the balance list. initData reads the BalacneInfo from
 * the "info" extra, and initView, called from onCreate after the base setup, copies its amount,
 * creation time, pay way and then_balance into the text views. No network request is made.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.BalacneInfo;
import com.altenix.jiazhou.ui.BaseAty;

/**
 * 充值详情
 */
public class ChongzhiDetailsAty extends BaseAty {

    TextView tvPrice;
    TextView tvTime;
    TextView tvPayType;
    TextView tvBalance;

    private BalacneInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActionbar.setTitle("充值详情");
        // Relies on initData having set info from the intent before this point.
        initView();
    }

    private void initView() {
        tvPrice.setText(info.getMoney());
        tvTime.setText(info.getCreated());
        tvPayType.setText(info.getPay_way());
        tvBalance.setText(info.getThen_balance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_balance_chongzhi_details_aty;
    }

    @Override
    public void initData() {
        // The "info" key matches the one BalanceMingxiAty uses when an entry of type "1" is
        // tapped.
        info = (BalacneInfo) getIntent().getSerializableExtra("info");
    }

    @Override
    public void requestData() {

    }
}
