/*
 * Signs a user in, either by phone number and password or through the one-key login SDK's
 * authorization page, and both routes end in the same success handling. Clicks reach btnClick,
 * which requires the agreement checkbox before either route. The password route sends a login
 * request with code 0. The one-key route opens the SDK page, turns its token into a mobile number
 * with a request coded 1, then sends a fast-login request with code 0. onSuccess dispatches on
 * those codes, and the oneKeyLogin flag tells it whether the SDK page must also be closed.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.dialog.ConfirmDialog;
import com.altenix.jiazhou.entity.OneKeyLoginStatusBean;
import com.altenix.jiazhou.entity.PhoneInfo;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.setting.AgreementAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.OnClickUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.orhanobut.logger.Logger;
import com.peldevan.android.frame.utils.AppManager;
import com.peldevan.android.frame.utils.Toolkit;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPwdAty extends BaseAty {

    EditText editPhone;
    EditText editPwd;
    FButton fbtnLogin;
    TextView tvFindPwd;
    TextView tvLoginPwd;
    CheckBox agreementCb;
    TextView agreementTv;
    LinearLayout agreementLl;
    TextView tvAgreement;

    /**
     * Set just before each login request, false for the password route and true once the mobile
     * number is known, so the success handler knows whether the SDK authorization page is still on
     * screen.
     */
    private boolean oneKeyLogin;//是否是一键登录


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("账户密码登录");
        // The SDK is initialised here, before any click can reach oneKeyLogin and open the
        // authorization page.
        initOneKeyLogin();
        initJpush();

    }

    @Override
    public void initData() {
        // Reset before the listener is attached, so this call cannot trigger the dialog; the user
        // must tick the box and accept each time the screen opens.
        agreementCb.setChecked(false);
        agreementCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only ticking opens the confirmation dialog; unticking needs no confirmation, and
                // refusing in the dialog unticks the box again.
                if (isChecked) {
                    setDialog(agreementCb);

                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.login_pwd_aty;
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.fbtn_one_key_login://一键登录
                // Both login routes require the agreement; the one-key route has no fields to
                // validate, so this is its only check.
                if (!agreementCb.isChecked()) {
                    showToast("请勾选同意用户许可协议&隐私条款");
                   return;
                }
                oneKeyLogin();
                break;
            case R.id.fbtn_login://登录
                String phone = editPhone.getText().toString();
                String pwd = editPwd.getText().toString();

                // Checks run in the order phone, password, agreement, so only the first failure is
                // shown; an empty form reports the phone number, not the password.
                if (!Toolkit.isMobile(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (Toolkit.isEmpty(pwd)) {
                    showToast("请填写密码");
                    return;
                }
                if (!agreementCb.isChecked()) {
                    showToast("请勾选同意用户许可协议&隐私条款");
                    return;
                }
                showLoadingDialog();
                // Cleared so that this reply does not try to close an authorization page left from
                // an earlier one-key attempt.
                oneKeyLogin = false;
                // Request code 0 sends the reply to the login branch of onSuccess.
                new User().login(phone, pwd, this, 0);

                break;
            case R.id.tv_find_pwd://找回密码
                startActivity(FindPwdOneAty.class, null);
                break;
            case R.id.tv_login_pwd://其他登录方式
                startActiviy(LoginAty.class, null);
                break;
            case R.id.tv_regist://注册
                startActivity(RegistAty.class, null);
                break;
            // Two separate agreement links open the same screen.
            case R.id.agreement_tv:
                startActiviy(AgreementAty.class, null);
                break;
            case R.id.tv_agreement://协议
                startActiviy(AgreementAty.class, null);
                break;
        }
    }


    /**
     * No request is sent until the second listener receives code 1000 and a token; problems
     * opening the page are only shown as toasts.
     */
    private void oneKeyLogin() {
        //拉起授权页，授权结果在第二个监听中回调
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // For any code other than 1000 the result is parsed for an inner code; an empty
                // result or a null bean shows nothing.
                if (code != 1000) {
                    if (!TextUtils.isEmpty(result)) {
                        OneKeyLoginStatusBean oneKeyLoginStatusBean = JSON.parseObject(result, OneKeyLoginStatusBean.class);
                        if (oneKeyLoginStatusBean != null) {
                            //按SDK返回的内部错误码提示用户
                            switch (oneKeyLoginStatusBean.getInnerCode()) {
                                case 80000:
                                case 80001:
                                case 80003:
                                case 80005:
                                    showToast("网络连接失败");
                                    break;

                                case 51114:
                                    showToast("无法获取手机号数据");
                                    break;

                                case 80004:
                                    showToast("请开启移动流量网络");
                                    break;

                                case 80100:
                                case 80101:
                                    showToast("登录异常,请尝试其他登录方式");
                                    break;
                                case 80102:
                                case 80103:
                                case 80104:
                                    showToast("一键登录错误,请尝试其他登录方式");
                                    break;
                                // Inner codes not listed above fail without any message.
                                default:
                                    break;
                            }

                        }
                    }
                }
            }

            //一键登录回调
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                Logger.i("OneKeyLoginManager 3 " + ("code:" + code + ", result:" + result));
                try {
                    // The token is read only when the code is 1000. Any other code, or a result
                    // that cannot be read, shows a message to the user.
                    if (code == 1000) {
                        JSONObject jsonObject = new JSONObject(result);
                        String token = (String) jsonObject.get("token");
                        // Request code 1 sends the mobile lookup reply to the second branch of
                        // onSuccess, which continues with the fast login.
                        new User().getMobile(token, LoginPwdAty.this, 1);
                    } else {
                        showToast("一键登录错误,请尝试其他登录方式");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("一键登录错误,请尝试其他登录方式");
                }
            }
        });
    }


    //初始化一键登录
    public void initOneKeyLogin() {
        //关闭日志
        OneKeyLoginManager.getInstance().setDebug(false);
        // The init result is only logged; nothing is shown to the user here.
        OneKeyLoginManager.getInstance().init(LoginPwdAty.this, "YOUR_SHANYAN_APP_ID",
                (code, result) -> Logger.i("OneKeyLoginManager code:" + code + ", result:" + result));
    }

    @Override
    public void initJpush() {
        // Debug mode and collection authorization are set before init, so the push SDK starts with
        // both in place.
        JPushInterface.setDebugMode(true);
        JCollectionAuth.setAuth(this, true);
        JPushInterface.init(this);
    }


    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0://登录
                // Only the one-key route leaves the SDK authorization page open, so only that
                // route closes it.
                if (oneKeyLogin) {//关闭授权页
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                }
                // Agreement acceptance, user info and the logged-in flag are all saved before the
                // login broadcast is sent.
                UserManger.setPrivacyAgreement(this,true);
                UserManger.setUserInfo(this, AppJsonUtil.getObject(result, UserInfo.class));
                UserManger.setIsLogin(this, true);
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                sendBroadcast(new Intent("ACIONT_LOGIN"));
                // Starts the main screen only if it is not already in the activity stack, so
                // finishing here returns to the existing one instead of adding a duplicate.
                if (!AppManager.getInstance().isAddActivity(MainAty.class)) {
                    startActivity(MainAty.class, null);
                }
                finish();
                break;
            case 1:
                oneKeyLogin = true;
                // The looked-up number goes to fast login with an empty second argument and "1";
                // its reply comes back with code 0 and takes the login branch, now with
                // oneKeyLogin set.
                PhoneInfo phoneInfo = AppJsonUtil.getObject(result, PhoneInfo.class);
                new User().fastLogin(phoneInfo.mobile, "", "1", this, 0);

                break;

        }

        // The base handler runs after either branch, including after finish().
        super.onSuccess(result, what);
    }

    /**
     * Shows the agreement confirmation for the given box: agreeing only closes the dialog and
     * leaves the box ticked, refusing closes it and unticks the box.
     */
    public void setDialog(final CheckBox cb) {

        final ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setTitlem("提示");
        confirmDialog.setContentm("已阅读并同意“用户许可协议&隐私条款”");
        confirmDialog.setOkText("同意");
        confirmDialog.setNoText("拒绝");
        confirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are ignored, so one double tap cannot run both buttons.
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.ok_tv:
                        confirmDialog.dismiss();
                        break;
                    case R.id.no_tv:
                        confirmDialog.dismiss();
                        cb.setChecked(false);
                        break;
                }
            }
        });
        confirmDialog.show();

    }
}
