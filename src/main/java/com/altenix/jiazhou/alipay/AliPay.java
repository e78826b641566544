/*
 * Builds an order string of quoted key="value" pairs from the constructor values and setters,
 * signs it with SignUtils and the key given to the constructor, URL-encodes only the signature,
 * then appends it and the sign type. pay() starts a worker thread whose run() does this and calls
 * PayTask.payV2, then posts the result map as a message tagged WHAT to a Handler bound to the
 * constructing thread. Setters must be called before pay(), because run() reads the fields on the
 * worker thread.
 */
package com.altenix.jiazhou.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.peldevan.android.frame.utils.AppManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AliPay implements Handler.Callback, Runnable {
    public interface AliPayCallBack {
        void onComplete();

        void onProcessing();

        void onFailure();
    }


    private AliPayCallBack payCallBack;

    /** 支付宝账户登录名 */
    private String DEFAULT_SELLER = "";

    /**
     * 商户签名
     */
    private String PRIVATE = "";

    private String RSA2_PRIVATE = "";

    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Tag that run() sets on the result message it posts to handler.
     */
    final private int WHAT = 0x23;

    private String subject;
    private String body;
    private String out_trade_no;
    private String total_fee;
    private boolean expressGateway;
    private String DEFAULT_PARTNER = "";

    public void setNotifyUrl(String notify_url) {
        this.notify_url = notify_url;
    }

    /**
     * Minutes; getOrderInfo appends "m", so the default becomes it_b_pay="30m".
     */
    private String outTime = "30";//分钟
    private String return_url = "m.alipay.com";
    private String notify_url = "http://notify.msp.hk/notify.htm";
    private String extern_token;
    private String APPID = "YOUR_APP_ID";

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }


    public void setExtern_token(String extern_token) {
        this.extern_token = extern_token;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public void setIsUserExpressGateway(boolean expressGateway) {
        this.expressGateway = expressGateway;
    }

    /**
     * Only stores the values. An empty out_trade_no, subject or body is replaced with a default
     * later in getOrderInfo, while total_fee and the account values are sent as given.
     */
    public AliPay(String subject, String body, String total_fee,
                  String out_trade_no, String DEFAULT_PARTNER, String DEFAULT_SELLER
                  ,String PRIVATE, AliPayCallBack payCallBack) {
        super();
        this.total_fee = total_fee;
        this.subject = subject;
        this.body = body;
        this.out_trade_no = out_trade_no;
        this.payCallBack = payCallBack;
        this.DEFAULT_PARTNER = DEFAULT_PARTNER;
        this.DEFAULT_SELLER = DEFAULT_SELLER;

        this.PRIVATE = PRIVATE;
    }

    /**
     * Handler(Callback) binds to the Looper of the thread constructing this object, so construct
     * it on a thread that has one, normally the main thread, to receive the result there.
     */
    private Handler handler = new Handler(this);
    /**
     * A Thread can be started only once, so pay() works once per instance; a second call throws
     * IllegalThreadStateException.
     */
    private Thread thread = new Thread(this);

    /**
     * create the order info. 创建订单信息
     */
    private String getOrderInfo() {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + DEFAULT_PARTNER + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + DEFAULT_SELLER + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\""
                + (TextUtils.isEmpty(out_trade_no) ? getOutTradeNo() : out_trade_no)
                + "\"";
        // 商品名称
        orderInfo += "&subject=" + "\""
                + (TextUtils.isEmpty(subject) ? "充值金额" : subject) + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + (TextUtils.isEmpty(body) ? "充值" : body)
                + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + total_fee + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + notify_url + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=" + "\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=" + "\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=" + "\"utf-8\"";

        // 设置未付款交易的超时时间（分钟），默认30分钟
        orderInfo += "&it_b_pay=" + "\"" + outTime + "m" + "\"";
        // extern_token为经过快登授权获取到的alipay_open_id,带上此参数用户将使用授权的账户进行支付
        if (!TextUtils.isEmpty(extern_token)) {
            // Optional pairs are added only when set, so an empty token leaves the key out instead
            // of sending an empty value.
            orderInfo += "&extern_token=" + "\"" + extern_token + "\"";
        }
        // 支付成功后页面跳转
        orderInfo += "&return_url=" + "\"" + return_url + "\"";
        // 使用快捷支付方式
        if (expressGateway) {
            orderInfo += "&paymethod=" + "\"expressGateway\"";
        }

        Log.e("Alipay", orderInfo);
        // Each value is wrapped in double quotes and pairs are joined with &; run() signs exactly
        // this string, so any change here changes what the signature covers.
        return orderInfo;
    }

    /**
     * @return 商户订单号
     */
    private String getOutTradeNo() {
        // Produces a digits-only number: ten date and time digits plus a random int, cut to 15
        // characters. Example: 0315142530 and nextInt -123456789 give 0315142530-123456789, cut to
        // 0315142530-1234; the regex then drops the minus sign, leaving 03151425301234.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
                Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + r.nextInt();
        key = key.substring(0, 15);
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(key);
        return matcher.replaceAll("").trim();
    }


    /*
     * sign the order info. 对订单信息进行签名
     *
     * @param content
     *            待签名订单信息
     */
    public String sign(String content) {
        // Uses the PRIVATE value passed to the constructor; run() URL-encodes the result before
        // appending it.
        return SignUtils.sign(content, PRIVATE);
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    public String getSignType() {
        // Appended last in run(), giving ...&sign="..."&sign_type="RSA".
        return "sign_type=" + "\"RSA\"";
    }

    /**
     * get the version of the sdk.
     */
    public void getSDKVersion() {
        PayTask payTask = new PayTask(AppManager.getInstance().getTopActivity());
        String version = payTask.getVersion();
        Toast.makeText(AppManager.getInstance().getTopActivity(), version, Toast.LENGTH_SHORT).show();
    }

    public void pay() {
        // Returns at once; the order is built, signed and paid in run() on the worker thread.
        thread.start();
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void run() {
        // 订单
        String orderInfo = getOrderInfo();

        // 对订单做RSA 签名
        String sign = sign(orderInfo);
        // UTF-8 is a charset every Java platform must support, so this catch is not expected to
        // run; if it did, the unencoded signature would be appended.
        try {
            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
                + getSignType();

        // payV2 is a blocking call, which is why it runs on the worker thread and not the
        // caller's.
        PayTask alipay = new PayTask(AppManager.getInstance().getTopActivity());
        Map<String, String> result = alipay.payV2(payInfo, true);
        Log.i("Alipay", "result = " + result);

        Message msg = new Message();
        msg.what = WHAT;
        msg.obj = result;
        // Moves the result map from the worker thread to the thread whose Looper handler is bound
        // to.
        handler.sendMessage(msg);
    }

}
