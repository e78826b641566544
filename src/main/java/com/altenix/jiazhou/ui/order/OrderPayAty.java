/*
 * Pays for the mall order sn at the price passed in the intent, first offering points as a
 * deduction and then taking Alipay, WeChat or account balance. Each network call returns through
 * onSuccess with a request code: 0 pay page data, 7 the estate's payment settings, 3 the points
 * deduction, 6 the accepted pay password, 2 the balance payment, 10 the Alipay order, 11 the
 * WeChat mini program order, and 1 the order status. The pay button starts with code 3; if money
 * remains, pay_way picks the channel and PayUtils.isOldPayChannel(he_id) picks the old or new
 * request for it. isThreedPay records that an outside payment was started, so onResume and the
 * Alipay callbacks then query order status instead of reloading pay data.
 */
package com.altenix.jiazhou.ui.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jungly.gridpasswordview.GridPasswordView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.alipay.AliPayUtils;
import com.altenix.jiazhou.entity.AliPayInfo;
import com.altenix.jiazhou.entity.PayInfo;
import com.altenix.jiazhou.entity.PayPageInfo;
import com.altenix.jiazhou.entity.WxPayInfo;
import com.altenix.jiazhou.http.Base;
import com.altenix.jiazhou.http.Mall;
import com.altenix.jiazhou.http.Order;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.WebViewAty;
import com.altenix.jiazhou.ui.mall.ConfirmOrderAty;
import com.altenix.jiazhou.ui.mine.ModifyPayPwdTwoAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.AppWhetherInstall;
import com.altenix.jiazhou.utils.PayUtils;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.WeChatPay;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.AppManager;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 支付订单
 */

public class OrderPayAty extends BaseAty implements AliPayUtils.AliPayCallBack {

    TextView tvOrderPrice;

    RadioGroup radiogroupPayType;
    TextView tvPayType;

    ImageView imgv;
    EditText editScoreUsenum;
    TextView tvScoreAll;

    LinearLayout linerlyScore;

    RadioButton radotbnYe;
    View view1;
    RadioButton radotbnZfb;
    RadioButton radobtnWx;

    FButton fbtnPay;
    /**
     * Read from the intent in requestData; sent with the estate settings request and used to
     * choose the payment channel.
     */
    String he_id;

    /**
     * Stays Alipay until the radio group reports a change of the checked button.
     */
    private String pay_way = "支付宝";
    private String price;
    /**
     * Starts equal to price, then becomes the remain_money text after points are applied; every
     * payment request sends this amount.
     */
    private String payprice;

    private NiftyDialogBuilder pwdDialog;
    private Mall mall;
    private PayPageInfo payPageInfo;
    private String sn;//订单号
    private Order order;
    /**
     * Null until the code 7 reply arrives; the Alipay and WeChat branches read its settings.
     */
    PayInfo payInfo;

    /**
     * Set when control leaves for Alipay, WeChat or the web view, and cleared when an order status
     * reply arrives.
     */
    private boolean isThreedPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("支付订单");
        // Hides the points entry; btnClick still reads that field, and an empty value counts as 0
        // points.
        linerlyScore.setVisibility(View.GONE);
        tvPayType.setText("订单支付");
        tvOrderPrice.setText("¥ " + price);

        radiogroupPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than these three leave pay_way unchanged.
                switch (checkedId) {
                    case R.id.radotbn_ye:
                        pay_way = "余额";
                        break;
                    case R.id.radotbn_zfb:
                        pay_way = "支付宝";
                        break;
                    case R.id.radobtn_wx:
                        pay_way = "微信";
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_order_aty;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, which is how returning from a payment app or the web view triggers
        // the status check.
        setMyData();
    }
    @Override
    public void initData() {
        order = new Order();
        mall = new Mall();
        payprice = price = getIntent().getStringExtra("price");
        sn = getIntent().getStringExtra("sn");
    }

    @Override
    public void requestData() {
        he_id = getIntent().getStringExtra("he_id");
        showLoadingContent();
        // Codes 0 and 7 are sent together; a payment branch that runs before code 7 returns finds
        // payInfo still null.
        new Base().payData(UserManger.getU_id(this), this, 0);
        new User().estateConfig(he_id,this,7);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        showLoadingDialog();
        String s = editScoreUsenum.getText().toString().trim();
        // An empty field gives 0.
        float v = TextUtils.isEmpty(s) ? 0 : Float.parseFloat(s);
        // Ten times the entered amount as text, for example "3" gives 30.0 and the string "30.0".
        String v1 = v * 10 + "";
        // The code 3 reply decides whether any money is still owed after the points.
        mall.useScoreForPayMall(v1, UserManger.getU_id(this), sn, this, 3);

    }

    /**
     * 输入支付密码框
     */
    private void initPwdDialog() {
        // Built on the first balance payment; later balance payments show this same dialog again.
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
                showLoadingDialog();
                new User().judgePaypwd(UserManger.getU_id(OrderPayAty.this), psw, OrderPayAty.this, 6);
                pwdDialog.dismiss();
                pswView.clearPassword();
            }
        });

        //添加一个点击监听当DailogShow的时候打开键盘  注意要和dailog的show()方法一块使用
        pwdDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                OpenKeyboard(pswView);
            }
        });
        pwdDialog.show();

    }

    /**
     * 成功回调
     *
     * @param result
     * @param what
     */
    @Override
    public void onSuccess(String result, int what) {

        if (what == 0) {
            // Also kept for its hasPaypwd value, which the balance branch of code 3 reads.
            payPageInfo = AppJsonUtil.getObject(result, PayPageInfo.class);
            tvScoreAll.setText("可用积分" + payPageInfo.getU_score() + "分,10积分可抵现一元");
        } else if (what == 1) {
            // A status above 1 counts as paid; 0 or 1 shows failure, and so does a missing or
            // non-numeric status.
            int intValue;
            try {
                intValue = Integer.valueOf(AppJsonUtil.getString(result, "status"));
            } catch (NumberFormatException e) {
                intValue = 0;
            }
            // Cleared before the outcome is checked, so the next resume reloads pay data whether
            // or not this payment succeeded.
            isThreedPay = false;
            if(intValue>1){
                showToast("支付成功");
                // Closes the order confirmation screen so back does not return to it, then opens
                // the user's order list.
                AppManager.getInstance().killActivity(ConfirmOrderAty.class);
                startActiviy(MineOrderAty.class,null);
                finish();
            }else{
                showToast("支付失败");
            }

        } else if (what == 2) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            AppManager.getInstance().killActivity(ConfirmOrderAty.class);
            startActiviy(MineOrderAty.class,null);
            finish();
        } else if (what == 3) {
            // Only the exact text "0" counts as fully paid by points; any other text, such as
            // "0.00", becomes payprice and goes to a payment channel.
            if (AppJsonUtil.getString(result, "remain_money").equals("0")) {
                showToast("支付成功,积分已抵扣该商品付款");
                AppManager.getInstance().killActivity(ConfirmOrderAty.class);
                startActiviy(MineOrderAty.class,null);
                finish();
            } else {
                payprice=AppJsonUtil.getString(result, "remain_money");
                if (pay_way.equals("支付宝")) {
                    // An empty seller id means this estate has no Alipay settings.
                    if (TextUtils.isEmpty(payInfo.getAlipay().getSeller_id())) {
                        showToast("该小区暂未配置支付参数");
                    } else {
                        // The old request is answered with code 10 and hands its data to the
                        // Alipay SDK; the new one is also code 10 but opens a QR code page.
                        if (PayUtils.isOldPayChannel(he_id)){
                            new User().aliAppPay(sn, payprice, "4",
                                    "商城订单支付", OrderPayAty.this, 10);
                        }else{
                            new User().aliAppPayNew(sn, payprice, "4",
                                    "商城订单支付", OrderPayAty.this, 10);
                        }
                    }
                } else if (pay_way.equals("微信")) {
                    if (TextUtils.isEmpty(payInfo.getWx().getAppid())) {
                        showToast("该小区暂未配置支付参数");
                    } else {
                        if (PayUtils.isOldPayChannel(he_id)){
                            // The old WeChat route pays straight from the app with no server reply
                            // here, so the flag is set at once and the next resume checks order
                            // status.
                            new WeChatPay(this,payInfo).pay("商城订单支付",payprice,sn,payInfo.getWx().getMall_notify_url());
                            isThreedPay = true;
                        }else{
                            new User().wxPay(sn, payprice, "4",
                                    "商城订单支付", OrderPayAty.this, 11);
                        }
                    }
                } else if (pay_way.equals("余额")) {
                    // With no pay password set, offers to open ModifyPayPwdTwoAty with type "1" to
                    // create one; otherwise shows the password dialog.
                    if (payPageInfo.getHasPaypwd().equals("0")) {
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle("提示").setMessage("您还未设置支付密码，是否现在去设置支付密码").setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "1");
                                        startActiviy(ModifyPayPwdTwoAty.class, bundle);
                                    }
                                }).setNegativeButton("取消", null).create();
                        alertDialog.show();
                        setAlertDialog(alertDialog);
                    } else {
                        if (pwdDialog == null) {
                            initPwdDialog();
                        } else {
                            pwdDialog.show();
                        }
                    }
                }
            }
        } else if (what == 6) {
            // Password accepted, so the balance payment is sent for payprice with code 2; this
            // code returns before super.onSuccess runs.
            showLoadingDialog();
            new Base().payedByBalance("4", sn, payprice, "商城订单支付", this, 2);
            return;
        } else if (what == 7) {
            payInfo = AppJsonUtil.getObject(result, PayInfo.class);
        }else if(what==10){
            // On the old channel the Alipay SDK reports back through onComplete, onFailure or
            // onProcessing; on the new channel the QR code opens in WebViewAty with type "2".
            if (PayUtils.isOldPayChannel(he_id)) {
                String show_data = AppJsonUtil.getResultInfo(result).getShow_data();
                AliPayUtils aliPayUtils = new AliPayUtils(show_data, this);
                aliPayUtils.pay();
            }else{
                AliPayInfo info=AppJsonUtil.getObject(result,AliPayInfo.class);
                Bundle bundle=new Bundle();
                bundle.putString("id",info.getQrCode());
                bundle.putString("type","2");
                startActivity(WebViewAty.class,bundle);
                isThreedPay = true;
            }
        }else if(what==11){
            // Brings WeChat forward if it is installed, then sends the mini program launch request
            // built below.
            openWeChat();
            WxPayInfo weixinPayInfo=AppJsonUtil.getObject(result,WxPayInfo.class);
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = weixinPayInfo.getCmbMiniAppId(); // 填小程序原始id
            // Five fields of the reply are joined into the mini program path as query parameters,
            // without encoding.
            req.path = "pages/newPay/index?cmbOrderId=" + weixinPayInfo.getCmbOrderId()+ "&orderId=" + weixinPayInfo.getOrderId()+
                    "&encryptedTradeInfo=" + weixinPayInfo.getEncryptedTradeInfo()+"&merId=" +weixinPayInfo.getMerId()+
                    "&encryptedCmbOrderId=" + weixinPayInfo.getEncryptedCmbOrderId();
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            // Checked after the request is sent, so a missing WeChat only produces a toast.
            if (!AppWhetherInstall.isAppAvilible(this, "com.tencent.mm")) {
                Toast.makeText(this, "请下载安装微信", Toast.LENGTH_SHORT).show();
            }
            // Set so that returning from WeChat queries the order status.
            isThreedPay = true;
        }
        super.onSuccess(result, what);
    }

    public void openWeChat() {
        Intent in=getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        // WeChat not installed: nothing to launch
        if (in == null) {
            return;
        }
        // Rebuilds a launcher intent aimed at WeChat's main component, in a new task so it opens
        // as its own app.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(in.getComponent());
        startActivity(intent);
    }

    @Override
    public void onComplete() {
        // Both completion and failure check the order status, so the server's answer decides the
        // toast shown, not the SDK's result.
        isThreedPay = true;
        setMyData();
    }

    @Override
    public void onFailure() {
        isThreedPay = true;
        setMyData();
    }

    /**
     * Chooses what the screen reloads: the order status (code 1) after an outside payment,
     * otherwise the pay page data (code 0).
     */
    public void setMyData() {
        if (isThreedPay) {
            showLoadingDialog();
            new Order().orderStatus(sn, this, 1);
        }else{
            showLoadingDialog();
            new Base().payData(UserManger.getU_id(this), this, 0);
        }
    }

    @Override
    public void onProcessing() {
        // Only sets the flag; the status check waits for the next onResume.
        isThreedPay = true;
    }

    //弹出软键盘方法
    public void OpenKeyboard(View view) {
        InputMethodManager ims = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard state, so it opens the keyboard only if it was
        // closed when the dialog showed.
        ims.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }



}
