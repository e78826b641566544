package com.altenix.jiazhou.utils;

import android.app.Activity;
import android.util.Xml;
import android.widget.Toast;

import com.altenix.jiazhou.entity.PayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * 微信支付（旧通道）: places the order with WeChat Pay under the community's own merchant
 * (PayInfo.wx), then hands the prepaid order to the WeChat app, where the user pays. The
 * outcome is not reported here: the screens ask the server on their return.
 */
public class WeChatPay implements Runnable {

    private static final String UNIFIED_ORDER_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    private Activity activity;
    private PayInfo.WxBean wx;
    private Map<String, String> order = new TreeMap<>();

    public WeChatPay(Activity activity, PayInfo payInfo) {
        this.activity = activity;
        this.wx = payInfo.getWx();
    }

    /**
     * @param body      商品描述
     * @param price     金额（元）, e.g. "12.5"
     * @param sn        商户订单号
     * @param notifyUrl 支付结果通知地址
     */
    public void pay(String body, String price, String sn, String notifyUrl) {
        order.put("appid", wx.getAppid());
        order.put("mch_id", wx.getMchid());
        order.put("nonce_str", nonce());
        order.put("body", body);
        order.put("out_trade_no", sn);
        order.put("total_fee", new BigDecimal(price).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
        order.put("spbill_create_ip", "127.0.0.1");
        order.put("notify_url", notifyUrl);
        order.put("trade_type", "APP");
        order.put("sign", sign(order, wx.getKey()));
        new Thread(this).start();
    }

    @Override
    public void run() {
        Map<String, String> reply;
        try {
            reply = parseXml(post(toXml(order)));
        } catch (Exception e) {
            showToast("微信下单失败");
            return;
        }
        if (!"SUCCESS".equals(reply.get("return_code")) || !"SUCCESS".equals(reply.get("result_code"))) {
            String message = reply.get("err_code_des") != null ? reply.get("err_code_des") : reply.get("return_msg");
            showToast("微信下单失败" + (message == null ? "" : "：" + message));
            return;
        }
        Map<String, String> params = new TreeMap<>();
        params.put("appid", wx.getAppid());
        params.put("partnerid", wx.getMchid());
        params.put("prepayid", reply.get("prepay_id"));
        params.put("package", "Sign=WXPay");
        params.put("noncestr", nonce());
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        PayReq req = new PayReq();
        req.appId = params.get("appid");
        req.partnerId = params.get("partnerid");
        req.prepayId = params.get("prepayid");
        req.packageValue = params.get("package");
        req.nonceStr = params.get("noncestr");
        req.timeStamp = params.get("timestamp");
        req.sign = sign(params, wx.getKey());
        IWXAPI api = WXAPIFactory.createWXAPI(activity, wx.getAppid());
        api.registerApp(wx.getAppid());
        api.sendReq(req);
    }

    private void showToast(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static String nonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * WeChat Pay's MD5 signature: the non-empty parameters in name order as a=1&b=2, then
     * &key=<merchant key>, hashed and upper-cased.
     */
    private static String sign(Map<String, String> sortedParams, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
            if (entry.getValue() != null && entry.getValue().length() > 0 && !"sign".equals(entry.getKey())) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append("key=").append(key);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"))) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toXml(Map<String, String> params) {
        StringBuilder sb = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append('<').append(entry.getKey()).append("><![CDATA[").append(entry.getValue())
                    .append("]]></").append(entry.getKey()).append('>');
        }
        return sb.append("</xml>").toString();
    }

    private static String post(String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(UNIFIED_ORDER_URL).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        try {
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static Map<String, String> parseXml(String xml) throws Exception {
        Map<String, String> map = new HashMap<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                map.put(parser.getName(), parser.nextText());
            }
        }
        return map;
    }
}
