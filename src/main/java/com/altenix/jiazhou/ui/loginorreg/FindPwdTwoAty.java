/*
 * Second step of password recovery: shows the phone number with its middle digits masked, starts a
 * 60-second resend countdown on entry, and sends the typed code to be checked. A reply tagged 0
 * comes from a resend and restarts the countdown. A reply tagged 1 comes from the code check and
 * opens FindPwdThreeeAty with the same number. MyCount controls the resend link's label and
 * enabled state, and it is cancelled when the activity is destroyed.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.Toolkit;

public class FindPwdTwoAty extends BaseAty {

    TextView tvPhone;
    ClearEditText editVerify;
    FButton fbtnNext;
    TextView tvGetVerify;
    String tel;
    MyCount myCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("登录密码");
        // Needs tel set beforehand with at least 11 characters, or substring throws; for example
        // "13812345678" becomes "138****5678".
        String phone = tel.substring(0, 3) + "****" + tel.substring(7, 11);
        tvPhone.setText(phone);

        // Step one has just sent a code, so resend stays disabled until the first countdown ends.
        tvGetVerify.setEnabled(false);
        // 60000 ms counted in 1000 ms steps gives roughly one tick per second, then onFinish.
        myCount = new MyCount(60000, 1000);
        myCount.start();
        fbtnNext.setEnabled(false);
        editVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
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
        tel = getIntent().getStringExtra("tel");
    }

    @Override
    public int getLayoutId() {
        return R.layout.modified_logpwd_aty;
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
                // Uses tag 0 like step one, so onSuccess treats the reply as a resend and restarts
                // the timer.
                new User().sendCode(tel, this, 0);
                break;
            case R.id.fbtn_next:
                String code = editVerify.getText().toString();
                if (Toolkit.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                showLoadingDialog();
                // Tag 1 marks the code check; only its success moves the user on to the next step.
                new User().judgeCode(tel, code, this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            tvGetVerify.setEnabled(false);
            // Cancelling the old timer first keeps two timers from writing to the same label.
            if (myCount != null) myCount.cancel();
            myCount = new MyCount(60000, 1000);
            myCount.start();
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            Bundle bundle = new Bundle();
            bundle.putString("tel", tel);
            startActivity(FindPwdThreeeAty.class, bundle);
        }
        super.onSuccess(result, what);
    }

    @Override
    protected void onDestroy() {
        // Stops any further ticks or onFinish from running after the activity is gone.
        if (myCount != null) myCount.cancel();
        super.onDestroy();
    }

    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // A tick can arrive after the views are unbound; the field is null then, and the tick
            // does nothing.
            if (tvGetVerify == null) return;
            // Integer division truncates, so 59400 ms remaining shows "59s重发".
            tvGetVerify.setText(millisUntilFinished / 1000 + "s重发");
            tvGetVerify.setEnabled(false);
        }

        @Override
        public void onFinish() {
            if (tvGetVerify == null) return;
            // Restores the request-code label and re-enables the link; this is the only place in
            // this class that enables it.
            tvGetVerify.setText("获取验证码");
            tvGetVerify.setEnabled(true);
        }

    }
}
