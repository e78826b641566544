/*
 * Final step of password recovery: reads the phone number passed as "tel" and checks that the new
 * password was entered twice and identically. It then submits both copies with that number. On
 * success it shows the server's message and asks AppManager to close the two earlier steps before
 * finishing itself, so no recovery screen is left open.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.os.Bundle;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.view.ClearEditText;
import com.peldevan.android.frame.utils.AppManager;
import com.peldevan.android.frame.utils.Toolkit;

public class FindPwdThreeeAty extends BaseAty {

    ClearEditText editPassword;
    ClearEditText editRepassword;
    String tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("找回密码");
    }

    @Override
    public void initData() {
        // Null if the launching intent has no "tel" extra; FindPwdTwoAty always puts it in the
        // bundle it starts this screen with.
        tel=getIntent().getStringExtra("tel");
    }

    @Override
    public int getLayoutId() {
        return R.layout.modified_logpwd_two_aty;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()){
            case R.id.fbtn_confirm:
                String password=editPassword.getText().toString();
                String rePassword=editRepassword.getText().toString();
                if(Toolkit.isEmpty(password)){
                    showToast("请输入密码");
                    return;
                }
                // Both fields are checked for emptiness before they are compared, so an empty pair
                // gets the enter-password message, not the mismatch message.
                if(Toolkit.isEmpty(rePassword)){
                    showToast("请输入密码");
                    return;
                }
                if(!password.equals(rePassword)){
                    showToast("两次输入密码不一致");
                    return;
                }
                showLoadingDialog();
                new User().findPassword(tel,password,rePassword,this,0);
            break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        // what is not checked because findPassword, tagged 0, is the only request this screen
        // sends.
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
        AppManager.getInstance().killActivity(FindPwdTwoAty.class);
        AppManager.getInstance().killActivity(FindPwdOneAty.class);
        finish();
        super.onSuccess(result, what);
    }
}
