package com.altenix.jiazhou.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.VerifyCountTimer;
import com.altenix.jiazhou.view.ClearEditText;
import com.peldevan.android.frame.utils.Toolkit;

/**
 * Forgotten pay password, step one: an SMS code to the user's own mobile replaces the old
 * password, then ModifyPayPwdTwoAty and ModifyPayPwdThreeAty set the new one (the last closes
 * this screen).
 */
public class ForgetPayPwdOneAty extends BaseAty {
    TextView tvPhone;
    ClearEditText editVerify;
    TextView tvGetVerify;
    private String tel;
    private VerifyCountTimer verifyCountTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("忘记支付密码");
    }

    @Override
    public int getLayoutId() {
        return R.layout.modified_logpwd_aty;
    }

    @Override
    public void initData() {
        tel = UserManger.getUserInfo(this).getU_tel();
        tvPhone.setText(tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        verifyCountTimer = new VerifyCountTimer(tvGetVerify, 60000L, 1000L);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.tv_get_verify:
                showLoadingDialog();
                new User().sendCode(tel, this, 0);
                break;
            case R.id.fbtn_next:
                String code = editVerify.getText().toString();
                if (Toolkit.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                showLoadingDialog();
                new User().judgeCode(tel, code, this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            verifyCountTimer.start();
        } else if (what == 1) {
            startActivity(ModifyPayPwdTwoAty.class, null);
        }
        super.onSuccess(result, what);
    }

    @Override
    protected void onDestroy() {
        verifyCountTimer.cancel();
        super.onDestroy();
    }
}
