/*
 * First step of changing the login password: shows the signed-in user's masked phone number, sends
 * a verification code to it and checks the code entered. Requests are coded 0 for sending and 1
 * for checking. onSuccess either starts a 60-second resend countdown or opens the second step. The
 * countdown is held in a field so onDestroy can cancel it.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.Toolkit;

public class ModifiedPwdAty extends BaseAty {

    TextView tvPhone;
    ClearEditText editVerify;
    TextView tvGetVerify;
    FButton fbtnNext;
    MyCount myCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("登录密码");
        UserInfo info = UserManger.getUserInfo(this);
        // Masks the middle four digits, e.g. 12345678901 becomes 123****8901; the stored number
        // must have at least 11 characters or substring throws.
        String pwd = info.getU_tel().substring(0, 3) + "****" + info.getU_tel().substring(7, 11);
        tvPhone.setText(pwd);
        // The button starts disabled; afterwards any text in the code field enables it in orange,
        // and clearing the field disables it in grey.
        fbtnNext.setEnabled(false);
        editVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    fbtnNext.setButtonColor(getResources().getColor(R.color.fbutton_orange));
                    fbtnNext.setEnabled(true);
                } else {
                    fbtnNext.setButtonColor(getResources().getColor(R.color.fbutton_gray));
                    fbtnNext.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.modified_logpwd_aty;
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_get_verify:
                showLoadingDialog();
                // The code goes to the stored user's number; nothing typed on this screen chooses
                // it.
                new User().sendCode(UserManger.getUserInfo(this).getU_tel(), this, 0);
                break;
            case R.id.fbtn_next:
                String code = editVerify.getText().toString();
                // The empty check still runs here even though the button is disabled while the
                // field is empty.
                if (Toolkit.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    showLoadingDialog();
                    new User().judgeCode(UserManger.getUserInfo(this).getU_tel(), code, this, 1);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // The resend link is disabled at once, before the first tick, so no second request can
            // start during the countdown.
            tvGetVerify.setEnabled(false);
            // 60000 ms in total with a tick every 1000 ms.
            myCount = new MyCount(60000, 1000);
            myCount.start();
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            startActivity(ModifiledPwdTwoAty.class, null);
        }
        super.onSuccess(result, what);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the views of a destroyed activity.
        if (myCount != null) myCount.cancel();
        super.onDestroy();
    }

    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Skips the update if the view field has already been cleared.
            if (tvGetVerify == null) {
                return;
            }
            tvGetVerify.setText("获取验证码");
            tvGetVerify.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            if (tvGetVerify == null) {
                return;
            }
            // Whole seconds by integer division, e.g. 59500 ms left shows "59s重发".
            tvGetVerify.setText(millisUntilFinished / 1000 + "s重发");
            tvGetVerify.setEnabled(false);
        }
    }

}
