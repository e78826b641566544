/*
 * Displays one refund record. initData reads the BalacneInfo passed as "info", and initView copies
 * its money, time, refund messages and resulting balance into text views.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.BalacneInfo;
import com.altenix.jiazhou.ui.BaseAty;

public class TuikuanDetailsAty extends BaseAty {
    TextView tvMoney;
    TextView tvTime;
    TextView tvTuikuanMes;
    TextView tvTuikuanGoodsMes;
    TextView tvBalance;
    private BalacneInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("退款详情");
        // initView reads info, which only initData assigns from the intent.
        initView();
    }

    private void initView() {
        tvMoney.setText(info.getMoney());
        tvTime.setText(info.getCreated());
        tvTuikuanMes.setText(info.getTui_mes());
        tvTuikuanGoodsMes.setText(info.getTui_goods_mes());
        tvBalance.setText(info.getThen_balance());
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        info = (BalacneInfo) getIntent().getSerializableExtra("info");
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_balance_tuikuan_details_aty;
    }
}
