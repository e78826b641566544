/*
 * Final step of setting a new pay password. It gets the first entry as the "pwd" extra from
 * ModifyPayPwdTwoAty and asks for it again. If both match, it sends User.editPayPwd. On success it
 * stores the new value in the cached UserInfo, shows the server message, closes the earlier
 * pay-password screens and finishes itself.
 */
package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.AppManager;
import com.peldevan.android.frame.utils.Toolkit;

public class ModifyPayPwdThreeAty extends BaseAty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("设置支付密码");
    }

    @Override
    public void initData() {
        // pwd is the six-character entry that ModifyPayPwdTwoAty put in the bundle.
        pwd = getIntent().getStringExtra("pwd");
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);

        String psw = pswView.getPassWord();
        if(Toolkit.isEmpty(psw)){
            showToast("请先填写密码");
            return;
        }
        // This is the confirmation check: for example, pwd "123456" with a retyped "123465" shows
        // the mismatch toast and sends nothing.
        if(!pwd.equals(psw)){
            showToast("两次输入密码不一致，请确认");
            return;
        }

        showLoadingDialog();
        // After the equality check, the two password arguments always carry the same value.
        new User().editPayPwd(UserManger.getU_id(this),pwd,psw,this,0);

    }

    private String pwd ;
    @Override
    public void onSuccess(String result, int what) {
        if(what==0){
            UserInfo userInfo = UserManger.getUserInfo(this);
            // The locally cached user info is updated, so later reads of the pay password see the
            // new value without a fresh fetch.
            userInfo.setPay_pwd(pwd);
            UserManger.setUserInfo(this,userInfo);
            String message = AppJsonUtil.getResultInfo(result).getMessage();
            showToast(message);

            // Each of these three screens is closed if it is open, so going back does not return
            // into the password flow once it has finished.
            AppManager.getInstance().killActivity(ForgetPayPwdOneAty.class);
            AppManager.getInstance().killActivity(ModifyPayPwdTwoAty.class);
            AppManager.getInstance().killActivity(ModifyPayPwdOneAty.class);
            finish();

        }
        super.onSuccess(result, what);
    }

    @Override
    public void requestData() {

    }

    GridPasswordView pswView;
    @Override
    public int getLayoutId() {
        return R.layout.mine_set_paypwd_two_aty;
    }
}
