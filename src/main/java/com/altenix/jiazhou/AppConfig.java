/*
 * Holds the app's shared string constants: a server base address, three action keys, and the
 * server callback addresses used after payment, recharge and verification. Most addresses are
 * built by appending a path to BASE_URL, but the household-service and mall callbacks for the
 * second payment channel, and the share link, are full literals. Changing BASE_URL therefore does
 * not move those three.
 */
package com.altenix.jiazhou;

public class AppConfig {

    /**
     * Keep the trailing slash, because most paths appended below, such as "User/verifyPic", start
     * without one.
     */
    public static final String BASE_URL = "http://shop-api.example/Home/";

    /**
     * Each action key's value is the same text as its constant name, so comparing against either
     * gives the same result.
     */
    public static final String ACTION_CHANGE_HE = "ACTION_CHANGE_HE";
    public static final String ACIONT_EXIT = "ACIONT_EXIT";
    public static final String ACIONT_LOGIN = "ACIONT_LOGIN";

    /**
     * 图片验证码地址
     */
    public static final String VERIFY_URL = BASE_URL + "User/verifyPic";

    /**
     * 微信用户购买物业缴费回调地址
     */
    public static final String WUYEJIAOFEI_WEIXIN = BASE_URL + "Wuyepay/wxpay_notify_wuyepay2";

    /**
     * 支付宝用户购买物业缴费回调地址
     */
    public static final String WUYEJIAOFEU_UTL = BASE_URL + "Wuyepay/alipay_notify_wuyepay";

    /**
     * 微信余额充值成功之后回调
     */
    public static final String YUE_WX_NOFITY_URL = BASE_URL + "WxJsAPI/app_notify2/type/3";

    /**
     * 支付宝余额充值成功之后回调
     */
    public static final String YUE_ZFB_NOFITY_URL = BASE_URL + "/User/alipay_notify_balance";

    /**
     * 家政下单后微信回调地址
     */
    public static final String JIAZHEN_WEIXIN_URL = BASE_URL + "Jiazheng/wxpay_notify_jiazheng2";

    /**
     * 家政下单后支付宝回调地址
     */
    public static final String JIAZHEN_ZHIFUBAO_URL = "http://shop-api.example/index.php/Home/Jiazheng/alipay_notify_jiazheng";


    /**
     * 商城微信支付回调连接
     */
    public static final String ORDER_PAY_WX_NOTIFY_URL = BASE_URL + "Order/wxpay_notify_mall2";

    /**
     * 商城订单支付宝回调
     */
    public static final String ORDER_PAY_ZFB_NOTIFY_URL = "http://shop-api.example/index.php/Home/Order/alipay_notify_mall";

    /**
     * Ends with "c_id=", so callers append a community id to form the share link.
     */
    public static final String SHARE_SHEQU = "http://shop-api.example/index.php/Home/Community/comDetail.html?c_id=";

    /**
     * Absolute path ending in a slash, so a file name can be appended directly.
     */
    public static final String UPDATA_DIR = "/sdcard/examplevendor/shopapp/";


}
