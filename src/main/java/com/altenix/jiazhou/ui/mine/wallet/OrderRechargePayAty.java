/*
 * Runs the payment step of a balance recharge. The price and he_id come from the launching intent,
 * and a tag-2 request loads the estate's payment configuration into payInfo. The pay button
 * creates an order (tag 0) and then uses its sn to request an Alipay (tag 10) or WeChat (tag 11)
 * payment. Every server reply returns through onSuccess and is dispatched on its what tag.
 * isThreedPay marks that control has left for an outside payment flow, so the next onResume asks
 * the server (tag 1) whether sn was paid. PayUtils.isOldPayChannel(he_id) chooses between the old
 * and the new route for each method.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.alipay.AliPayUtils;
import com.altenix.jiazhou.entity.AliPayInfo;
import com.altenix.jiazhou.entity.PayInfo;
import com.altenix.jiazhou.entity.WxPayInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.WebViewAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.AppWhetherInstall;
import com.altenix.jiazhou.utils.PayUtils;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.WeChatPay;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.AppManager;
import com.peldevan.android.frame.utils.Toolkit;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class OrderRechargePayAty extends BaseAty implements AliPayUtils.AliPayCallBack {
    TextView tvOrderPrice;
    RadioGroup radiogroupPayType;
    ImageView imgv;
    TextView tvPayType;
    RadioButton radotbnYe;
    View view1;
    RadioButton radotbnZfb;
    RadioButton radobtnWx;
    FButton fbtnPay;
    EditText editScoreUsenum;
    TextView tvScoreAll;
    LinearLayout linerlyScore;
    private User user;
    private String price;
    private String sn;
    /**
     * The radio listener replaces this label, and it is also sent to createOrder and compared with
     * equals in btnClick and onSuccess, so both literals must match exactly everywhere.
     */
    private String pay_way = "支付宝";
    private PayInfo payInfo;
    /**
     * This is false on the first onResume, so the paid-check is skipped when the screen first
     * appears. It becomes true afterwards.
     */
    private boolean isResume;
    /**
     * Set whenever a payment is handed to Alipay, WeChat or the QR web page. Cleared only when a
     * tag-1 status reply arrives.
     */
    private boolean isThreedPay;
    private String he_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("支付订单");

        // After these three views are hidden, only the Alipay and WeChat choices and the price
        // remain visible.
        radotbnYe.setVisibility(View.GONE);
        linerlyScore.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);

        tvOrderPrice.setText("¥ " + price);

        radiogroupPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only these two ids change pay_way. Any other checked id keeps the previous
                // value.
                switch (checkedId) {
                    case R.id.radotbn_zfb:
                        pay_way = "支付宝";
                        break;
                    case R.id.radobtn_wx:
                        pay_way = "微信支付";
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags are needed: for example, returning from WeChat after a payment started sets
        // both, which triggers checkPaid(sn) with tag 1. An ordinary first display triggers
        // nothing.
        if (isResume && isThreedPay) {
            showLoadingDialog();
            user.checkPaid(sn, this, 1);
        }
        isResume = true;
    }

    @Override
    public void initData() {
        user = new User();
        price = getIntent().getStringExtra("price");
    }

    @Override
    public void requestData() {
        // payInfo stays unset until the tag-2 reply arrives, and both btnClick and onSuccess read
        // it.
        he_id = getIntent().getStringExtra("he_id");
        showLoadingContent();
        new User().estateConfig(he_id, this, 2);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        // The first tap creates an order, and onSuccess tag 0 continues the payment. Later taps
        // reuse the stored sn, so no second order is created.
        if (Toolkit.isEmpty(sn)) {
            showLoadingDialog();
            user.createOrder(UserManger.getU_id(this), price, pay_way,
                    he_id, this, 0);
        } else {
            showLoadingDialog();
            if (pay_way.equals("支付宝")) {
                // An empty seller_id means the estate has no Alipay setup. In that case a message
                // is shown instead of a payment request.
                if (TextUtils.isEmpty(payInfo.getAlipay().getSeller_id())) {
                    showToast("该小区暂未配置支付参数");
                } else {
                    showLoadingContent();
                    // On the old channel, the tag-10 reply carries show_data for the Alipay SDK.
                    // On the new channel, it carries a QR code that onSuccess opens in a web page.
                    if (PayUtils.isOldPayChannel(he_id)) {
                        new User().aliAppPay(sn, price, "3",
                                "余额充值", this, 10);
                    } else {
                        new User().aliAppPayNew(sn, price, "3",
                                "余额充值", this, 10);
                    }
                }
            } else {
                if (TextUtils.isEmpty(payInfo.getWx().getAppid())) {
                    showToast("该小区暂未配置支付参数");
                } else if (PayUtils.isOldPayChannel(he_id)) {
                    // The old WeChat route pays directly through WeChatPay using the balance
                    // notify URL. No server reply is awaited, so isThreedPay is set immediately.
                    new WeChatPay(this, payInfo).pay("余额充值",
                            price, sn, payInfo.getWx().getBalance_notify_url());
                    isThreedPay = true;
                } else {
                    new User().wxPay(sn, price, "3", "余额充值", this, 11);
                }
            }
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        // After storing sn, this repeats btnClick's payment branch. It returns early, so
        // super.onSuccess is not called for tag 0.
        if (what == 0) {
            sn = AppJsonUtil.getString(result, "sn");
            if (pay_way.equals("支付宝")) {
                showLoadingDialog();
                if (TextUtils.isEmpty(payInfo.getAlipay().getSeller_id())) {
                    showToast("该小区暂未配置支付参数");
                } else {
                    if (PayUtils.isOldPayChannel(he_id)) {
                        new User().aliAppPay(sn, price, "3",
                                "余额充值", this, 10);
                    } else {
                        new User().aliAppPayNew(sn, price, "3",
                                "余额充值", this, 10);
                    }
                }

            } else {
                showLoadingDialog();
                if (TextUtils.isEmpty(payInfo.getWx().getAppid())) {
                    showToast("该小区暂未配置支付参数");
                } else {
                    if (PayUtils.isOldPayChannel(he_id)) {
                        new WeChatPay(this, payInfo).pay("余额充值",
                                price, sn, payInfo.getWx().getBalance_notify_url());
                        isThreedPay = true;
                    } else {
                        new User().wxPay(sn, price, "3", "余额充值", this, 11);
                    }
                }
            }
            return;
        } else if (what == 1) {
            // Only status "2" counts as paid, and any other value shows the failure toast.
            // isThreedPay is cleared either way, so a later resume does not check again.
            String status = AppJsonUtil.getString(result, "status");
            isThreedPay = false;
            if (status.equals("2")) {
                showToast("支付成功");
                // This also closes the amount-entry screen, so finishing here leaves neither
                // recharge screen open.
                AppManager.getInstance().killActivity(RechargeAty.class);
                finish();
            } else {
                showToast("支付失败");
            }
        } else if (what == 2) {
            payInfo = AppJsonUtil.getObject(result, PayInfo.class);
        } else if (what == 10) {
            // The same channel test used when sending the request decides how its reply is read.
            if (PayUtils.isOldPayChannel(he_id)) {
                String show_data = AppJsonUtil.getResultInfo(result).getShow_data();
                AliPayUtils aliPayUtils = new AliPayUtils(show_data, this);
                aliPayUtils.pay();
            } else {
                AliPayInfo aliPayInfo = AppJsonUtil.getObject(result, AliPayInfo.class);
                Bundle bundle = new Bundle();
                // WebViewAty receives the QR code under "id" with type "2".
                bundle.putString("id", aliPayInfo.getQrCode());
                bundle.putString("type", "2");
                startActivity(WebViewAty.class, bundle);
                isThreedPay = true;
            }
        } else if (what == 11) {
            // WeChat's launcher is started first, and then a request is sent to open the mini
            // program whose id and payment fields come from the reply.
            openWeChat();
            WxPayInfo wxPayInfo = AppJsonUtil.getObject(result, WxPayInfo.class);
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            //分配到的小程序原始id
            req.userName = wxPayInfo.getCmbMiniAppId();
            /*
             * cmbOrderId=xxx&orderId=xxx&encryptedTradeInfo=xxx&merId=xxx&encryptedCmbOrderId=xxx
             *
             * 其中注意：这几个字段统一改成字符串传，且等号（=）和连接符（&）都不要漏传。
             * */
            req.path = "pages/newPay/index?cmbOrderId="
                    + wxPayInfo.getCmbOrderId()
                    + "&orderId=" + wxPayInfo.getOrderId()
                    + "&encryptedTradeInfo="
                    + wxPayInfo.getEncryptedTradeInfo()
                    + "&merId=" + wxPayInfo.getMerId()
                    + "&encryptedCmbOrderId="
                    + wxPayInfo.getEncryptedCmbOrderId();
            req.miniprogramType = 0;// 0正式版,1测试版,2体验版
            api.sendReq(req);

            // If the WeChat package is missing, openWeChat has already returned silently, so this
            // toast is the only feedback.
            if (!(AppWhetherInstall.isAppAvilible(OrderRechargePayAty.this, "com.tencent.mm"))) {
                Toast.makeText(OrderRechargePayAty.this, "请下载安装微信", Toast.LENGTH_SHORT).show();
            }
            isThreedPay = true;
        }
        super.onSuccess(result, what);
    }

    /**
     * The package manager resolves WeChat's launch intent. If none exists, the method returns
     * without effect. Otherwise it starts WeChat's launcher component as a main activity in a new
     * task.
     */
    public void openWeChat() {
        String pkg = "com.tencent.mm";
        PackageManager pm = this.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(pkg);
        if (launchIntent == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(launchIntent.getComponent());
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_order_aty;
    }

    /**
     * onResume is called directly so the paid-check runs at once. isResume is already true by
     * then, so with isThreedPay set, checkPaid is sent.
     */
    @Override
    public void onComplete() {
        isThreedPay = true;
        onResume();
    }

    @Override
    public void onFailure() {
        isThreedPay = true;
        onResume();
    }

    /**
     * Unlike onComplete and onFailure, this callback only sets the flag, so the status check waits
     * for the next real resume.
     */
    @Override
    public void onProcessing() {
        isThreedPay = true;
    }
}
