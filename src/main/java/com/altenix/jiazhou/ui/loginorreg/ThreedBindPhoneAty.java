/*
 * Links a phone number to the account in the UserInfo that the launching Intent carries, then logs
 * that user in. The screen first loads a picture captcha as request code 3. With a valid number
 * and the captcha text, the get-code link asks for an SMS code as code 0 and starts a 60-second
 * lockout. With the number and the SMS code, the confirm button binds the phone as code 2.
 * onSuccess handles these codes by number and then passes every result on to the base class.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.Util;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.AppManager;
import com.peldevan.android.frame.utils.Toolkit;

public class ThreedBindPhoneAty extends BaseAty {

    ClearEditText editPhone;
    TextView tvGetVerify;
    ClearEditText editVerify;
    FButton fbtnConfirm;
    TextView tvHint;
    ClearEditText editImgVerify;
    ImageView ivCode;
    private UserInfo userInfo;
    private User user;
    /**
     * Number read from the field at the last get-code or confirm click; the bind result saves this
     * value, not whatever the field holds when the reply arrives.
     */
    private String phone;
    private String code;
    /**
     * Lockout timer for the get-code link, kept so onDestroy can cancel it.
     */
    private MyCount myCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("绑定手机号");
        // The bound views must already exist when super.onCreate returns, because the watchers and
        // the hint are set up right after it.
        initEdit();
        tvHint.setVisibility(View.GONE);
    }

    private void initEdit() {
        // Confirm starts disabled. Each watcher below makes it orange and enabled only while both
        // the phone field and the SMS code field hold text; for example, clearing the code field
        // turns it gray and disabled again.
        fbtnConfirm.setEnabled(false);
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && editVerify.getText().length() > 0) {
                    fbtnConfirm.setButtonColor(getResources().getColor(R.color.fbutton_orange));
                    fbtnConfirm.setEnabled(true);
                } else {
                    fbtnConfirm.setButtonColor(getResources().getColor(R.color.fbutton_gray));
                    fbtnConfirm.setEnabled(false);
                }
            }
        });

        // Mirrors the phone watcher, so the check runs whichever of the two fields changes last.
        editVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && editPhone.getText().length() > 0) {
                    fbtnConfirm.setButtonColor(getResources().getColor(R.color.fbutton_orange));
                    fbtnConfirm.setEnabled(true);
                } else {
                    fbtnConfirm.setButtonColor(getResources().getColor(R.color.fbutton_gray));
                    fbtnConfirm.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        user = new User();
        // Expects a serializable UserInfo under "info" in the launching Intent; its id is sent
        // with the bind request.
        userInfo = (UserInfo) getIntent().getSerializableExtra("info");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        //获取图形验证码
        new User().verifyPic(this, 3);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.fbtn_confirm:
                phone = editPhone.getText().toString();
                String s_verify = editVerify.getText().toString();
                // Confirm path: the number must pass Toolkit.isMobile and the SMS code must be
                // non-empty before bindTel runs with request code 2.
                if (!Toolkit.isMobile(phone)) {
                    showToast("请输入正确的手机号");
                } else if (Toolkit.isEmpty(s_verify)) {
                    showToast("请填写验证码");
                } else {
                    showLoadingDialog();
                    user.bindTel(userInfo.getU_id(), phone, s_verify, this, 2);
                }
                break;
            case R.id.tv_get_verify:
                phone = editPhone.getText().toString();
                String imgVerify = editImgVerify.getText().toString();
                // Requesting an SMS code needs both a valid number and the typed picture captcha;
                // the reply arrives as code 0.
                if (!Toolkit.isMobile(phone)) {
                    showToast("请输入正确的手机号");
                } else if (Toolkit.isEmpty(imgVerify)) {
                    showToast("请输入图形验证码");
                } else {
                    showLoadingDialog();
                    user.sendLoginCode(phone, imgVerify, this, 0);
                }
                break;
            // Tapping the captcha image fetches a new one, which is answered as code 3.
            case R.id.iv_code:
                showLoadingDialog();
                //获取图形验证码
                new User().verifyPic(this, 3);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Code 0: the SMS code was sent, so the link is locked and a 60-second timer that
            // ticks each second takes over its text.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            tvGetVerify.setEnabled(false);
            myCount = new MyCount(60000, 1000);
            myCount.start();
        } else if (what == 2) {
            // Code 2: the submitted number and the u_id the server returns go into userInfo, which
            // is saved as the logged-in user before the login broadcast is sent.
            userInfo.setU_tel(phone);
            userInfo.setU_id(AppJsonUtil.getString(result, "u_id"));
            UserManger.setIsLogin(this, true);
            UserManger.setUserInfo(this, userInfo);
            showToast(AppJsonUtil.getResultInfo(result).getMessage());

            // Result code 100 has no branch here, so its reply only reaches super.onSuccess.
            new User().writeUserSn(userInfo.getU_id(), this, 100);
            sendBroadcast(new Intent("ACIONT_LOGIN"));
            // MainAty is started only when AppManager doesn't already hold it; LoginAty and
            // LoginPwdAty are then closed along with this screen.
            if (!AppManager.getInstance().isAddActivity(MainAty.class)) {
                startActivity(MainAty.class, null);
            }
            AppManager.getInstance().killActivity(LoginAty.class);
            AppManager.getInstance().killActivity(LoginPwdAty.class);
            finish();
        }else if (what==3){//图形验证码
            // Code 3: Util.stringtoBitmap turns the show_data string into a bitmap, which is shown
            // as the captcha.
            ivCode.setImageBitmap(Util.stringtoBitmap(AppJsonUtil.getResultInfo(result).getShow_data()));
        }
        super.onSuccess(result, what);
    }


    @Override
    protected void onDestroy() {
        // Cancelling keeps ticks from reaching the link after the screen is gone.
        if (myCount != null) myCount.cancel();
        super.onDestroy();
    }

    /**
     * Counts down the get-code lockout, showing whole seconds left on the link.
     */
    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvGetVerify == null) return;
            // Integer division truncates, so 45800 ms left shows as 45.
            tvGetVerify.setText(millisUntilFinished / 1000 + "s重发");
            tvGetVerify.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // The null checks cover a tick or finish that arrives after unbind has cleared the
            // view fields.
            if (tvGetVerify == null) return;
            tvGetVerify.setText("获取验证码");
            // Only onFinish re-enables the link, so a new code can be requested only after the
            // full 60 seconds.
            tvGetVerify.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.modify_phone_new_bind;
    }
}
