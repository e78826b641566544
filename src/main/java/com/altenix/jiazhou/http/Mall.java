/*
 * Shop API client covering home data, product listing and categories, product details and
 * favourites, cart editing, direct purchase, pre-order and order placement, reviews, and paying
 * with points. Each method builds RequestParams for base + module + "/" + action, adds its
 * arguments as POST body fields, and sends them through a fresh HttpUtil, so responses arrive only
 * through the listener with the caller's tag. The only shared state is module. Identifiers link
 * calls: cart_id is taken by editCart, delCart and preOrder, and sn by placeOrder and
 * useScoreForPayMall.
 */
package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;
import com.peldevan.android.frame.utils.Toolkit;

import org.xutils.http.RequestParams;

public class Mall {
    /**
     * Evaluates to "Mall", the URL segment for every action below; renaming the class moves all of
     * them.
     */
    private String module = getClass().getSimpleName();

    // 家政页接口商城接口
    public void indexData(String he_id, String u_id, ApiListener listener, int tag) {
        String action = "indexData";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        // he_id and u_id are added unconditionally; goodsDetails is the only method in this class
        // that leaves u_id out when it is empty.
        params.addBodyParameter("he_id", he_id);
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(tag, params, listener);
    }

    // 商城首页接口
    public void indexData2(String he_id, String u_id, ApiListener listener, int tag) {
        // Sends the same two fields as indexData and differs only in the action name.
        String action = "indexData2";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("he_id", he_id);
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(tag, params, listener);
    }

    //商品列表
    public void goodsList(String he_id, String cat_id, String type, String activity_id, String keyword, ApiListener listener, int tag) {
        // Every filter is added whatever its value; this method drops no field when it is empty.
        String action = "goodsList";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("he_id", he_id); //小区id
        params.addBodyParameter("cat_id", cat_id);   //分类id
        params.addBodyParameter("type", type);  //是否是商品分类 默认为0 如果是商品分类则为1
        params.addBodyParameter("activity_id", activity_id);
        params.addBodyParameter("keyword", keyword);
        new HttpUtil().doPost(tag, params, listener);
    }

    //加载更多（二级分类和三级分类）
    public void goodsList2(String he_id, String cat_id, String type, String activity_id, String keyword, String p, ApiListener listener, int tag) {
        // Same fields as goodsList plus p, the page number; this class keeps no paging state, so
        // the caller tracks and advances p.
        String action = "goodsList2";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("he_id", he_id); //小区id
        params.addBodyParameter("cat_id", cat_id);   //分类id
        params.addBodyParameter("type", type);  //是否是商品分类 默认为0 如果是商品分类则为1
        params.addBodyParameter("activity_id", activity_id);
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("p",p);
        new HttpUtil().doPost(tag, params, listener);
    }

    // 分类列表（一级分类）
    public void category(ApiListener listener, int tag) {
        String action = "category";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        new HttpUtil().doPost(tag, params, listener);
    }

    //二、三级分类（根据分类id获取）
    public void categoryLevel23(String cat_id, ApiListener listener, int tag) {
        String action = "categoryLevel23";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        // Sends only cat_id, with no he_id, unlike the listing calls.
        params.addBodyParameter("cat_id", cat_id);
        new HttpUtil().doPost(tag, params, listener);
    }

    //商品详情
    public void goodsDetails(String g_id, String u_id, ApiListener listener, int tag) {
        String action = "goodsDetails";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        // u_id is added only when Toolkit.isEmpty returns false, so a request without a user
        // carries g_id alone.
        if (!Toolkit.isEmpty(u_id))
            params.addBodyParameter("u_id", u_id);//用户id
        params.addBodyParameter("g_id", g_id);
        new HttpUtil().doPost(tag, params, listener);
    }

    //收藏
    public void goodsCollect(String g_id, String u_id, ApiListener listener, int tag) {
        String action = "goodsCollect";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("g_id", g_id);//商品id
        params.addBodyParameter("u_id", u_id);
        new HttpUtil().doPost(tag, params, listener);
    }

    //添加购物车
    public void addCart(String g_branch_id, String buy_num, String user_id, ApiListener listener, int tag) {
        String action = "addCart";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("g_branch_id", g_branch_id);//规格id
        params.addBodyParameter("buy_num", buy_num);
        // The user goes under the key user_id here, while every other method in this class that
        // sends a user uses u_id; this key must stay as the endpoint expects.
        params.addBodyParameter("user_id", user_id);
        new HttpUtil().doPost(tag, params, listener);
    }

    //立即购买-立即加入购物车后返回cart_list形式的数据
    public void buyDirect(String address_id, String g_id, String g_branch_id, String buy_num, String u_id, String amount, String he_id, ApiListener listener, int tag) {
        String action = "buyDirect";
        // buyDirect and preOrder both send address_id, u_id, amount and he_id under the same keys,
        // so renaming one of these keys means changing both methods.
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("address_id", address_id); //用户选择地址，没有传0
        params.addBodyParameter("g_id", g_id);
        params.addBodyParameter("g_branch_id", g_branch_id);
        params.addBodyParameter("buy_num", buy_num);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("amount", amount); //保留
        params.addBodyParameter("he_id", he_id); //保留
        new HttpUtil().doPost(tag, params, listener);
    }

    //购物车下单
    public void placeOrder(String u_id, String sn, String message, ApiListener listener, int tag) {
        String action = "placeOrder";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("u_id", u_id);//用户id
        params.addBodyParameter("sn", sn);
        // message is forwarded with no check, whether empty or not.
        params.addBodyParameter("message", message);
        new HttpUtil().doPost(tag, params, listener);
    }

    //购物车列表
    public void cart_list(String u_id, String address_id, ApiListener listener, int tag) {
        String action = "cart_list";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("address_id", address_id); // 地址ID
        new HttpUtil().doPost(tag, params, listener);
    }

    //编辑购物车
    public void editCart(String g_branch_id, String cart_id, String type, ApiListener listener, int tag) {
        String action = "editCart";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("g_branch_id", g_branch_id); //规格id
        params.addBodyParameter("cart_id", cart_id);
        // No quantity is sent, only the direction in type, so the size of each change is set by
        // the server.
        params.addBodyParameter("type", type); //加为1、减为0
        new HttpUtil().doPost(tag, params, listener);
    }

    //删除购物车中商品
    public void delCart(String u_id, String cart_id, ApiListener listener, int tag) {
        String action = "delCart";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("cart_id", cart_id);
        new HttpUtil().doPost(tag, params, listener);
    }

    //预下单
    public void preOrder(String cart_id, String address_id, String u_id, String amount, String he_id, ApiListener listener, int tag) {
        String action = "preOrder";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("cart_id", cart_id);
        params.addBodyParameter("address_id", address_id); //地址ID
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("amount", amount); //保留
        // amount and he_id are sent on every call even though both are marked reserved, matching
        // buyDirect.
        params.addBodyParameter("he_id", he_id); //保留
        new HttpUtil().doPost(tag, params, listener);
    }

    //商品评价
    public void goodsPJ(String g_id, ApiListener listener, int tag) {
        String action = "goodsPJ";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        params.addBodyParameter("g_id", g_id);
        new HttpUtil().doPost(tag, params, listener);
    }

    //通过使用积分支付商城接口
    public void useScoreForPayMall(String score, String u_id, String sn, ApiListener listener, int tag) {
        String action = "useScoreForPayMall";
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        // score is forwarded as a string; no balance or range check happens on this side.
        params.addBodyParameter("score", score);
        params.addBodyParameter("u_id", u_id);
        params.addBodyParameter("sn", sn);
        new HttpUtil().doPost(tag, params, listener);
    }

    //商城获取所有商品为0的分类
    public void getCatsInGoodlist(ApiListener listener, int tag) {
        String action = "getCatsInGoodlist";
        // Takes no arguments, so the request carries only the action path.
        RequestParams params = new RequestParams("http://app.example/Home/" + module + "/" + action);
        new HttpUtil().doPost(tag, params, listener);
    }
}
