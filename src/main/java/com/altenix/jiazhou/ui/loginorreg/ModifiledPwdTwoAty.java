/*
 * Second step of changing the login password: reads the new password twice, checks that both are
 * filled and equal, and sends them with the stored user id. On success it also closes the first
 * step, so going back does not return to the verification screen.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.os.Bundle;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.ClearEditText;
import com.peldevan.android.frame.utils.AppManager;
import com.peldevan.android.frame.utils.Toolkit;

public class ModifiledPwdTwoAty extends BaseAty {


    ClearEditText editPassword;
    ClearEditText editRepassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("登录密码");
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.modified_logpwd_two_aty;
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.fbtn_confirm://完成

                String password = editPassword.getText().toString();
                String repassword = editRepassword.getText().toString();
                // Both empty cases show the same prompt; only a mismatch gets its own message.
                if (Toolkit.isEmpty(password)) {
                    showToast("请输入密码");
                    return;
                } if (Toolkit.isEmpty(repassword)) {
                    showToast("请输入密码");
                    return;
                }
                if(!password.equals(repassword)){
                    showToast("两次输入密码不一致");
                    return;
                }

                showLoadingDialog();
                // Both strings are sent although they are equal here; code 0 is the only request
                // this screen makes.
                new User().editPwd(UserManger.getU_id(this), password, repassword, this, 0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        // The request code is not checked, since the password edit is the only request that calls
        // back here.
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
        AppManager.getInstance().killActivity(ModifiedPwdAty.class);
        finish();
        super.onSuccess(result, what);
    }
}
