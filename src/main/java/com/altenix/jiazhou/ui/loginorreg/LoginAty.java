/*
 * Drives a phone-number login screen: a slider check must be finished before an SMS code can be
 * requested, and the phone, code and agreement checkbox are checked before a fast-login request is
 * sent. Each request goes through User with a request code that comes back as the what argument of
 * onSuccess: 0 is fast login, 2 is third-party login, 3 is code sent and 4 is the picture code.
 * Third-party login authorizes through ShareSDK. Its listener broadcasts the user id, name and
 * icon inside this package, and the receiver registered in onCreate turns that broadcast into an
 * authLogin request. A successful login stores the user state, broadcasts a login action, opens
 * the main screen unless AppManager already holds one, and closes this screen and the password
 * login screen.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.dialog.ConfirmDialog;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.sharesdk.MobInit;
import com.altenix.jiazhou.sharesdk.auth.PlatformAuthorizeUserInfoManager;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.setting.AgreementAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.OnClickUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.Util;
import com.altenix.jiazhou.view.FButton;
import com.altenix.jiazhou.view.VertifySeekbarView;
import com.peldevan.android.frame.utils.AppManager;
import com.peldevan.android.frame.utils.Toolkit;

import java.util.HashMap;

public class LoginAty extends BaseAty {
    VertifySeekbarView seekbarView;                             //滑块验证
    TextView loginImgvWx;
    TextView loginImgvQq;
    TextView loginImgvWeibo;
    EditText editPhone;
    TextView tvGetVerify;
    EditText editPwd;
    FButton fbtnLogin;                             //登录
    EditText editImgCode;
    ImageView ivCode;                            //验证码图片
    TextView tvLoginPwd;                       //密码登录
    TextView tvAgreement;                           //用户协议
    CheckBox agreementCb;                           //是否阅读协议
    TextView agreementTv;
    LinearLayout agreementLl;


    /**
     * Set to true only by the slider's finish listener and never reset here, so after one slide
     * every later code request passes the slider check.
     */
    private boolean isVerify;                           //是否滑动验证码

    /**
     * Holds the phone number last read in btnClick; a what 0 success saves it as the fast-login
     * number.
     */
    private String tel = "";//手机号
    private User user;

    private PlatformAuthorizeUserInfoManager platAuth;
    private MyThreedReceiver receiver; //处理下第三方登录的信息
    private boolean isValid = false;
    /**
     * Countdown started after a code is sent; cancelled in onDestroy so it stops updating the
     * label once the screen is gone.
     */
    private MyCount mc;


    @Override
    public int getLayoutId() {
        return R.layout.login_new_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("登录");
        // Runs before the auth manager is built and before btnClick calls ShareSDK.getPlatform.
        MobInit.initSDK(); // 在这里加载
        platAuth = new PlatformAuthorizeUserInfoManager(this);
        //注册广播接收者  第三方登录

        receiver = new MyThreedReceiver();
        // The action must match the Intent built in the platform listener's onComplete, or the
        // third-party result is never received.
        IntentFilter filter = new IntentFilter("BROADCAST_ACTION_SOCIALIZE_LOGIN");
        // From API 33 a receiver for app broadcasts must state whether it is exported; not
        // exported limits it to this app, which matches the setPackage call on the sending side.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the timer would keep calling onTick after the screen is destroyed.
        if (mc != null) mc.cancel();
        if (receiver != null) {
            // Pairs with the registration in onCreate, which always sets receiver.
            unregisterReceiver(receiver); // 建议在onDestroy方法中取消广播注册
        }
    }

    @Override
    public void initData() {
        user = new User();
        // The box is unchecked before the listener is attached, so this call does not open the
        // dialog.
        agreementCb.setChecked(false);
        agreementCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only checking the box opens the dialog. Refusing in the dialog unchecks it,
                // which calls back here with false, so it does not loop.
                if (b) {
                    setDialog(agreementCb);
                }
            }
        });

        seekbarView.setFinishListener(new VertifySeekbarView.FinishListener() {
            @Override
            public void finish() {
                // This is the only place that unlocks the code button.
                isVerify = true;
            }
        });
    }

    @Override
    public void requestData() {
        // Loads the picture code when the screen opens; the image arrives in onSuccess as what 4.
        showLoadingDialog();
        new User().verifyPic(LoginAty.this, 4);
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            // The slider is checked before the phone format; when both pass, the code request goes
            // out as what 3, and its success starts the countdown.
            case R.id.tv_get_verify:
                tel = editPhone.getText().toString();
                if (!isVerify) {
                    showToast("请先拖动滑块到最右边");
                    break;
                } else if (!Toolkit.isMobile(tel)) {
                    showToast("请输入正确的手机号");
                    break;
                }
                showLoadingDialog();
                user.sendLoginCode(tel, this, 3);
                break;
            case R.id.agreement_tv:
            case R.id.tv_agreement:
                startActiviy(AgreementAty.class, null);
                break;
            case R.id.tv_login_pwd://密码登录
                startActiviy(LoginPwdAty.class,null);
                break;
            // Checks the phone format, then a non-empty code, then the agreement box, and only
            // then sends fast login as what 0.
            case R.id.fbtn_login://登录
                tel = editPhone.getText().toString();
                String pwd = editPwd.getText().toString();
                if (!Toolkit.isMobile(tel)) {
                    showToast("请输入正确的手机号");
                    break;
                } else if (Toolkit.isEmpty(pwd)) {
                    showToast("请输入验证码");
                    break;
                } else if (!agreementCb.isChecked()) {
                    showToast("请勾选同意用户许可协议&隐私条款");
                    return;
                }
                showLoadingDialog();
                user.fastLogin(tel, pwd, "0", LoginAty.this, 0);
                break;
            // Tapping the image loads a new picture code, the same request as requestData.
            case R.id.iv_code://验证码
                showLoadingDialog();
                new User().verifyPic(LoginAty.this, 4);
                break;
            // Each of the three platform buttons passes its ShareSDK platform to authorize.
            case R.id.login_imgv_qq:// QQ登录
                authorize(ShareSDK.getPlatform(QQ.NAME));
                break;
            case R.id.login_imgv_wx:// 微信登录
                authorize(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.login_imgv_weibo:// 微博登录
                authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
        }
    }

    /**
     * 第三方登陆
     *
     * @param plat
     */
    private void authorize(Platform plat) {
        if (plat == null)
            return;

        //移除授权
        plat.removeAccount(true);

        // If the platform still reports a valid authorization, the cached user id is used to log
        // in straight away as what 2; the listener below is still set and showUser still runs.
        if (plat.isAuthValid()) {
            String userId = plat.getDb().getUserId();
            String userName = plat.getDb().getUserName();
            String userIcon = plat.getDb().getUserIcon();
            System.out.println("============  " + userId + "  =======   " + userName + "  ==========   " + userIcon);

            if (userId != null) {
                isValid = true;
                plat.showUser(userId);
                System.out.println("============  " + userId + "  =========   " + userName + "=========" + userIcon);
                showToast("授权成功");
                showLoadingDialog();
                new User().authLogin(userId, userIcon, userName, UserManger.getHe_id(this), this, 2);
            }
        }

        // onComplete does not log in here; it sends a broadcast that MyThreedReceiver turns into
        // the authLogin request.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //操作失败,提示登录失败
                showToast("登录失败");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //此时可以获取用户的信息
                String userId = platform.getDb().getUserId();
                String userName = platform.getDb().getUserName();
                String userIcon = platform.getDb().getUserIcon();
                System.out.println("============  " + userId + "  =======   " + userName + "  ==========   " + userIcon);

                //成功获取到授权信息,发送广播
                Intent intent = new Intent("BROADCAST_ACTION_SOCIALIZE_LOGIN");
                // Restricting the broadcast to this package means only this app's receivers get
                // the user id.
                intent.setPackage(getPackageName());
                intent.putExtra("platformName", platform.getDb().getPlatformNname());
                // The receiver tests this extra for null to choose between logging in and showing
                // a help toast.
                intent.putExtra("open_id", platform.getDb().getUserId());//微信和QQ传open_id
                intent.putExtra("user_name", platform.getDb().getUserName());//昵称
                intent.putExtra("icon", platform.getDb().getUserIcon());//头像
                sendBroadcast(intent);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //取消操作
            }
        });
        plat.SSOSetting(false);
        // Starts authorization and the user-info fetch for the current user; the result reaches
        // the listener set above.
        plat.showUser(null);

    }

    @Override
    public void onSuccess(String result, int what) {
        // Fast login success saves the privacy agreement flag, the parsed user, the login flag and
        // the phone number before leaving.
        if (what == 0) {
            UserManger.setPrivacyAgreement(this, true);
            UserManger.setUserInfo(this, AppJsonUtil.getObject(result, UserInfo.class));
            UserManger.setIsLogin(this, true);
            UserManger.setFastLoginTel(this, tel);
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // Tells other screens that a login happened.
            sendBroadcast(new Intent("ACIONT_LOGIN"));
            // Starts the main screen only if AppManager holds none, so a second copy is not
            // stacked.
            if (!AppManager.getInstance().isAddActivity(MainAty.class)){
                startActivity(MainAty.class,null);
            }
            finish();
            // Also closes the password login screen, so neither login screen remains after a
            // success.
            AppManager.getInstance().killActivity(LoginPwdAty.class);
        } else if (what == 2) {
            //第三方登录成功之后，判断是否有手机号
            UserInfo userInfo = AppJsonUtil.getObject(result, UserInfo.class);
            // A third-party account with no phone number goes to the bind screen, which gets the
            // UserInfo as the serializable "info"; this screen stays open.
            if (Toolkit.isEmpty(userInfo.getU_tel())) {
                //如果没有去绑定手机号
                Bundle bundle = new Bundle();

                bundle.putSerializable("info", userInfo);
                startActiviy(ThreedBindPhoneAty.class, bundle);
            } else {
                //有手机号实现登录
                UserManger.setUserInfo(this, userInfo);
                UserManger.setIsLogin(this, true);
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                sendBroadcast(new Intent("ACIONT_LOGIN"));
                if (!AppManager.getInstance().isAddActivity(MainAty.class)){
                    startActivity(MainAty.class,null);
                }
                AppManager.getInstance().killActivity(LoginPwdAty.class);
                finish();
            }
        } else if (what == 3) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // The button is disabled at once, before the first tick. The timer runs 60000 ms in
            // 1000 ms steps.
            tvGetVerify.setEnabled(false);
            //发送验证码倒计时
            mc = new MyCount(60 * 1000, 1000);
            mc.start();
        } else if (what == 4) {
            // The show_data string of the result is turned into a bitmap for the picture-code
            // view.
            ivCode.setImageBitmap(Util.stringtoBitmap(AppJsonUtil.getResultInfo(result).getShow_data()));
        }
        super.onSuccess(result, what);
    }



    /**
     * Shows the agreement prompt. Refusing dismisses it and unchecks the box, agreeing only
     * dismisses it, and taps that OnClickUtil finds too fast are dropped.
     */
    public void setDialog(final CheckBox cb) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setTitlem("提示");
        confirmDialog.setContentm("已阅读并同意“用户许可协议&隐私条款”");
        confirmDialog.setOkText("同意");
        confirmDialog.setNoText("拒绝");
        confirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.no_tv:
                        confirmDialog.dismiss();
                        cb.setChecked(false);
                        break;
                    case R.id.ok_tv:
                        confirmDialog.dismiss();
                        break;
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * 验证码计时
     */
    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The view field can be null after the bindings are cleared, so ticks after that do
            // nothing.
            if (tvGetVerify == null)
                return;
            tvGetVerify.setText("获取验证码");
            tvGetVerify.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvGetVerify == null)
                return;
            // Whole seconds left, using integer division: 59998 ms left gives 59998 / 1000 = 59,
            // so the label reads "59s重发".
            tvGetVerify.setText(millisUntilFinished / 1000 + "s重发");
            tvGetVerify.setEnabled(false);
        }
    }

    /**
     * Receives the broadcast sent by the platform listener's onComplete and starts the third-party
     * login request.
     */
    private class MyThreedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("BROADCAST_ACTION_SOCIALIZE_LOGIN")) {
                String open_id = intent.getStringExtra("open_id");
                String user_name = intent.getStringExtra("user_name");
                String icon = intent.getStringExtra("icon");
                Log.d("lxm", "......................7" + "============  " + open_id + "     " + user_name + "     " + icon);
                System.out.println("============  " + open_id + "     " + user_name + "     " + icon);
                // A non-null open id starts authLogin as what 2 with the stored He_id; a null one
                // shows a toast asking the user to allow associated launch in the phone manager.
                if (open_id != null) {
                    Log.d("lxm", "......................8");
                    showToast("授权成功");
                    showLoadingDialog();
                    new User().authLogin(open_id, icon, user_name, UserManger.getHe_id(LoginAty.this), LoginAty.this, 2);
                } else {
                    showToast("请您在手机管家中开启应用手动管理中的允许关联启动");
                }
            }
        }

    }


}
