/*
 * Lets a user move their account to a new phone number in two server round trips, each answered
 * through onSuccess with a request code. A captcha image is loaded with code 4 at start and
 * whenever it is tapped. A valid phone plus captcha sends a verification code with code 0 and
 * starts a 60-second resend countdown. Phone plus verification code then submits the change with
 * code 2, after which the cached user info takes the new number and this screen closes along with
 * two earlier screens of the flow.
 */
package com.altenix.jiazhou.ui.mine;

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
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.Util;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.AppManager;
import com.peldevan.android.frame.utils.Toolkit;

public class BindNewPhoneAty extends BaseAty {
    ClearEditText editImgVerify;
    ImageView ivCode;
    ClearEditText editPhone;
    TextView tvGetVerify;
    ClearEditText editVerify;
    FButton fbtnConfirm;

    /**
     * Created in initData and used for the send-code and change-phone requests; captcha requests
     * build their own User.
     */
    private User user;
    /**
     * Number read at the last send-code or confirm click; the code-2 success handler stores this
     * value, not the field's current text.
     */
    private String phone;
    /**
     * Resend countdown, kept so onDestroy can cancel it.
     */
    private MyCount myCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("绑定新手机号");
        // Confirm starts disabled, and the two watchers below enable it only while both the phone
        // and the verification code fields are non-empty; the captcha field plays no part.
        initEdit();
    }

    private void initEdit() {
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
                // Checks the other field too, because either field can be the last one edited; a
                // typed phone with an empty code leaves the button gray and disabled.
                if (s.length() > 0 && editVerify.getText().length() > 0){
                    fbtnConfirm.setButtonColor(getResources().getColor(R.color.fbutton_orange));
                    fbtnConfirm.setEnabled(true);
                }else {
                    fbtnConfirm.setButtonColor(getResources().getColor(R.color.fbutton_gray));
                    fbtnConfirm.setEnabled(false);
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

                // Mirrors the phone watcher, so clearing the code after both fields were filled
                // disables confirm again.
                if (s.length() > 0 && editPhone.getText().length() > 0){
                    fbtnConfirm.setButtonColor(getResources().getColor(R.color.fbutton_orange));
                    fbtnConfirm.setEnabled(true);
                }else {
                    fbtnConfirm.setButtonColor(getResources().getColor(R.color.fbutton_gray));
                    fbtnConfirm.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        user = new User();
    }

    @Override
    public void requestData() {
        showLoadingDialog();
        // Code 4 asks for the captcha image, which onSuccess turns into ivCode's bitmap.
        new User().verifyPic(this,4);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        String verify;
        switch (view.getId()) {
            // Tapping the image fetches a fresh captcha.
            case R.id.iv_code:
                new User().verifyPic(this,4);
                break;
            case R.id.tv_get_verify:
                verify = editImgVerify.getText().toString();
                phone = editPhone.getText().toString();
                // The phone is checked before the captcha, so its message wins when both are bad;
                // neither failure shows the loading dialog.
                if (!Toolkit.isMobile(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (Toolkit.isEmpty(verify)) {
                    showToast("请输入图形验证码");
                    return;
                }
                showLoadingDialog();
                // Code 0; the countdown starts only when the server answers with success.
                user.sendLoginCode(phone,verify,this,0);
                break;
            case R.id.fbtn_confirm:
                phone = editPhone.getText().toString();
                verify = editVerify.getText().toString();
                // Same format check as the send step, run again because the phone field may have
                // changed since the code was sent.
                if (!Toolkit.isMobile(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (Toolkit.isEmpty(verify)){
                    showToast("请填写验证码");
                    return;
                }
                showLoadingDialog();
                // Code 2 sends the user id, new phone and verification code together.
                user.editTel(UserManger.getU_id(this),phone,verify,this,2);
                break;
        }
    }

    @Override
    public void onSuccess(String json, int what) {
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(json).getMessage());
            // Disabled at once so the label cannot be tapped again before the first tick.
            tvGetVerify.setEnabled(false);
            // 60 000 ms in total, ticking every 1 000 ms; a tick with 42 300 ms left shows
            // "42s重发".
            myCount = new MyCount(1000 * 60, 1000);
            myCount.start();
        } else if (what == 2) {
            // Cached user info is updated with the phone captured at the confirm click and saved
            // back.
            UserInfo userInfo = UserManger.getUserInfo(this);
            userInfo.setU_tel(phone);
            UserManger.setUserInfo(this, userInfo);
            showToast(AppJsonUtil.getResultInfo(json).getMessage());
            // Closes the earlier screens of the change-phone flow as well, so the user returns
            // past them.
            AppManager.getInstance().killActivity(ModifyBindPhoneAty.class);
            AppManager.getInstance().killActivity(ModifyPhoneAuthenticationAty.class);
            finish();
        }else if (what == 4 ){
            // Util.stringtoBitmap turns the show_data string into the captcha bitmap.
            ivCode.setImageBitmap(Util.stringtoBitmap(AppJsonUtil.getResultInfo(json).getShow_data()));
        }

        super.onSuccess(json, what);
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from touching the view once the screen is gone; null when no code was ever
        // sent.
        if (myCount != null) myCount.cancel();
        super.onDestroy();
    }

    /**
     * Drives the resend label: each tick shows the whole seconds left and keeps the label
     * disabled, and onFinish restores the text and enables it.
     */
    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // tvGetVerify is set to null when bindings are cleared, so a late tick must not touch
            // it.
            if (tvGetVerify == null) {
                return;
            }
            tvGetVerify.setText((millisUntilFinished / 1000) + "s重发");
            tvGetVerify.setEnabled(false);
        }

        @Override
        public void onFinish() {
            if (tvGetVerify == null) {
                return;
            }
            tvGetVerify.setText("获取验证码");
            tvGetVerify.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.modify_phone_new_bind;
    }
}
