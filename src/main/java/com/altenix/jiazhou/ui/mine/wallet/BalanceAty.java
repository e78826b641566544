package com.altenix.jiazhou.ui.mine.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

/**
 * 我的余额: the balance, with the way to recharge and to the balance ledger.
 */
public class BalanceAty extends BaseAty {

    TextView tvBalance;
    /**
     * As in MineWalletAty: false through the first onResume, so a return from recharging reloads
     * the balance and the first load is requestData's alone.
     */
    private boolean isResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("我的余额");
    }

    @Override
    public int getLayoutId() {
        return R.layout.balance_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isResume) {
            new User().balance(UserManger.getU_id(this), this, 0);
        }
        isResume = true;
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new User().balance(UserManger.getU_id(this), this, 0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_recharge:
                startActivity(RechargeAty.class, null);
                break;
            case R.id.tv_mingxi:
                startActivity(BalanceMingxiAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            tvBalance.setText(AppJsonUtil.getResultInfo(result).getShow_data());
        }
        super.onSuccess(result, what);
    }
}
