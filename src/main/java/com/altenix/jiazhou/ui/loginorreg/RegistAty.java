/*
 * Runs the first registration step: it checks a phone number, requests an SMS code, confirms that
 * code and then opens the second step. Two text watchers keep the register button enabled only
 * while both the phone and code fields hold text. Clicks go through btnClick, which sends request
 * 0 (send code) or request 1 (check code) through one shared User object. Both answers come back
 * to onSuccess, which uses the request number to start a 60-second resend countdown or to pass the
 * phone number on to RegistTwoAty. The picture code is loaded from the device id plus a timestamp
 * and is loaded again when the image is tapped.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.setting.AgreementAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.ImageLoaderHelper;
import com.peldevan.android.frame.utils.Toolkit;

public class RegistAty extends BaseAty {
    ClearEditText editRegistPhone;
    ClearEditText editVerify;
    TextView tvGetVerify;
    FButton fbtnRegist;
    CheckBox cboxAgreement;
    ClearEditText editImgvVerify;
    ImageView imgvVerify;
    TextView tvAgreement;

    /**
     * Phone number read at the last get-code or register click; onSuccess forwards this value, not
     * the field's current text, so a later edit of the field does not change what is passed on.
     */
    private String tel;

    private User user;
    /**
     * Created anew for each successful send and kept so onDestroy can cancel the countdown that is
     * running.
     */
    private MyCount myCount;

    @Override
    public int getLayoutId() {
        return R.layout.regist_aty;
    }

    @Override
    public void initData() {
        // One User serves both the send-code and check-code requests; each request is told apart
        // by its request number, not by the object.
        user = new User();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("注册");

        // The view fields are used right after super.onCreate, so they must already be bound by
        // then; the button starts disabled because both fields are empty at this point.
        fbtnRegist.setEnabled(false);
        editRegistPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks this field and the code field together: with a phone number typed but an
                // empty code the button turns gray and stays disabled, and it turns orange only
                // once both lengths are above zero.
                if (s.length() > 0 && editVerify.getText().length() > 0) {
                    fbtnRegist.setButtonColor(getResources().getColor(R.color.fbutton_orange));
                    fbtnRegist.setEnabled(true);
                } else {
                    fbtnRegist.setButtonColor(getResources().getColor(R.color.fbutton_gray));
                    fbtnRegist.setEnabled(false);
                }
            }
        });

        editVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher, because either field may be the last one edited and
                // each watcher fires only for its own field.
                if (s.length() > 0 && editRegistPhone.getText().length() > 0) {
                    fbtnRegist.setButtonColor(getResources().getColor(R.color.fbutton_orange));
                    fbtnRegist.setEnabled(true);
                } else {
                    fbtnRegist.setButtonColor(getResources().getColor(R.color.fbutton_gray));
                    fbtnRegist.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void requestData() {
        String tag =  UserManger.getDeviceId();
        // The current time in milliseconds is appended so each load uses a different URL for the
        // same device tag.
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage("http://app.example/Home/User/verifyPic/tag/" + tag + "/" + System.currentTimeMillis(), imgvVerify);
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.tv_get_verify:
                // Read again on every click so the check always uses what is typed now.
                tel = editRegistPhone.getText().toString();
                if (!Toolkit.isMobile(tel)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                showLoadingDialog();
                // Request number 0 sends the answer to the first branch of onSuccess.
                user.sendCode(tel, this, 0);
                break;
            case R.id.fbtn_regist:
                tel = editRegistPhone.getText().toString();
                if (!Toolkit.isMobile(tel)) {
                    showToast("请输入正确的手机号");
                    return;
                }

                // The checks run in a fixed order (phone format, code not empty, agreement
                // ticked), and the first one that fails shows its message and stops before any
                // request is sent.
                String sVerify = editVerify.getText().toString();
                if (Toolkit.isEmpty(sVerify)) {
                    showToast("请输入验证码");
                    return;
                }

                if (!cboxAgreement.isChecked()) {
                    showToast("注册请先同意用户协议");
                    return;
                }

                showLoadingDialog();

                // Request number 1 sends the answer to the branch that opens the second step.
                user.judgeCode(tel, sVerify, this, 1);

                break;
            case R.id.tv_agreement:
                startActiviy(AgreementAty.class, null);
                break;
            case R.id.imgv_verify:
                String tag =  UserManger.getDeviceId();
                // Same load as requestData; a new timestamp gives a new URL, so tapping the image
                // gets a new picture.
                ImageLoaderHelper.getImageLoaderHelper().setUrlImage("http://app.example/Home/User/verifyPic/tag/" + tag + "/" + System.currentTimeMillis(), imgvVerify);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        // Only request numbers 0 and 1 are handled here; any other number only reaches
        // super.onSuccess.
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            tvGetVerify.setEnabled(false);
            // Runs for 60000 ms and ticks every 1000 ms, so the label counts down from about 59
            // seconds before onFinish turns the link back on.
            myCount = new MyCount(60000, 1000);
            myCount.start();
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            Bundle bundle = new Bundle();
            bundle.putString("tel", tel);
            startActivity(RegistTwoAty.class, bundle);
        }
        super.onSuccess(result, what);
    }

    // Resend countdown shown on the "get code" button
    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks do not keep updating the label after the screen is
        // gone.
        if (myCount != null) myCount.cancel();
        super.onDestroy();
    }

    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The field can be null once the bindings are cleared, so the tick does nothing in
            // that case.
            if (tvGetVerify == null) {
                return;
            }
            // Integer division floors the value: 59999 ms left gives 59, so the label reads
            // "59s重发".
            tvGetVerify.setText(millisUntilFinished / 1000 + "s重发");
            tvGetVerify.setEnabled(false);
        }

        @Override
        public void onFinish() {
            if (tvGetVerify == null) {
                return;
            }
            // Puts back the original label and lets the user request a code again.
            tvGetVerify.setText("获取验证码");
            tvGetVerify.setEnabled(true);
        }
    }
}
