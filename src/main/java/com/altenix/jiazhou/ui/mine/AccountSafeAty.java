/*
 * Account-security screen: it shows the user's bound phone number partly masked and sends taps on
 * its three rows to the login-password, pay-password or phone-binding screens. The masked number
 * is rebuilt in onResume from the stored user info, so it shows any change made on the screens
 * this one opens.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.loginorreg.ModifiedPwdAty;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.Toolkit;

/**
 * 账户安全
 *
 */

public class AccountSafeAty extends BaseAty {

    /**
     * Filled by AccountSafeAty_ViewBinding, which looks up R.id.tv_bind_phone; initView writes the
     * masked number into it.
     */
    TextView tvBindPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("账户安全");
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_safety_aty;
    }

    @Override
    public void initData() {
    }


    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.relatly_login_pwd: // 修改登录密码
                startActivity(ModifiedPwdAty.class, null);
                break;
            case R.id.relatly_pay_pwd: // 支付密码
                // An empty stored pay password sends the user to ModifyPayPwdTwoAty; any existing
                // value opens PayPasswordAty instead.
                if (Toolkit.isEmpty(UserManger.getUserInfo(getContext()).getPay_pwd())) {
                    startActivity(ModifyPayPwdTwoAty.class, null);
                } else {
                    startActivity(PayPasswordAty.class, null);
                }
                break;
            case R.id.relatly_phone: // 手机绑定
                startActivity(ModifyBindPhoneAty.class, null);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from ModifyBindPhoneAty shows the
        // new number.
        initView();
    }

    private void initView() { // 设置手机号码
        UserInfo info = UserManger.getUserInfo(this);
        // Keeps the first three and last four characters of an 11-character number, e.g.
        // "12345678901" becomes "123****8901". It needs at least 11 characters, because
        // substring(7, 11) reads up to index 10.
        String phone = info.getU_tel().substring(0, 3) + "****" + info.getU_tel().substring(7, 11);
        tvBindPhone.setText(phone);
    }

    @Override
    public void requestData() {

    }
}
