/*
 * Runs the second registration step. It takes the phone number passed in by RegistAty, checks the
 * password and its confirmation, and sends the register request as request 0. When that succeeds
 * it stores the returned user info and sets the logged-in flag. It then closes RegistAty, opens
 * RegistThreeAty and finishes itself.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.os.Bundle;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.ClearEditText;
import com.peldevan.android.frame.utils.AppManager;
import com.peldevan.android.frame.utils.Toolkit;

public class RegistTwoAty extends BaseAty {
    ClearEditText editName;
    ClearEditText editPassword;
    ClearEditText editRepassword;

    private String tel;

    @Override
    public int getLayoutId() {
        return R.layout.regist_two_aty;
    }

    @Override
    public void initData() {
        // Reads the "tel" extra that RegistAty puts in the bundle; it is null if the screen is
        // opened without that extra.
        tel = getIntent().getStringExtra("tel");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("注册");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        // There is no id switch because only one view calls btnClick; the name field is read but
        // never checked, so an empty name is still sent.
        String sName = editName.getText().toString();
        String sPassword = editPassword.getText().toString();
        String sRepassword = editRepassword.getText().toString();

        // Both empty checks show the same message, and the mismatch check runs only when both
        // fields hold text: "abc" against "abd" shows the mismatch message.
        if (Toolkit.isEmpty(sPassword)) {
            showToast("请输入密码");
            return;
        }
        if (Toolkit.isEmpty(sRepassword)) {
            showToast("请输入密码");
            return;
        }

        if (!sPassword.equals(sRepassword)) {
            showToast("两次输入密码不一致");
            return;
        }

        showLoadingDialog();

        // Request number 0 matches the only branch handled in onSuccess.
        new User().register(tel, sName, sPassword, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // The user info is stored before the logged-in flag is set, so the stored user is
            // already present once the flag is true.
            UserInfo userInfo = AppJsonUtil.getObject(result, UserInfo.class);
            UserManger.setUserInfo(this, userInfo);
            UserManger.setIsLogin(this, true);
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // Closing the first step means Back from the next screen does not return to the
            // phone-and-code form.
            AppManager.getInstance().killActivity(RegistAty.class);
            startActivity(RegistThreeAty.class, null);
            finish();
        }
        super.onSuccess(result, what);
    }
}
