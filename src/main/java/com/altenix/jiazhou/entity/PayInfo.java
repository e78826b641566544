/*
 * Groups two payment configuration records, one under wx and one under alipay. Each is a nested
 * static bean whose fields are all Strings with plain getters and setters. The two beans share
 * most field names, including config_id, appid, mchid, key, notify_url, the sub_ set and
 * create_time, so code reading common settings can treat them alike. WxBean adds mall_notify_url,
 * wuye_notify_url and balance_notify_url, and AlipayBean adds private_key, seller_id and partner.
 * Nothing here validates, defaults or copies a value, so each field is null until its setter runs
 * and either bean may be absent on its own.
 */
package com.altenix.jiazhou.entity;

public class PayInfo {

    /**
     * This is set and read separately from alipay, so a caller needing both must check each one
     * for null.
     */
    private WxBean wx;
    private AlipayBean alipay;

    public WxBean getWx() {
        return wx;
    }

    public void setWx(WxBean wx) {
        this.wx = wx;
    }

    public AlipayBean getAlipay() {
        return alipay;
    }

    public void setAlipay(AlipayBean alipay) {
        this.alipay = alipay;
    }

    /**
     * One configuration record for the wx side; every value, including timeouts and paths, is
     * stored as text.
     */
    public static class WxBean {

        private String config_id;
        private String name;
        private String type;
        /**
         * appid, appsecret, mchid and key form the first set of ids and keys. The sub_ fields
         * further down hold a parallel set, and nothing here decides which set a payment uses.
         */
        private String appid;
        private String appsecret;
        private String mchid;
        private String key;
        private String app_key;
        private String js_api_call_url;
        /**
         * The certificate and key paths are kept as plain text; nothing here checks that the files
         * exist or can be read.
         */
        private String sslcert_path;
        private String sslkey_path;
        /**
         * This is the general callback URL. The three flow-specific URLs below are separate
         * fields, so setting this one leaves them unchanged.
         */
        private String notify_url;
        /**
         * The timeout is text, so a caller must parse it: Integer.parseInt("30") gives 30, while
         * an empty or non-numeric value throws NumberFormatException at that point.
         */
        private String curl_timeout;
        private String pay_auth_url;
        /**
         * sub_appid through sub_app_appsecret mirror the main ids, and sub_app_ adds a third id
         * and secret pairing. Each is set one by one, with no check that the group is complete.
         */
        private String sub_appid;
        private String sub_appsecret;
        private String sub_mch_id;
        private String sub_key;
        private String sub_app_appid;
        private String sub_app_appsecret;
        /**
         * The time is kept as text, with no format parsing or checking here.
         */
        private String create_time;
        private String mall_notify_url; //商城回调地址
        private String wuye_notify_url;  //物业回调地址
        /**
         * A third flow-specific callback beside mall_notify_url and wuye_notify_url; like them, it
         * is set apart from notify_url.
         */
        private String balance_notify_url;

        /**
         * The accessors for the three flow-specific URLs come before the others; member order has
         * no effect in Java.
         */
        public String getWuye_notify_url() {
            return wuye_notify_url;
        }

        public void setWuye_notify_url(String wuye_notify_url) {
            this.wuye_notify_url = wuye_notify_url;
        }

        public String getMall_notify_url() {
            return mall_notify_url;
        }

        public void setMall_notify_url(String mall_notify_url) {
            this.mall_notify_url = mall_notify_url;
        }

        public String getBalance_notify_url() {
            return balance_notify_url;
        }

        public void setBalance_notify_url(String balance_notify_url) {
            this.balance_notify_url = balance_notify_url;
        }

        public String getConfig_id() {
            return config_id;
        }

        public void setConfig_id(String config_id) {
            this.config_id = config_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppsecret() {
            return appsecret;
        }

        public void setAppsecret(String appsecret) {
            this.appsecret = appsecret;
        }

        public String getMchid() {
            return mchid;
        }

        public void setMchid(String mchid) {
            this.mchid = mchid;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getApp_key() {
            return app_key;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public String getJs_api_call_url() {
            return js_api_call_url;
        }

        public void setJs_api_call_url(String js_api_call_url) {
            this.js_api_call_url = js_api_call_url;
        }

        public String getSslcert_path() {
            return sslcert_path;
        }

        public void setSslcert_path(String sslcert_path) {
            this.sslcert_path = sslcert_path;
        }

        public String getSslkey_path() {
            return sslkey_path;
        }

        public void setSslkey_path(String sslkey_path) {
            this.sslkey_path = sslkey_path;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        public String getCurl_timeout() {
            return curl_timeout;
        }

        public void setCurl_timeout(String curl_timeout) {
            this.curl_timeout = curl_timeout;
        }

        public String getPay_auth_url() {
            return pay_auth_url;
        }

        public void setPay_auth_url(String pay_auth_url) {
            this.pay_auth_url = pay_auth_url;
        }

        public String getSub_appid() {
            return sub_appid;
        }

        public void setSub_appid(String sub_appid) {
            this.sub_appid = sub_appid;
        }

        public String getSub_appsecret() {
            return sub_appsecret;
        }

        public void setSub_appsecret(String sub_appsecret) {
            this.sub_appsecret = sub_appsecret;
        }

        public String getSub_mch_id() {
            return sub_mch_id;
        }

        public void setSub_mch_id(String sub_mch_id) {
            this.sub_mch_id = sub_mch_id;
        }

        public String getSub_key() {
            return sub_key;
        }

        public void setSub_key(String sub_key) {
            this.sub_key = sub_key;
        }

        public String getSub_app_appid() {
            return sub_app_appid;
        }

        public void setSub_app_appid(String sub_app_appid) {
            this.sub_app_appid = sub_app_appid;
        }

        public String getSub_app_appsecret() {
            return sub_app_appsecret;
        }

        public void setSub_app_appsecret(String sub_app_appsecret) {
            this.sub_app_appsecret = sub_app_appsecret;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * Configuration record for the alipay side. It has the same shared field names as WxBean
     * without its three flow-specific notify URLs, and adds private_key, seller_id and partner.
     */
    public static class AlipayBean {

        private String config_id;
        private String name;
        private String type;
        private String appid;
        private String appsecret;
        private String mchid;
        private String key;
        private String app_key;
        /**
         * The key is kept as a plain String; nothing here parses it or checks its format, so a
         * malformed key only shows up where it is used.
         */
        private String private_key;
        /**
         * seller_id and partner have no counterpart in WxBean, so code that treats both beans
         * alike cannot read them through shared handling.
         */
        private String seller_id;
        private String partner;
        /**
         * There is a single callback URL on this side, unlike the extra per-flow URLs in the wx
         * bean.
         */
        private String notify_url;
        /**
         * Text, like its wx counterpart, so it must be parsed before use, for example with
         * Integer.parseInt.
         */
        private String curl_timeout;
        private String pay_auth_url;
        /**
         * The sub_ group uses the same names as in WxBean, so shared handling code can read it
         * from either bean.
         */
        private String sub_appid;
        private String sub_appsecret;
        private String sub_mch_id;
        private String sub_key;
        private String sub_app_appid;
        private String sub_app_appsecret;
        /**
         * Same text-only handling as the create_time field in the wx bean.
         */
        private String create_time;

        /**
         * The accessors for the fields found only in this bean are listed first; member order has
         * no effect.
         */
        public String getPrivate_key() {
            return private_key;
        }

        public void setPrivate_key(String private_key) {
            this.private_key = private_key;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getPartner() {
            return partner;
        }

        public void setPartner(String partner) {
            this.partner = partner;
        }

        public String getConfig_id() {
            return config_id;
        }

        public void setConfig_id(String config_id) {
            this.config_id = config_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppsecret() {
            return appsecret;
        }

        public void setAppsecret(String appsecret) {
            this.appsecret = appsecret;
        }

        public String getMchid() {
            return mchid;
        }

        public void setMchid(String mchid) {
            this.mchid = mchid;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getApp_key() {
            return app_key;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        /**
         * These accessors refer to fields declared further down; Java resolves instance fields
         * wherever they appear in the class body.
         */
        public String getJs_api_call_url() {
            return js_api_call_url;
        }

        public void setJs_api_call_url(String js_api_call_url) {
            this.js_api_call_url = js_api_call_url;
        }

        public String getSslcert_path() {
            return sslcert_path;
        }

        public void setSslcert_path(String sslcert_path) {
            this.sslcert_path = sslcert_path;
        }

        public String getSslkey_path() {
            return sslkey_path;
        }

        public void setSslkey_path(String sslkey_path) {
            this.sslkey_path = sslkey_path;
        }

        /**
         * These three fields are declared after their accessors above; moving them changes nothing
         * about how the class behaves.
         */
        private String js_api_call_url;
        private String sslcert_path;
        private String sslkey_path;

        public String getNotify_url() {
            return notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        public String getCurl_timeout() {
            return curl_timeout;
        }

        public void setCurl_timeout(String curl_timeout) {
            this.curl_timeout = curl_timeout;
        }

        public String getPay_auth_url() {
            return pay_auth_url;
        }

        public void setPay_auth_url(String pay_auth_url) {
            this.pay_auth_url = pay_auth_url;
        }

        public String getSub_appid() {
            return sub_appid;
        }

        public void setSub_appid(String sub_appid) {
            this.sub_appid = sub_appid;
        }

        public String getSub_appsecret() {
            return sub_appsecret;
        }

        public void setSub_appsecret(String sub_appsecret) {
            this.sub_appsecret = sub_appsecret;
        }

        public String getSub_mch_id() {
            return sub_mch_id;
        }

        public void setSub_mch_id(String sub_mch_id) {
            this.sub_mch_id = sub_mch_id;
        }

        public String getSub_key() {
            return sub_key;
        }

        public void setSub_key(String sub_key) {
            this.sub_key = sub_key;
        }

        public String getSub_app_appid() {
            return sub_app_appid;
        }

        public void setSub_app_appid(String sub_app_appid) {
            this.sub_app_appid = sub_app_appid;
        }

        public String getSub_app_appsecret() {
            return sub_app_appsecret;
        }

        public void setSub_app_appsecret(String sub_app_appsecret) {
            this.sub_app_appsecret = sub_app_appsecret;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
