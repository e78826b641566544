/*
 * Runs the payment screen for a property-fee bill: it shows owner and house details, creates an
 * order on the server, then pays it by account balance (with a pay password), Alipay or WeChat.
 * Every server call passes this activity as the listener with a request code, and onSuccess
 * branches on that code, so the flow is a chain of callbacks: 7 and 5 load payment settings, 0
 * creates the order, and 10, 11 or 6 then 3 perform the payment. isThreedPay and sn are shared
 * across calls, so that when the user comes back from an outside payment app, onResume polls the
 * order status (code 1) instead of reloading the page data.
 */
package com.altenix.jiazhou.ui.home.livepayment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.alipay.AliPayUtils;
import com.altenix.jiazhou.entity.AliPayInfo;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.OptionPay;
import com.altenix.jiazhou.entity.PayInfo;
import com.altenix.jiazhou.entity.PayPageInfo;
import com.altenix.jiazhou.entity.WxPayInfo;
import com.altenix.jiazhou.http.Base;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.http.Wuyepay;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.WebViewAty;
import com.altenix.jiazhou.ui.home.ALLPinLunAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.ui.mine.ModifyPayPwdTwoAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.AppWhetherInstall;
import com.altenix.jiazhou.utils.PayUtils;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.WeChatPay;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.AppManager;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;
import com.peldevan.android.frame.view.linearlistview.LinearListView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选项缴费界面
 */
public class OptionPayAty extends BaseAty implements AliPayUtils.AliPayCallBack {

    @BindView(R.id.wuyedaijiaofei_danwei)
    TextView wuyedaijiaofeiDanwei;
    @BindView(R.id.tv_title_fuming)
    TextView tvTitleFuming;
    @BindView(R.id.wuyedaijiaofei_name)
    TextView wuyedaijiaofeiName;
    @BindView(R.id.tv_title_zzxx)
    TextView tvTitleZzxx;
    @BindView(R.id.wuyedaijiaofei_address)
    TextView wuyedaijiaofeiAddress;
    @BindView(R.id.tv_title_fwmj)
    TextView tvTitleFwmj;
    @BindView(R.id.wuyedaijiaofei_fwmj)
    TextView wuyedaijiaofeiFwmj;
    @BindView(R.id.edit_score_usenum)
    EditText editScoreUsenum;
    @BindView(R.id.tv_score_all)
    TextView tvScoreAll;
    @BindView(R.id.linerly_score)
    LinearLayout linerlyScore;
    @BindView(R.id.jiaofeiliebiao_listview)
    LinearListView jiaofeiliebiaoListview;
    @BindView(R.id.imgv_balance)
    ImageView imgvBalance;
    @BindView(R.id.imgv_weixin)
    ImageView imgvWeixin;
    @BindView(R.id.imgv_zfb)
    ImageView imgvZfb;
    @BindView(R.id.wuyejiaofei_jiaofei)
    FButton wuyejiaofeiJiaofei;
    @BindView(R.id.option_pay_aty)
    LinearLayout optionPayAty;
    /**
     * Alipay and WeChat config for the estate, filled by the code-7 response; it stays null until
     * then, and the pay branches that read it fall into the catch block.
     */
    PayInfo payInfo;
    /**
     * Amount passed in by the caller as text; it is shown and sent to addOrder2 unchanged.
     */
    private String money_last = "";
    private HousingEstate info;
    private PayPageInfo payPageInfo;
    //物业缴费体系
    private OptionPay optionPay;
    /**
     * Bill ids, description, group and late-fee flag all come from Intent extras and are forwarded
     * to the server without being parsed here.
     */
    private String chargeIdList = "";
    private String detail = "";
    private String owner_name = "";
    /**
     * Raw code-99 response, kept so the code-0 branch can build the house title from it later.
     */
    private JSONObject object;
    /**
     * Order number returned by addOrder2; every later pay call and the status check use it.
     */
    private String sn = "";
    /**
     * Amount still owed on the order as the server reports it, not the amount shown on screen.
     */
    private float money;
    /**
     * True while a payment may be finishing outside this screen; it makes the next onResume call
     * checkPaid and not payData.
     */
    private boolean isThreedPay;
    private DecimalFormat df = new DecimalFormat("0.00");
    private NiftyDialogBuilder pwdDialog;
    /**
     * Chosen method as "ye", "wx" or "zfb"; the code-0 branch uses this string, not payType, to
     * pick the payment path.
     */
    private String type = "zfb";
    private String chargelist_group = "";
    private String late_status = "0";
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Order matters: index 0 is balance, 1 WeChat, 2 Alipay, matching the indexes given to
     * setChoosePay.
     */
    private List<ImageView> imgvPays;
    private int payType = -1;
    @BindView(R.id.iv_pay_ye)
    ImageView ivPayYe;
    @BindView(R.id.rl_pay_ye)
    RelativeLayout rlPayYe;
    @BindView(R.id.iv_pay_wx)
    ImageView ivPayWx;
    @BindView(R.id.rl_pay_wx)
    RelativeLayout rlPayWx;
    @BindView(R.id.iv_pay_zfb)
    ImageView ivPayZfb;
    @BindView(R.id.rl_pay_zfb)
    RelativeLayout rlPayZfb;
    @BindView(R.id.tv_ye)
    TextView tvYe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        money_last = getIntent().getStringExtra("money");
        chargeIdList = getIntent().getStringExtra("chargeIdList");
        detail = getIntent().getStringExtra("detail");
        chargelist_group = getIntent().getStringExtra("chargelist_group");
        late_status = getIntent().getStringExtra("late_status");
        // Runs only if info is already set at this point; info is otherwise assigned in
        // requestData.
        if (info != null && !(info.equals(""))) {
            showLoadingContent();
            new Wuyepay().noChargeList(UserManger.getU_id(this), info.getHe_id(), info.getB_id(), info.getH_id(), chargelist_group, this, 99);
        }
        tvMoney.setText(money_last);
        imgvPays = new ArrayList<>();
        imgvPays.add(ivPayYe);
        imgvPays.add(ivPayWx);
        imgvPays.add(ivPayZfb);
        // Index 2 marks Alipay as selected, in step with the default type "zfb".
        setChoosePay(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.option_pay_aty;
    }


    //启动微信
    public void openWeChat() {
        // getLaunchIntentForPackage returns null when WeChat is not installed, and the method then
        // returns without doing anything.
        PackageManager manager = this.getPackageManager();
        Intent openWechat = manager.getLaunchIntentForPackage("com.tencent.mm");
        if (openWechat == null) {
            return;
        }
        // Builds a fresh MAIN/LAUNCHER intent aimed at WeChat's launch component; NEW_TASK makes
        // it open in its own task.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(openWechat.getComponent());
        startActivity(intent);
    }

    @Override
    public void requestData() {
        // info must come through the Intent; getHe_id on the next line throws if it is missing.
        info = (HousingEstate) getIntent().getSerializableExtra("info");
        showLoadingContent();
        // Code 7 fills payInfo, which the Alipay and WeChat branches need before the pay button is
        // pressed.
        new User().estateConfig(info.getHe_id(), this, 7);
    }

    @Override
    @OnClick({R.id.wuyejiaofei_jiaofei, R.id.rl_pay_ye, R.id.rl_pay_wx, R.id.rl_pay_zfb})
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.rl_pay_ye:
                setChoosePay(0);
                type = "ye";
                break;
            case R.id.rl_pay_wx:
                setChoosePay(1);
                type = "wx";
                break;
            case R.id.rl_pay_zfb:
                setChoosePay(2);
                type = "zfb";
                break;
            case R.id.wuyejiaofei_jiaofei:
                showLoadingDialog();
                // Creates the order; the code-0 reply carries sn and remain_money, and the payment
                // step runs from there.
                new Wuyepay().addOrder2(chargeIdList,
                        money_last, detail, UserManger.getU_id(this), owner_name,
                        "0", info.getHe_id(), late_status, info.getH_id(), this, 0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from an outside payment: checks the order by sn (code 1) and does not reload
        // balance data.
        if (isThreedPay) {
            showLoadingDialog();
            new Wuyepay().checkPaid(sn, this, 1);
        } else {
            // Code 5 loads payPageInfo, which the balance path reads for the pay-password flag.
            new Base().payData(UserManger.getU_id(this), this, 5);
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 99) {
            try {
                object = new JSONObject(result);
                optionPay = AppJsonUtil.getObject(result, OptionPay.class);
                owner_name = object.getString("owner_name");
                wuyedaijiaofeiDanwei.setText(object.getString("w_name"));
                wuyedaijiaofeiName.setText(owner_name);
                tvYe.setText("账户余额：￥" + object.getString("user_balance"));
                wuyedaijiaofeiAddress.setText(object.getString("he_name") + object.getString("b_name") + object.getString("h_name"));
                wuyedaijiaofeiFwmj.setText(object.getString("area") + "m²");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (what == 0) {
            // Example: remain_money "0.00" parses to 0.0, so the order is already covered and the
            // success screen opens without any payment; "12.50" parses to 12.5 and is later sent
            // as "12.5".
            sn = AppJsonUtil.getString(result, "sn");
            money = Float.parseFloat(AppJsonUtil.getString(result, "remain_money"));
            if (money == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putSerializable("info", info);
                startActiviy(ALLPinLunAty.class, bundle);
                AppManager.getInstance().killActivity(PropertyPayAty.class);
                AppManager.getInstance().killActivity(LivePaymentAty.class);
                AppManager.getInstance().killActivity(MineHousingEstateAty.class);
                finish();
            } else {
                try {
                    // Uses the code-99 JSON; if that reply never came, object is null and the
                    // catch shows the retry toast.
                    String title = object.getString("he_name") + object.getString("b_name") + object.getString("h_name");
                    if (type.equals("zfb")) {
                        // An empty seller id means Alipay is not set up for this estate; a null
                        // payInfo throws here and is caught below.
                        if (TextUtils.isEmpty(payInfo.getAlipay().getSeller_id())) {
                            showToast("该小区暂未配置支付参数");
                        } else {
                            //按小区区分旧支付通道与新支付通道
                            if (PayUtils.isOldPayChannel(info.getHe_id())) {
                                // Both channels reply with code 10; the old-or-new choice is made
                                // again there from the same estate id.
                                new User().aliAppPay(sn, "" + money, "1", "物业缴费", this, 10);
                            } else {
                                new User().aliAppPayNew(sn, "" + money, "1", "物业缴费", this, 10);
                            }
                        }
                    } else if (type.equals("wx")) {
                        if (TextUtils.isEmpty(payInfo.getWx().getAppid())) {
                            showToast("该小区暂未配置支付参数");
                        } else {
                            // Old channel pays through the WeChat SDK wrapper here; the new
                            // channel asks the server for order data and goes on in code 11.
                            if (PayUtils.isOldPayChannel(info.getHe_id())) {
                                new WeChatPay(OptionPayAty.this, payInfo).pay(
                                        "物业缴费-" + title,
                                        "" + money,
                                        sn,
                                        "http://pay.example/Home/Wuyepay/wxpay_notify_wuyepay2");
                            } else {
                                new User().wxPay(sn, "" + money, "1", "物业缴费", this, 11);
                            }
                        }
                        // Set whenever WeChat is selected, so the next onResume checks sn with the
                        // server.
                        isThreedPay = true;
                    } else if (type.equals("ye")) {
                        // "0" means no pay password is set: the dialog sends the user to set one,
                        // and the payment does not go on.
                        if (payPageInfo.getHasPaypwd().equals("0")) {
                            AlertDialog mDialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("您还未设置支付密码，是否现在去设置支付密码").setPositiveButton("去设置", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "1");
                                    startActiviy(ModifyPayPwdTwoAty.class, bundle);
                                }
                            }).setNegativeButton("取消", null).create();
                            mDialog.show();
                            setAlertDialog(mDialog);
                        } else {
                            // The password dialog is built only once; initPwdDialog shows it
                            // itself, and later calls reuse it.
                            if (pwdDialog == null) {
                                initPwdDialog();
                            } else {
                                pwdDialog.show();
                            }

                        }
                    }
                } catch (Exception e) {
                    // Catches nulls from payInfo, payPageInfo or object that have not loaded yet,
                    // and asks the user to retry.
                    e.printStackTrace();
                    showToast("支付信息加载中，请稍后重试");

                }

            }
        } else if (what == 1) {
            // Reply to checkPaid; the flag is cleared first so a later resume does not poll again.
            String status = AppJsonUtil.getString(result, "status");
            isThreedPay = false;
            // "2" counts as paid and opens the same success screen as a zero-balance order; any
            // other status shows a failure toast.
            if (status.equals("2")) {
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putSerializable("info", info);
                startActiviy(ALLPinLunAty.class, bundle);
                AppManager.getInstance().killActivity(PropertyPayAty.class);
                AppManager.getInstance().killActivity(LivePaymentAty.class);
                AppManager.getInstance().killActivity(MineHousingEstateAty.class);
                finish();
            } else {
                showToast("支付失败");
            }
        } else if (what == 3) {
            // Balance payment done: shows ALLPinLunAty with type "1" and the estate, closes the
            // three screens of the payment flow, and finishes.
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putSerializable("info", info);
            startActiviy(ALLPinLunAty.class, bundle);
            AppManager.getInstance().killActivity(PropertyPayAty.class);
            AppManager.getInstance().killActivity(LivePaymentAty.class);
            AppManager.getInstance().killActivity(MineHousingEstateAty.class);
            finish();
        } else if (what == 5) {
            // Fills the pay-password flag and points balance; the points line is shown but not
            // used in the payment.
            payPageInfo = AppJsonUtil.getObject(result, PayPageInfo.class);
            tvScoreAll.setText("可用积分" + payPageInfo.getU_score() + "分,10积分可抵现一元");
        } else if (what == 6) {
            // The pay password was accepted (code 6), so the order is paid from the balance; code
            // 3 handles the result.
            showLoadingDialog();
            optionPay.getHe_name();
            optionPay.getB_name();
            optionPay.getH_name();
            // Returns early, so super.onSuccess is not called for code 6.
            new Base().payedByBalance("1", sn, "" + money, "物业缴费", OptionPayAty.this, 3);
            return;
        } else if (what == 7) {
            payInfo = AppJsonUtil.getObject(result, PayInfo.class);
        } else if (what == 10) {
            // Old channel: show_data is an order string handed to AliPayUtils, which reports back
            // through onComplete, onFailure or onProcessing.
            if (PayUtils.isOldPayChannel(info.getHe_id())) {
                String orderinfo = AppJsonUtil.getResultInfo(result).getShow_data();
                AliPayUtils alipay = new AliPayUtils(orderinfo, OptionPayAty.this);
                alipay.pay();
            } else {
                // New channel: the QR code is opened in WebViewAty with type "2", and the flag
                // makes the next resume poll sn.
                AliPayInfo aliPayInfo = AppJsonUtil.getObject(result, AliPayInfo.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", aliPayInfo.getQrCode());
                bundle.putString("type", "2");
                startActivity(WebViewAty.class, bundle);
                isThreedPay = true;
            }
        } else if (what == 11) {
            // Brings WeChat to the front before the mini-program request is sent.
            openWeChat();

            // This local info hides the HousingEstate field inside the branch.
            WxPayInfo info = AppJsonUtil.getObject(result, WxPayInfo.class);
            IWXAPI api = WXAPIFactory.createWXAPI(OptionPayAty.this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // The mini-program id and the order fields in the path all come from the code-11
            // server reply.
            req.userName = info.getCmbMiniAppId();
            req.path =
                    "pages/newPay/index?cmbOrderId=" + info.getCmbOrderId() + "&orderId=" + info.getOrderId() + "&encryptedTradeInfo=" + info.getEncryptedTradeInfo() + "&merId=" + info.getMerId() + "&encryptedCmbOrderId=" + info.getEncryptedCmbOrderId();////拉起小程序页面的可带参路径，不填默认拉起小程序首页。(根据自己后台配置的拉起小程序页面和参数)
            // 0 selects the release build of the mini program.
            req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
            api.sendReq(req);
            // Only the not-installed case does anything, showing a toast asking the user to
            // install WeChat.
            if (AppWhetherInstall.isAppAvilible(OptionPayAty.this, "com.tencent.mm")) {

            } else {
                Toast.makeText(OptionPayAty.this, "请下载安装微信", Toast.LENGTH_SHORT).show();
            }
            // Marks an outside payment, so onResume checks sn when the user returns from WeChat.
            isThreedPay = true;
        }
        // Reached by every code except 6.
        super.onSuccess(result, what);
    }


    //设置选择的支付方式并更改UI
    private void setChoosePay(int choosePay) {
        // Stored for reference only; the branch in onSuccess reads type. Example: 1 shows the
        // selected icon on ivPayWx and the unselected icon on the other two.
        payType = choosePay;
        for (int i = 0; i < imgvPays.size(); i++) {
            if (i == choosePay) {
                imgvPays.get(i).setImageResource(R.drawable.imgv_choose_yes);
            } else {
                imgvPays.get(i).setImageResource(R.drawable.imgv_choose_no);
            }
        }
    }

    @Override
    public void initData() {

    }

    //初始化数字密码键盘
    private void initPwdDialog() {
        // Custom view with no title and no buttons; the grid password view is its only input.
        pwdDialog = new NiftyDialogBuilder(this);
        pwdDialog.setND_NoTitle(true);
        pwdDialog.setND_NoBtn(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_paypwd_layout, null);
        pwdDialog.setND_AddCustomView(view);
        final GridPasswordView pswView = (GridPasswordView) view.findViewById(R.id.pswView);
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // onInputFinish fires once the grid is full; code 6 checks the password, and
                // success goes on to the balance payment.
                showLoadingDialog();
                new User().judgePaypwd(UserManger.getU_id(OptionPayAty.this), psw, OptionPayAty.this, 6);
                // Dismissed and cleared, so the dialog starts empty the next time pwdDialog.show()
                // runs.
                pwdDialog.dismiss();
                pswView.clearPassword();
            }
        });
        // Runs on every show, including reuse, so the keyboard opens each time.
        pwdDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                //开启软键盘
                OpenKeyboard(pswView);
            }
        });
        pwdDialog.show();
    }

    /**
     * 动态显示软键盘
     *
     * @param mEditText 输入框
     */
    public void OpenKeyboard(View mEditText) {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard's current state, so it shows the keyboard only if
        // it is hidden at that moment.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onComplete() {
        // Alipay SDK callback: the flag plus a direct onResume call makes checkPaid confirm the
        // result with the server right away.
        isThreedPay = true;
        onResume();
    }

    /**
     * Failure is also confirmed with the server, not assumed, through the same checkPaid path.
     */
    @Override
    public void onFailure() {
        isThreedPay = true;
        onResume();
    }

    /**
     * Only sets the flag; the status check waits for the next real onResume.
     */
    @Override
    public void onProcessing() {
        isThreedPay = true;
    }
}
