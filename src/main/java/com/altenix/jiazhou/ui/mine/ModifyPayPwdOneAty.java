/*
 * First step of changing the pay password. A click reads the current password from pswView and
 * sends it to User.verifyPayPwd with request code 0. On success it shows the server message and
 * opens ModifyPayPwdTwoAty. The entered password is not passed on to the next screen.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.Toolkit;

public class ModifyPayPwdOneAty extends BaseAty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("修改支付密码");
    }

    @Override
    public void initData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        // The keyboard is hidden before validation, so it is also gone when the empty-input toast
        // appears.
        hideSystemKeyBroad();
        String psw = pswView.getPassWord();
        // Empty input stops here with a toast, and no request or loading dialog is started.
        if(Toolkit.isEmpty(psw)){
            showToast("请输入原支付密码");
            return;
        }
        showLoadingDialog();
        new User().verifyPayPwd(UserManger.getU_id(this),psw,this,0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if(what==0){
            String message = AppJsonUtil.getResultInfo(result).getMessage();
            showToast(message);
            // The next step opens only for the reply to request 0.
            startActivity(ModifyPayPwdTwoAty.class,null);

        }
        super.onSuccess(result, what);
    }

    @Override
    public void requestData() {

    }

    GridPasswordView pswView;
    @Override
    public int getLayoutId() {
        return R.layout.modify_pay_pwd_aty;
    }
}
