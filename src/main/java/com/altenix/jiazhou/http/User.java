/*
 * Wraps each call to the app's backend as a form request and hands it to HttpUtil. Every public
 * method builds an xUtils RequestParams whose URL is the server base, then "/Home/", then a path
 * segment, then an action name. It then adds the method's arguments as named body fields and
 * passes the params, the caller's `what` code and its ApiListener to a new HttpUtil. Nothing is
 * returned; any reply reaches the caller only through the listener given to HttpUtil, and `what`
 * lets one listener tell apart the requests it started. No state is kept between calls except the
 * fixed module field, so the methods can be called in any order. Most calls use doPost; getMobile,
 * wxPay and aliAppPayNew use doGet. wxPay, aliAppPayNew, aliAppPay and addProblem use fixed path
 * segments instead of the module field.
 */
package com.altenix.jiazhou.http;

import android.text.TextUtils;
import android.util.Log;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;
import com.peldevan.android.frame.utils.ListUtils;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

public class User {

    /**
     * Set from the runtime class's simple name, so for this class it is "User" and register posts
     * to ".../Home/User/register". A subclass would put its own name into every path built from
     * this field, so renaming or subclassing the class changes the endpoints.
     */
    private String module = getClass().getSimpleName();

    // 注册
    public void register(String u_tel, String u_name, String u_password, ApiListener listener, int what) {
        // The three form keys are the strings the server reads. They must stay spelled exactly as
        // written, even if the Java parameters are renamed.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/register");
        params.addBodyParameter("u_tel", u_tel);
        params.addBodyParameter("u_name", u_name);
        params.addBodyParameter("u_password", u_password);

        // A new HttpUtil is made per call, so this class holds no client or connection state. The
        // `what` value is passed through unchanged so the listener can match the reply to this
        // request.
        new HttpUtil().doPost(what, params, listener);
    }

    // 登录
    public void login(String u_tel, String u_password, ApiListener listener, int what) {
        // Login sends only the phone number and password. No user id exists yet at this point, so
        // none is sent.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/login");
        params.addBodyParameter("u_tel", u_tel);
        params.addBodyParameter("u_password", u_password);
        new HttpUtil().doPost(what, params, listener);
    }

    // 发送注册验证码
    public void sendCode(String tel, ApiListener listener, int what) {
        // Only the phone number is sent. The form key here is "tel", while register and login use
        // "u_tel" for the same kind of value.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/sendSmsCode");
        params.addBodyParameter("tel", tel);
        new HttpUtil().doPost(what, params, listener);
    }

    // 发送登录验证码
    public void sendLoginCode(String tel, String code, ApiListener listener, int what) {
        // This overload and the one below post to the same sendLoginCode action. This one also
        // sends a "code" field.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/sendLoginCode");
        params.addBodyParameter("tel", tel);
        params.addBodyParameter("code", code);
        new HttpUtil().doPost(what, params, listener);
    }

    // 发送登录验证码
    public void sendLoginCode(String tel, ApiListener listener, int what) {
        // The overload without a code leaves the "code" key out entirely, rather than sending it
        // empty.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/sendLoginCode");
        params.addBodyParameter("tel", tel);
        new HttpUtil().doPost(what, params, listener);
    }

    // 验证码验证
    public void judgeCode(String tel, String code, ApiListener listener, int what) {
        // Sends the phone and the code the user typed, so the server can check them together. The
        // result comes back through the listener like every other call.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/judgeCode");
        params.addBodyParameter("tel", tel);
        params.addBodyParameter("code", code);
        new HttpUtil().doPost(what, params, listener);
    }

    // 个人中心-修改头像
    public void editPortrait(String u_id, File u_portrait, ApiListener listener, int what) {
        // The request is identified by u_id alone. No phone number or code is sent with the new
        // picture.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/editPortrait");
        params.addBodyParameter("u_id", u_id);

        // The value is a File rather than a String. In xUtils, adding a file body parameter makes
        // the request a multipart upload instead of a plain form.
        params.addBodyParameter("u_portrait", u_portrait);
        new HttpUtil().doPost(what, params, listener);
    }

    // 个人中心-修改性别
    public void editSex(String u_id, String sex, ApiListener listener, int what) {
        // The sex value is passed through as the caller's String. Its encoding is whatever the
        // caller and server agree on, and nothing is checked here.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/editSex");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("sex", sex);
        new HttpUtil().doPost(what, params, listener);
    }

    // 个人中心
    public void userCenter(String u_id, ApiListener listener, int what) {
        // Fetches the user's profile data by u_id. It is a plain read with no other fields.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/userCenter");
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 个人中心-修改昵称
    public void editName(String u_id, String u_name, ApiListener listener, int what) {
        // The new nickname goes under the "u_name" key, the same key register uses.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/editName");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("u_name", u_name);
        new HttpUtil().doPost(what, params, listener);
    }

    // 个人中心-修改生日
    public void editBirth(String u_id, String birthday, ApiListener listener, int what) {
        // The birthday string is sent unchanged, so any date format is set by the caller.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/editBirth");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("birthday", birthday);
        new HttpUtil().doPost(what, params, listener);
    }

    // 个人中心-设置支付密码
    public void editPayPwd(String u_id, String pay_pwd, String re_pay_pwd, ApiListener listener, int what) {
        // Both the password and its repeat are sent. No check that they match happens in this
        // method.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/editPayPwd");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("pay_pwd", pay_pwd);
        params.addBodyParameter("re_pay_pwd", re_pay_pwd);

        new HttpUtil().doPost(what, params, listener);
    }

    // 登录密码修改
    public void editPwd(String u_id, String password, String repassword,
                        ApiListener listener, int what) {
        // Like editPayPwd, both copies go to the server as given. The keys are "password" and
        // "repassword", not the pay_pwd names.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/editPwd");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("password", password);
        params.addBodyParameter("repassword", repassword);
        new HttpUtil().doPost(what, params, listener);
    }

    //忘记密码
    public void findPassword(String u_tel, String password, String repassword,
                             ApiListener listener, int what) {
        // Keyed by "u_tel" rather than u_id, so this can run before the user is logged in. Both
        // password copies are sent unchanged.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/findPassword");
        params.addBodyParameter("u_tel", u_tel);
        params.addBodyParameter("password", password);
        params.addBodyParameter("repassword", repassword);
        new HttpUtil().doPost(what, params, listener);
    }


    // 余额，交易记录
    public void balance(String u_id, ApiListener listener, int what) {
        // A read keyed only by u_id.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/balance");
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 创建预付单
    public void createOrder(String u_id, String money, String pay_way, String he_id, ApiListener listener, int what) {
        // Money is a String, so no rounding or numeric parsing happens on the client side of this
        // call. All four fields are sent as given.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/createOrder");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("money", money);
        params.addBodyParameter("pay_way", pay_way);
        params.addBodyParameter("he_id", he_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 请求确认支付结果
    public void checkPaid(String sn, ApiListener listener, int what) {
        // Only the order serial "sn" is sent. No user id goes with this request.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/checkPaid");
        params.addBodyParameter("sn", sn);
        new HttpUtil().doPost(what, params, listener);
    }

    // 余额流水
    public void balanceList(String u_id, ApiListener listener, int what) {
        // A read keyed only by u_id.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/balanceList");
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 认证房屋
    public void bindingList(String u_id, ApiListener listener, int what) {
        // Writes the user id to logcat at error level under the "devlog" tag on every call, before
        // the request is built.
        Log.e("devlog", "u_id=" + u_id);
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/bindingList");
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 支付详情
    public void prepayDetail(String id, ApiListener listener, int what) {
        // Keyed by the generic "id" field, not by u_id.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/prepayDetail");
        params.addBodyParameter("id", id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 改变当前小区
    public void currentHe(String u_id, String he_id, ApiListener listener, int what) {
        // Sends both ids so the server can record which "he_id" is current for this user.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/currentHe");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("he_id", he_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 修改手机号
    public void editTel(String u_id, String u_tel, String code, ApiListener listener, int what) {
        // The new phone number and a code travel together in one request, along with the user id.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/editTel");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("u_tel", u_tel);
        params.addBodyParameter("code", code);
        new HttpUtil().doPost(what, params, listener);
    }

    // 验证支付密码
    public void verifyPayPwd(String u_id, String password, ApiListener listener, int what) {
        // This action takes the password under the key "password". judgePaypwd further down uses
        // "pwd", so the two keys are not interchangeable.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/verifyPayPwd");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("password", password);
        new HttpUtil().doPost(what, params, listener);
    }

    // 意见反馈
    public void feedback(String u_id, String u_name, String content, ApiListener listener, int what) {
        // Sends the name alongside the id and the feedback text. The name is not looked up from
        // u_id here.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/feedback");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("u_name", u_name);
        params.addBodyParameter("content", content);
        new HttpUtil().doPost(what, params, listener);
    }

    // 我的收藏列表
    public void myCollectList(String u_id, ApiListener listener, int what) {
        // A read keyed only by u_id.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/myCollectList");
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 取消收藏
    public void cancalCollect(String id, ApiListener listener, int what) {
        // The action name in the URL is the literal "cancalCollect". Renaming the Java method must
        // not change this string.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/cancalCollect");
        params.addBodyParameter("id", id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 服务热线
    public void serviceTel(ApiListener listener, int what) {
        // No body fields are added. The request is identified only by its action name.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/serviceTel");
        new HttpUtil().doPost(what, params, listener);
    }

    // 用户协议
    public void userAgreement(ApiListener listener, int what) {
        // Like serviceTel, this sends an empty body.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/userAgreement");
        new HttpUtil().doPost(what, params, listener);
    }

    //业主认证
    public void binding(String u_id, String owner_name, String he_id, String he_name, String b_id, String b_name, String house_name, String house_id, String u_tel, String code, ApiListener listener, int what) {
        // All ten fields are always added, whatever their values. Both the ids and the display
        // names for "he" and "b" are sent, so the caller must supply matching pairs.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/binding");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("owner_name", owner_name);
        params.addBodyParameter("he_id", he_id);
        params.addBodyParameter("he_name", he_name);
        params.addBodyParameter("b_id", b_id);
        params.addBodyParameter("b_name", b_name);
        params.addBodyParameter("house_name", house_name);
        params.addBodyParameter("house_id", house_id);
        params.addBodyParameter("u_tel", u_tel);
        params.addBodyParameter("code", code);


        // The code field travels with the binding request itself, rather than through a separate
        // judgeCode call from this method.
        new HttpUtil().doPost(what, params, listener);
    }

    // 提交建议
    public void advise(List<File> a_imgs, String a_type, String a_department, String u_id, String linkman,
                       String linktel, String a_content, String house, String he_id, String position, String bd_id,
                       ApiListener listener, int what) {
        // Up to one file per image is attached, plus the text fields and a fixed device marker.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/advise");
        // The loop bound comes from ListUtils.getSize rather than a direct size() call. Keys are
        // numbered from 1, so three files become "a_imgs1", "a_imgs2" and "a_imgs3".
        for (int i = 0; i < ListUtils.getSize(a_imgs); i++) {
            params.addBodyParameter("a_imgs" + (i + 1), a_imgs.get(i));
        }
        params.addBodyParameter("a_type", a_type);
        params.addBodyParameter("a_department", a_department);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("linkman", linkman);
        params.addBodyParameter("linktel", linktel);
        params.addBodyParameter("a_content", a_content);
        // The platform value is fixed to "android" and is not a parameter. addProblem sends the
        // same marker.
        params.addBodyParameter("device", "android");
        params.addBodyParameter("house", house);
        params.addBodyParameter("he_id", he_id);
        params.addBodyParameter("position", position);
        params.addBodyParameter("bd_id", bd_id);

        new HttpUtil().doPost(what, params, listener);
    }

    // 地址簿列表
    public void addrList(String u_id, ApiListener listener, int what) {
        // Lists address book entries for u_id.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/addrList");
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 地址簿详情
    public void addrDetail(String id, ApiListener listener, int what) {
        // Single entries are addressed by their own "id", not by the user id.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/addrDetail");
        params.addBodyParameter("id", id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 地址簿删除
    public void delAddr(String id, ApiListener listener, int what) {
        // Deletes one entry by "id". No user id is sent with it.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/delAddr");
        params.addBodyParameter("id", id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 设置默认地址
    public void setDefault(String id, String u_id, ApiListener listener, int what) {
        // Sends the entry id with the user id, so the server knows whose default to change.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/setDefault");
        params.addBodyParameter("id", id);
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 修改地址
    public void editAddr(String u_id, String id, String name, String tel, String he_id, String addr, String he_name,
                         ApiListener listener, int what) {
        // Every field is sent on each edit, not only changed ones. The caller must pass the full
        // current values.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/editAddr");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("id", id);
        params.addBodyParameter("name", name);
        params.addBodyParameter("tel", tel);
        params.addBodyParameter("he_id", he_id);
        params.addBodyParameter("addr", addr);
        params.addBodyParameter("he_name", he_name);
        new HttpUtil().doPost(what, params, listener);
    }

    // 我的管家 @req:u_id bd_id
    public void myKeeper(String u_id, String bd_id, ApiListener listener, int what) {
        // Both u_id and bd_id are required, as the comment above notes.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/myKeeper");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("bd_id", bd_id);
        new HttpUtil().doPost(what, params, listener);
    }

    //管家评价
    public void keeperPingjia(String k_id, String star, String content, String taidu,
                              String xiaolv, String zhiliang, String u_id, String h_id, ApiListener listener, int what) {
        // Every rating, including star and the three sub-scores, is passed as a String and sent as
        // given. No range check is made here.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/keeperPingjia");
        params.addBodyParameter("k_id", k_id);
        params.addBodyParameter("star", star);
        params.addBodyParameter("content", content);
        params.addBodyParameter("taidu", taidu);
        params.addBodyParameter("xiaolv", xiaolv);
        params.addBodyParameter("zhiliang", zhiliang);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("h_id", h_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 通行证
    public void passports(String u_id, String bd_id, ApiListener listener, int what) {
        // Logs both ids under the "devlog" tag at error level before building the request.
        Log.e("devlog", "u_id=" + u_id + "...bd_id=" + bd_id);
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/passports");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("bd_id", bd_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 删除绑定的房屋
    public void delBinding(String bd_id, ApiListener listener, int what) {
        // Keyed only by bd_id. No user id is sent.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/delBinding");
        params.addBodyParameter("bd_id", bd_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // QQ微信登录
    public void authLogin(String openid, String u_portrait, String u_name, String current_he_id,
                          ApiListener listener, int what) {
        // Here u_portrait is a String, unlike the File in editPortrait, so it is sent as a plain
        // text field.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/authLogin");
        params.addBodyParameter("openid", openid);
        params.addBodyParameter("u_portrait", u_portrait);
        params.addBodyParameter("u_name", u_name);
        params.addBodyParameter("current_he_id", current_he_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 第三方登录绑定手机
    public void bindTel(String u_id, String u_tel, String code, ApiListener listener, int what) {
        // The keys are added with u_tel before u_id. Each is still a separately named field.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/bindTel");
        params.addBodyParameter("u_tel", u_tel);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("code", code);
        new HttpUtil().doPost(what, params, listener);
    }

    // 个人中心云端签到
    public void writeUserSn(String u_id, ApiListener listener, int what) {
        // Sends u_id alone to the writeUserSn action.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/writeUserSn");
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(what, params, listener);
    }

    //首页验证身份 领取积分
    public void userScore(String u_id, String type, ApiListener listener, int what) {
        // The "type" string picks what the server scores. It is passed through unchanged.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/userScore");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("type", type);
        new HttpUtil().doPost(what, params, listener);
    }

    //首页验证支付密码
    public void judgePaypwd(String u_id, String pwd, ApiListener listener, int what) {
        // Sends the password under "pwd", unlike the "password" key that verifyPayPwd uses.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/judgePaypwd");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("pwd", pwd);
        new HttpUtil().doPost(what, params, listener);
    }

    // 我的积分 @req:u_id
    public void myScore(String u_id, ApiListener listener, int what) {
        // Reads by u_id only.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/myScore");
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 积分兑换信息 @req:u_id 余额,兑换比例
    public void scoreRedeInfo(String u_id, ApiListener listener, int what) {
        // Reads by u_id only. Per the comment above, the reply carries the balance and the
        // exchange ratio.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/scoreRedeInfo");
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(what, params, listener);
    }


    // 积分兑换 @req:u_id score
    public void doScoreRede(String u_id, String score, ApiListener listener, int what) {
        // The score is a String, so the caller formats the amount. No conversion happens here.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/doScoreRede");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("score", score);
        new HttpUtil().doPost(what, params, listener);
    }

    // 意见类型
    public void adviceType(ApiListener listener, int what) {
        // No body fields are sent.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/adviceType");
        new HttpUtil().doPost(what, params, listener);
    }

    // 意见类型详情
    public void adviceInfo(String code_id, ApiListener listener, int what) {
        // Keyed by "code_id".
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/adviceInfo");
        params.addBodyParameter("code_id", code_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 意见列表
    public void adviceList(String u_id, String a_status, String page, ApiListener listener, int what) {
        // Page and status are Strings, passed through as given. Paging is decided by the server
        // from "page".
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/adviceList");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("a_status", a_status);
        params.addBodyParameter("page", page);
        new HttpUtil().doPost(what, params, listener);
    }

    // 意见详情
    public void adviceDetail(String a_id, ApiListener listener, int what) {
        // Keyed by "a_id". The next two methods use the same single field.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/adviceDetail");
        params.addBodyParameter("a_id", a_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 删除已关闭列表
    public void delAdvice(String a_id, ApiListener listener, int what) {
        // Deletes by "a_id" only.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/delAdvice");
        params.addBodyParameter("a_id", a_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 关闭待确认列表
    public void cancelAdvice(String a_id, ApiListener listener, int what) {
        // Closes by "a_id" only.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/cancelAdvice");
        params.addBodyParameter("a_id", a_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 访客通行接口
    public void visitorAccess(String bd_id, String code, ApiListener listener, int what) {
        // Identified by bd_id and code only, with no user id.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/visitorAccess");
        params.addBodyParameter("bd_id", bd_id);
        params.addBodyParameter("code", code);
        new HttpUtil().doPost(what, params, listener);
    }

    // 修改时判断手机
    public void verifyBdTel(String bd_id, String code, ApiListener listener, int what) {
        // Same field pair as visitorAccess, sent to a different action.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/verifyBdTel");
        params.addBodyParameter("bd_id", bd_id);
        params.addBodyParameter("code", code);
        new HttpUtil().doPost(what, params, listener);
    }


    // 一键登录
    public void fastLogin(String u_tel, String code, String fast_login,
                          ApiListener listener, int what) {
        // The phone number and fast_login flag are always sent. The code is sent only when
        // present.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/fastLogin");
        params.addBodyParameter("u_tel", u_tel);
        // TextUtils.isEmpty is true for null and for "", so in both cases the "code" key is left
        // out. For example, "1234" is sent, but "" adds nothing.
        if (!TextUtils.isEmpty(code))
            params.addBodyParameter("code", code);
        params.addBodyParameter("fast_login", fast_login);
        new HttpUtil().doPost(what, params, listener);
    }

    //获取手机号
    public void getMobile(String token, ApiListener listener, int what) {
        // The type field is fixed to "1" and is not a parameter.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/getMobile");
        params.addBodyParameter("token", token);
        params.addBodyParameter("type", "1");
        // This call goes through doGet rather than doPost.
        new HttpUtil().doGet(what, params, listener);
    }

    // 我的健当数
    public void jianDuNum(String u_id, ApiListener listener, int what) {
        // Reads by u_id only.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/jianDuNum");
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(what, params, listener);
    }

    // 是否显示物业费等
    public void estateConfig(String he_id, ApiListener listener, int what) {
        // Keyed by he_id only, not by user.
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/estateConfig");
        params.addBodyParameter("he_id", he_id);
        new HttpUtil().doPost(what, params, listener);
    }

    //微信充值
    public void wxPay(String sn, String money, String go_ahead, String title, ApiListener listener, int what) {
        // The path is fixed to "cmb/wxpay" and does not use the module field. It goes through
        // doGet.
        RequestParams params = new RequestParams("http://app-server.example/Home/cmb/wxpay");
        params.addBodyParameter("sn", sn);
        params.addBodyParameter("money", money);
        params.addBodyParameter("go_ahead", go_ahead);
        params.addBodyParameter("title", title);
        new HttpUtil().doGet(what, params, listener);
    }

    //支付宝充值
    public void aliAppPayNew(String sn, String money, String go_ahead, String title, ApiListener listener, int what) {
        // Same four fields as wxPay, sent to the "cmb/alipay" path, also through doGet.
        RequestParams params = new RequestParams("http://app-server.example/Home/cmb/alipay");
        params.addBodyParameter("sn", sn);
        params.addBodyParameter("money", money);
        params.addBodyParameter("go_ahead", go_ahead);
        params.addBodyParameter("title", title);
        new HttpUtil().doGet(what, params, listener);
    }

    /**
     * Same four fields again, but to a fixed "Alipay/aliAppPay" path and through doPost, unlike
     * aliAppPayNew.
     */
    public void aliAppPay(String sn, String money, String go_ahead, String title, ApiListener listener, int what) {
        RequestParams params = new RequestParams("http://app-server.example/Home/Alipay/aliAppPay");
        params.addBodyParameter("sn", sn);
        params.addBodyParameter("money", money);
        params.addBodyParameter("go_ahead", go_ahead);
        params.addBodyParameter("title", title);
        new HttpUtil().doPost(what, params, listener);
    }

    /**
     * No body fields are sent. Only the action name identifies the request.
     */
    public void verifyPic(ApiListener listener, int what) {
        RequestParams params = new RequestParams("http://app-server.example/Home/" + module + "/verifyPic");
        new HttpUtil().doPost(what, params, listener);
    }

    //问题图片上传
    public void addProblem(String u_id, String housing_estate_id, String he_name, String door_mac, String door_name, String content,
                           List<File> image, String company, String model, String version, ApiListener listener, int what) {
        // The path is fixed to "DoorControl/addProblem" and does not use the module field.
        RequestParams params = new RequestParams("http://app-server.example/Home/DoorControl/addProblem");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("housing_estate_id", housing_estate_id);
        params.addBodyParameter("he_name", he_name);
        params.addBodyParameter("door_mac", door_mac);
        params.addBodyParameter("door_name", door_name);
        params.addBodyParameter("content", content);
        params.addBodyParameter("company", company);
        params.addBodyParameter("model", model);
        params.addBodyParameter("version", version);
        // size() is called on image directly, so image must not be null here. An empty list adds
        // no file fields, and two files become "image1" and "image2".
        for (int i = 0; i < image.size(); i++) {
            params.addBodyParameter("image" + (i + 1), image.get(i));
        }
        // The fixed "android" device marker is added last.
        params.addBodyParameter("device", "android");
        new HttpUtil().doPost(what, params, listener);
    }

    // 注销
    public void deleteAccount(String code,String u_id,ApiListener listener, int what) {
        // The action segment is "delete", not the method name. Callers must pass code before u_id,
        // the reverse of most methods here.
        RequestParams params = new RequestParams("https://app-server.example/Home/" + module + "/delete");
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("code", code);
        new HttpUtil().doPost(what, params, listener);
    }
}
