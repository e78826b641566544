/*
 * Shows the user's wallet balance and links to the balance, auto deduction and payment password
 * screens. requestData loads the balance with tag 0, and onResume reloads it on every return after
 * the first. onSuccess takes the show_data of the parsed result as the displayed balance.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.mine.ModifyPayPwdTwoAty;
import com.altenix.jiazhou.ui.mine.PayPasswordAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.Toolkit;

/**
 * 我的钱包
 */
public class MineWalletAty extends BaseAty {

    TextView tvBalance;
    /**
     * Stays false until the first onResume finishes. That first resume therefore sends nothing,
     * and later ones reload the balance.
     */
    private boolean isResume;
    private User user;
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("我的钱包");
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_wallet_aty;
    }

    @Override
    public void initData() {
        user = new User();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isResume) {
            user.balance(UserManger.getU_id(this), this, 0);
        }
        isResume = true;
    }

    @Override
    public void requestData() {
        showLoadingContent();
        user.balance(UserManger.getU_id(this), this, 0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);

        switch (view.getId()) {
            case R.id.relatly_mine_balance:
                startActivity(BalanceAty.class, null);
                break;
            case R.id.tv_auto_deduction:
                /**
                 * 免密设置
                 */
                startActivity(AutoDeductionAty.class, null);
                break;
            case R.id.tv_pay_set:
                /**
                 * 密码设置
                 * 先判断是否有支付密码，如果没有支付密码，则需要进行设置
                 */
                if (Toolkit.isEmpty(UserManger.getUserInfo(getContext()).getPay_pwd())) {
                    startActivity(ModifyPayPwdTwoAty.class, null);
                }else {
                    startActivity(PayPasswordAty.class, null);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String object, int what) {
        // Tag 0 matches both the requestData and the onResume calls, so each response overwrites
        // the displayed balance.
        if (what == 0) {
            price = AppJsonUtil.getResultInfo(object).getShow_data();
            tvBalance.setText(price);
        }
        super.onSuccess(object, what);
    }
}
