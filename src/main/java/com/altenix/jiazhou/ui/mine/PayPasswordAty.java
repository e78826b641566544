/*
 * Pay-password menu screen. It routes clicks by view id either to the change flow, which starts at
 * ModifyPayPwdOneAty, or to the forgot flow, which starts at ForgetPayPwdOneAty.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;

public class PayPasswordAty extends BaseAty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("支付密码");
    }

    @Override
    public void initData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);

        // Any other clicked id does nothing here beyond what the base btnClick does.
        int i = view.getId();
        if (i == R.id.tv_modify_pay_pwd) {
            /*
                修改支付密码
             */
            startActivity(ModifyPayPwdOneAty.class, null);
        } else if (i == R.id.tv_forget_pay_pwd) {
            /*
                忘记支付密码
             */
            startActivity(ForgetPayPwdOneAty.class, null);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_pay_pwd_aty;
    }
}
