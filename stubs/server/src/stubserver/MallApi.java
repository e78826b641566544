/*
 * The stand-in server's endpoints for the mall, cart, orders, refunds and their payments (Mall/*, Order/*); state in Api.
 * Goods have specs (goods_branches) with a price and a stock; cart lines, orders, collects, comments,
 * refunds and the user's delivery addresses are lists in the state. An order takes its total from
 * the server's prices, holds its stock until cancelled, and is paid from the user's balance after
 * the pay password check; the WeChat and Alipay cashiers leave it unpaid until someone pays.
 * Order states as the app shows them: 1 unpaid, 2 paid, 3 shipped, 4 received (to comment),
 * 5 done, 6/7 refund asked before/after shipping, 8 cancelled, 10 refunded, 11 refund refused.
 * A return (tui_type 2) that the shop has accepted waits for its goods (tui_reiceve_status 0, as
 * seeded; the app sends none for a return), and its details show the return panel.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class MallApi extends Domain {

    MallApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            case "Mall/indexData": return indexData();
            case "Mall/indexData2": return indexData2();
            case "Mall/category": return category();
            case "Mall/categoryLevel23": return Api.ok(level23(p.get("cat_id")));
            case "Mall/getCatsInGoodlist": return Api.ok(classInfos(children("0")));
            case "Mall/goodsList": return Api.ok(goodsList(p));
            case "Mall/goodsList2": return goodsList2(p);
            case "Mall/goodsDetails": return goodsDetails(p.get("g_id"), p.get("u_id"));
            case "Mall/goodsPJ": return Api.ok(comments(p.get("g_id")));
            case "Mall/goodsCollect": return goodsCollect(p.get("g_id"), p.get("u_id"));
            case "User/myCollectList": return myCollectList(p.get("u_id"));
            case "User/cancalCollect": return cancelCollect(p.get("id"));
            case "Mall/addCart": return addCart(p.get("g_branch_id"), p.get("buy_num"), p.get("user_id"));
            case "Mall/cart_list": return cartList(p.get("u_id"));
            case "Mall/editCart": return editCart(p.get("cart_id"), p.get("type"));
            case "Mall/delCart": return delCart(p.get("u_id"), p.get("cart_id"));
            case "Mall/preOrder": return preOrder(p);
            case "Mall/buyDirect": return buyDirect(p);
            case "Mall/placeOrder": return placeOrder(p.get("u_id"), p.get("sn"), p.get("message"));
            case "Mall/useScoreForPayMall": return useScore(p.get("score"), p.get("u_id"), p.get("sn"));
            case "Base/payData": return payData(p.get("u_id"));
            case "User/estateConfig": return estateConfig(p.get("he_id"));
            case "Base/payedByBalance": return "4".equals(p.get("attach")) ? payByBalance(p.get("sn")) : null;
            case "cmb/alipay": return "4".equals(p.get("go_ahead")) ? cashier(p.get("sn"), "alipay") : null;
            case "cmb/wxpay": return "4".equals(p.get("go_ahead")) ? cashier(p.get("sn"), "wxpay") : null;
            case "Order/orderStatus": return orderStatus(p.get("sn"));
            case "Order/orderlist": return orderList(p.get("u_id"), p.get("status"));
            case "Order/orderDetail": return orderDetail(p.get("o_id"));
            case "Order/cancelOrder": return cancelOrder(p.get("o_id"));
            case "Order/sureReceived": return sureReceived(p.get("o_id"), p.get("u_id"));
            case "Order/applyBfFaHuo": return applyRefund(p, files, "2", "");
            case "Order/applyAfFaHuoAll": return applyRefund(p, files, "3", "");
            case "Order/applyAfFaHuoSingel": return applyRefund(p, files, "3", p.get("branch_id"));
            case "Order/refundDetail": return refundDetail(p.get("o_id"), p.get("h_id"));
            case "Order/cancelRefund": return cancelRefund(p.get("o_id"), p.get("branch_id"));
            case "Order/orderPjPage": return orderPjPage(p.get("o_id"), p.get("u_id"));
            case "Order/commitGoodsPj": return commitGoodsPj(p, files);
            case "Order/orderPj": return orderPj(p);
            default: return null;
        }
    }

    // ---- goods and categories ----

    private Api.Reply indexData() {
        JSONObject index = new JSONObject(true);
        index.put("ads", api.list("mall_ads"));
        JSONArray level1 = new JSONArray();
        JSONArray goodslist = new JSONArray();
        for (JSONObject cat : children("0")) {
            JSONObject c = new JSONObject(true);
            c.put("cat_id", cat.getString("cat_id"));
            c.put("cat_name", cat.getString("cat_name"));
            c.put("thumb", img(cat));
            level1.add(c);
            JSONObject group = (JSONObject) c.clone();
            group.put("goods", goodsUnder(cat.getString("cat_id")));
            goodslist.add(group);
        }
        index.put("cat_level1", level1);
        index.put("goodslist", goodslist);
        return Api.ok(index);
    }

    private Api.Reply indexData2() {
        JSONObject index = new JSONObject(true);
        index.put("ads", api.list("mall_ads"));
        List<JSONObject> recommended = new ArrayList<>();
        for (Object o : Api.where(api.list("categories"), "recom", "1")) {
            recommended.add((JSONObject) o);
        }
        index.put("recom_cat", classInfos(recommended));
        index.put("goodslist", api.list("goods"));
        return Api.ok(index);
    }

    private Api.Reply category() {
        List<JSONObject> level1 = children("0");
        JSONObject out = new JSONObject(true);
        out.put("level1", classInfos(level1));
        out.put("level2", level23(level1.get(0).getString("cat_id")));
        return Api.ok(out);
    }

    /** The level-2 categories under a level-1 one, each with its level-3 categories. */
    private JSONArray level23(String catId) {
        JSONArray out = new JSONArray();
        for (JSONObject cat : children(catId)) {
            JSONObject level2 = new JSONObject(true);
            level2.put("cat_id", cat.getString("cat_id"));
            level2.put("cat_name", cat.getString("cat_name"));
            JSONArray level3 = new JSONArray();
            for (JSONObject son : children(cat.getString("cat_id"))) {
                JSONObject c = new JSONObject(true);
                c.put("cat_id", son.getString("cat_id"));
                c.put("cat_name", son.getString("cat_name"));
                c.put("thumb", img(son));
                level3.add(c);
            }
            level2.put("level3", level3);
            out.add(level2);
        }
        return out;
    }

    private List<JSONObject> children(String parentId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : Api.where(api.list("categories"), "parent_id", parentId)) {
            out.add((JSONObject) o);
        }
        return out;
    }

    private static JSONArray classInfos(List<JSONObject> cats) {
        JSONArray out = new JSONArray();
        for (JSONObject cat : cats) {
            JSONObject c = new JSONObject(true);
            c.put("cat_id", cat.getString("cat_id"));
            c.put("cat_name", cat.getString("cat_name"));
            c.put("img", img(cat));
            out.add(c);
        }
        return out;
    }

    /** A category's picture; a placeholder where the seed gives none. */
    private static String img(JSONObject cat) {
        String img = cat.getString("img");
        return img != null ? img : "http://app.example/static/cat" + cat.getString("cat_id") + ".png";
    }

    /** Whether the category is this one or lies below it. */
    private boolean within(String catId, String ancestor) {
        for (int depth = 0; catId != null && depth < 5; depth++) {
            if (catId.equals(ancestor)) {
                return true;
            }
            JSONObject cat = find(api.list("categories"), "cat_id", catId);
            catId = cat == null ? null : cat.getString("parent_id");
        }
        return false;
    }

    private JSONArray goodsUnder(String catId) {
        JSONArray out = new JSONArray();
        for (Object o : api.list("goods")) {
            if (within(((JSONObject) o).getString("cat_id"), catId)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Goods by category (with those below it; "0" or empty for all), activity and keyword, sorted by type. */
    private JSONArray goodsList(Map<String, String> p) {
        String catId = p.get("cat_id");
        JSONArray goods = catId == null || catId.isEmpty() || "0".equals(catId) ? api.list("goods") : goodsUnder(catId);
        goods = Api.where(goods, "activity_id", p.get("activity_id"));
        List<JSONObject> out = new ArrayList<>();
        String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
        for (Object o : goods) {
            JSONObject g = (JSONObject) o;
            if (g.getString("g_name").contains(keyword) && (!"4".equals(p.get("type")) || g.getIntValue("g_score") > 0)) {
                out.add(g);
            }
        }
        String type = p.get("type") == null ? "1" : p.get("type");
        if (type.equals("2")) {
            out.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("sale_total_num")).reversed());
        } else if (type.equals("3")) {
            out.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("shop_price")));
        } else if (type.equals("4")) {
            out.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("g_score")).reversed());
        }
        return new JSONArray(new ArrayList<>(out));
    }

    private Api.Reply goodsList2(Map<String, String> p) {
        JSONObject out = new JSONObject(true);
        out.put("goodslist", Api.page(goodsList(p), p.get("p")));
        return Api.ok(out);
    }

    private Api.Reply goodsDetails(String gId, String uId) {
        JSONObject goods = find(api.list("goods"), "g_id", gId);
        if (goods == null) {
            return Api.refuse("该商品已下架");
        }
        JSONObject out = (JSONObject) goods.clone();
        JSONArray imgs = new JSONArray();
        imgs.add(goods.getString("g_thumb"));
        out.put("g_imgs", imgs);
        out.put("g_content", "<p>" + goods.getString("g_name") + "</p>");
        JSONArray comments = comments(gId);
        out.put("comment_num", String.valueOf(comments.size()));
        out.put("pingjia", new JSONArray(comments.subList(0, Math.min(2, comments.size()))));
        out.put("is_collect", collect(gId, uId) == null ? "0" : "1");
        JSONArray attrs = new JSONArray();
        JSONObject cat = find(api.list("categories"), "cat_id", goods.getString("cat_id"));
        attrs.add(attr("分类", cat == null ? "" : cat.getString("cat_name")));
        attrs.add(attr("市场价", goods.getString("market_price")));
        out.put("attrs", attrs);
        JSONArray branches = new JSONArray();
        for (Object o : Api.where(api.list("goods_branches"), "g_id", gId)) {
            JSONObject b = (JSONObject) o;
            JSONObject branch = new JSONObject(true);
            for (String key : new String[]{"g_branch_id", "branch_name", "shop_price", "stock"}) {
                branch.put(key, b.getString(key));
            }
            branches.add(branch);
        }
        out.put("branch", branches);
        out.put("address", uId == null || uId.isEmpty() ? new JSONArray() : Api.where(api.list("addresses"), "u_id", uId));
        return Api.ok(out);
    }

    private static JSONObject attr(String name, String value) {
        JSONObject attr = new JSONObject(true);
        attr.put("attr_name", name);
        attr.put("attr_val", value);
        return attr;
    }

    /** A product's comments, newest first, with their authors' names and portraits. */
    private JSONArray comments(String gId) {
        JSONArray out = new JSONArray();
        for (Object o : Api.where(api.list("goods_comments"), "g_id", must(gId))) {
            JSONObject comment = (JSONObject) ((JSONObject) o).clone();
            JSONObject user = api.user("u_id", comment.getString("u_id"));
            comment.put("u_name", user == null ? "" : user.getString("u_name"));
            comment.put("u_portrait", user == null ? "" : user.getString("u_portrait"));
            out.add(0, comment);
        }
        return out;
    }

    // ---- collected goods ----

    private JSONObject collect(String gId, String uId) {
        for (Object o : Api.where(api.list("goods_collects"), "u_id", must(uId))) {
            if (((JSONObject) o).getString("g_id").equals(gId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Collects the goods, or drops it from the collection when it is there already. */
    private Api.Reply goodsCollect(String gId, String uId) {
        if (api.user("u_id", uId) == null || find(api.list("goods"), "g_id", gId) == null) {
            return Api.refuse("请先登录");
        }
        JSONObject collect = collect(gId, uId);
        if (collect != null) {
            api.list("goods_collects").remove(collect);
            return Api.ok("已取消收藏", "");
        }
        collect = new JSONObject(true);
        collect.put("id", nextId(api.list("goods_collects"), "id"));
        collect.put("u_id", uId);
        collect.put("g_id", gId);
        api.list("goods_collects").add(collect);
        return Api.ok("收藏成功", "");
    }

    private Api.Reply myCollectList(String uId) {
        JSONArray out = new JSONArray();
        for (Object o : Api.where(api.list("goods_collects"), "u_id", must(uId))) {
            JSONObject collect = (JSONObject) o;
            JSONObject item = (JSONObject) find(api.list("goods"), "g_id", collect.getString("g_id")).clone();
            item.put("id", collect.getString("id"));
            item.put("itemid", collect.getString("g_id"));
            item.put("is_added", "1");
            out.add(item);
        }
        return Api.ok(out);
    }

    private Api.Reply cancelCollect(String id) {
        JSONObject collect = find(api.list("goods_collects"), "id", id);
        if (collect == null) {
            return Api.refuse("该收藏不存在");
        }
        api.list("goods_collects").remove(collect);
        return Api.ok("已取消收藏", "");
    }

    // ---- cart ----

    private Api.Reply addCart(String branchId, String buyNum, String uId) {
        JSONObject branch = find(api.list("goods_branches"), "g_branch_id", branchId);
        if (api.user("u_id", uId) == null || branch == null) {
            return Api.refuse("请先登录");
        }
        int add = buyNum == null || !buyNum.matches("\\d+") ? 1 : Integer.parseInt(buyNum);
        JSONObject line = null;
        for (Object o : Api.where(api.list("cart"), "u_id", uId)) {
            if (((JSONObject) o).getString("g_branch_id").equals(branchId)) {
                line = (JSONObject) o;
            }
        }
        int num = (line == null ? 0 : line.getIntValue("buy_num")) + add;
        if (num > branch.getIntValue("stock")) {
            return Api.refuse("库存不足");
        }
        if (line == null) {
            line = new JSONObject(true);
            line.put("cart_id", nextId(api.list("cart"), "cart_id"));
            line.put("u_id", uId);
            line.put("g_branch_id", branchId);
            api.list("cart").add(line);
        }
        line.put("buy_num", String.valueOf(num));
        return Api.ok("加入购物车成功", "");
    }

    private Api.Reply cartList(String uId) {
        JSONArray out = new JSONArray();
        for (Object o : Api.where(api.list("cart"), "u_id", must(uId))) {
            JSONObject line = (JSONObject) o;
            JSONObject branch = find(api.list("goods_branches"), "g_branch_id", line.getString("g_branch_id"));
            JSONObject goods = find(api.list("goods"), "g_id", branch.getString("g_id"));
            JSONObject item = new JSONObject(true);
            item.put("cart_id", line.getString("cart_id"));
            item.put("g_branch_id", line.getString("g_branch_id"));
            item.put("g_name", goods.getString("g_name") + " " + branch.getString("branch_name"));
            item.put("g_thumb", goods.getString("g_thumb"));
            item.put("shop_price", branch.getString("shop_price"));
            item.put("buy_num", line.getString("buy_num"));
            out.add(item);
        }
        return Api.ok(out);
    }

    private Api.Reply editCart(String cartId, String type) {
        JSONObject line = find(api.list("cart"), "cart_id", cartId);
        if (line == null) {
            return Api.refuse("购物车中没有该商品");
        }
        int num = line.getIntValue("buy_num") + ("sub".equals(type) ? -1 : 1);
        if (num < 1) {
            return Api.refuse("数量不能少于1件");
        }
        if (num > find(api.list("goods_branches"), "g_branch_id", line.getString("g_branch_id")).getIntValue("stock")) {
            return Api.refuse("库存不足");
        }
        line.put("buy_num", String.valueOf(num));
        return Api.ok("修改成功", "");
    }

    private Api.Reply delCart(String uId, String cartIds) {
        int removed = 0;
        for (String id : (cartIds == null ? "" : cartIds).split(",")) {
            JSONObject line = find(api.list("cart"), "cart_id", id);
            if (line != null && line.getString("u_id").equals(uId)) {
                api.list("cart").remove(line);
                removed++;
            }
        }
        return removed == 0 ? Api.refuse("没有可删除的商品") : Api.ok("删除成功", "");
    }

    // ---- orders ----

    /** An order from the chosen cart lines, priced by the server; the lines leave the cart. */
    private Api.Reply preOrder(Map<String, String> p) {
        List<JSONObject> lines = new ArrayList<>();
        for (String id : (p.get("cart_id") == null ? "" : p.get("cart_id")).split(",")) {
            JSONObject line = find(api.list("cart"), "cart_id", id);
            if (line != null && line.getString("u_id").equals(p.get("u_id"))) {
                lines.add(line);
            }
        }
        if (lines.isEmpty()) {
            return Api.refuse("请选择商品");
        }
        int before = api.list("orders").size();
        Api.Reply reply = newOrder(p.get("u_id"), p.get("address_id"), p.get("he_id"), lines);
        if (api.list("orders").size() > before) {
            api.list("cart").removeAll(lines);
        }
        return reply;
    }

    private Api.Reply buyDirect(Map<String, String> p) {
        JSONObject line = new JSONObject(true);
        line.put("g_branch_id", p.get("g_branch_id"));
        line.put("buy_num", p.get("buy_num") == null || !p.get("buy_num").matches("\\d+") ? "1" : p.get("buy_num"));
        List<JSONObject> lines = new ArrayList<>();
        lines.add(line);
        return newOrder(p.get("u_id"), p.get("address_id"), p.get("he_id"), lines);
    }

    private Api.Reply newOrder(String uId, String addressId, String heId, List<JSONObject> lines) {
        JSONObject address = find(api.list("addresses"), "id", addressId);
        if (address == null || !address.getString("u_id").equals(uId)) {
            return Api.refuse("请选择收货地址");
        }
        for (JSONObject line : lines) {
            JSONObject branch = find(api.list("goods_branches"), "g_branch_id", line.getString("g_branch_id"));
            if (branch == null || branch.getIntValue("stock") < line.getIntValue("buy_num")) {
                return Api.refuse("库存不足");
            }
        }
        JSONObject order = new JSONObject(true);
        String oId = nextId(api.list("orders"), "o_id");
        order.put("o_id", oId);
        order.put("sn", "M" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + oId);
        order.put("u_id", uId);
        order.put("pay_he_id", heId == null || heId.isEmpty() ? address.getString("he_id") : heId);
        order.put("status", "1");
        order.put("old_status", "1");
        JSONArray goods = new JSONArray();
        double amount = 0;
        int num = 0;
        for (JSONObject line : lines) {
            JSONObject branch = find(api.list("goods_branches"), "g_branch_id", line.getString("g_branch_id"));
            JSONObject g = find(api.list("goods"), "g_id", branch.getString("g_id"));
            int buy = line.getIntValue("buy_num");
            branch.put("stock", String.valueOf(branch.getIntValue("stock") - buy));
            JSONObject item = new JSONObject(true);
            item.put("branch_id", branch.getString("g_branch_id"));
            item.put("g_id", g.getString("g_id"));
            item.put("g_name", g.getString("g_name"));
            item.put("g_thumb", g.getString("g_thumb"));
            item.put("branch_name", branch.getString("branch_name"));
            item.put("shop_price", branch.getString("shop_price"));
            item.put("buy_num", String.valueOf(buy));
            item.put("tui_money", branch.getString("shop_price"));
            item.put("g_status", "1");
            item.put("is_ping", "0");
            goods.add(item);
            amount += branch.getDoubleValue("shop_price") * buy;
            num += buy;
        }
        order.put("goods_info", goods);
        order.put("buy_total_num", String.valueOf(num));
        order.put("amount", money(amount));
        order.put("fee", "0.00");
        order.put("cut_price", "0.00");
        order.put("score_price", "0.00");
        order.put("total_score", "0");
        order.put("total_pay_money", money(amount));
        order.put("recv_name", address.getString("name"));
        order.put("recv_addr", address.getString("he_name") + address.getString("addr"));
        order.put("recv_tel", address.getString("tel"));
        order.put("k_tel", "");
        order.put("is_total_tui", "0");
        order.put("message", "");
        order.put("o_created", now());
        for (String time : new String[]{"apply_time", "fa_time", "shou_time"}) {
            order.put(time, "");
        }
        api.list("orders").add(order);
        JSONObject out = new JSONObject(true);
        out.put("order_id", oId);
        out.put("sn", order.getString("sn"));
        return Api.ok("下单成功", out);
    }

    private Api.Reply placeOrder(String uId, String sn, String message) {
        JSONObject order = find(api.list("orders"), "sn", sn);
        if (order == null || !order.getString("u_id").equals(uId)) {
            return Api.refuse("订单不存在");
        }
        order.put("message", message == null ? "" : message);
        return Api.ok("提交成功", "");
    }

    /** Points for the order (10 points a yuan); the rest, to pay by another way, as remain_money. */
    private Api.Reply useScore(String score, String uId, String sn) {
        JSONObject order = find(api.list("orders"), "sn", sn);
        JSONObject user = api.user("u_id", uId);
        if (order == null || user == null || !"1".equals(order.getString("status"))) {
            return Api.refuse("该订单无需支付");
        }
        int points = score == null || !score.matches("\\d+(\\.\\d*)?") ? 0 : (int) Double.parseDouble(score);
        if (points > user.getIntValue("u_score")) {
            return Api.refuse("积分不足");
        }
        double total = order.getDoubleValue("total_pay_money");
        points = Math.min(points, (int) Math.ceil(total * 10));
        double remain = Math.max(0, total - points / 10.0);
        user.put("u_score", String.valueOf(user.getIntValue("u_score") - points));
        order.put("score_price", money(order.getDoubleValue("score_price") + points / 10.0));
        order.put("total_score", String.valueOf(order.getIntValue("total_score") + points));
        order.put("total_pay_money", money(remain));
        if (remain == 0) {
            paid(order, "积分");
        }
        JSONObject out = new JSONObject(true);
        out.put("remain_money", remain == 0 ? "0" : money(remain));
        return Api.ok(out);
    }

    private Api.Reply orderList(String uId, String status) {
        JSONArray out = new JSONArray();
        for (Object o : Api.where(api.list("orders"), "u_id", must(uId))) {
            JSONObject order = (JSONObject) o;
            String st = order.getString("status");
            boolean afterSale = st.equals("6") || st.equals("7") || st.equals("10") || st.equals("11");
            if (status == null || status.isEmpty() || status.equals(st) || "6".equals(status) && afterSale) {
                JSONObject item = (JSONObject) order.clone();
                item.remove("goods_info");
                item.put("good_info", order.getJSONArray("goods_info"));
                out.add(0, item);
            }
        }
        return Api.ok(out);
    }

    private Api.Reply orderDetail(String oId) {
        JSONObject order = find(api.list("orders"), "o_id", oId);
        return order == null ? Api.refuse("订单不存在") : Api.ok(order);
    }

    private Api.Reply cancelOrder(String oId) {
        JSONObject order = find(api.list("orders"), "o_id", oId);
        if (order == null || !"1".equals(order.getString("status"))) {
            return Api.refuse("该订单不能取消");
        }
        for (Object o : order.getJSONArray("goods_info")) {
            JSONObject item = (JSONObject) o;
            JSONObject branch = find(api.list("goods_branches"), "g_branch_id", item.getString("branch_id"));
            branch.put("stock", String.valueOf(branch.getIntValue("stock") + item.getIntValue("buy_num")));
        }
        setStatus(order, "8");
        return Api.ok("订单已取消", "");
    }

    private Api.Reply sureReceived(String oId, String uId) {
        JSONObject order = find(api.list("orders"), "o_id", oId);
        String st = order == null ? "" : order.getString("status");
        boolean shipped = st.equals("3") || (st.equals("10") || st.equals("11")) && "3".equals(order.getString("old_status"));
        if (!shipped || !order.getString("u_id").equals(uId)) {
            return Api.refuse("该订单不能确认收货");
        }
        order.put("shou_time", now());
        setStatus(order, "4");
        return Api.ok("已确认收货", "");
    }

    private Api.Reply orderStatus(String sn) {
        JSONObject order = find(api.list("orders"), "sn", sn);
        if (order == null) {
            return Api.refuse("订单不存在");
        }
        JSONObject out = new JSONObject(true);
        out.put("status", order.getString("status"));
        return Api.ok(out);
    }

    private static void setStatus(JSONObject order, String status) {
        order.put("old_status", order.getString("status"));
        order.put("status", status);
        for (Object o : order.getJSONArray("goods_info")) {
            ((JSONObject) o).put("g_status", status);
        }
    }

    // ---- refunds ----

    /**
     * A refund asked for the whole order (branch empty) or one of its goods: before shipping (the
     * order paid, state 6) or after it (shipped or received, state 7), with the photos sent.
     */
    private Api.Reply applyRefund(Map<String, String> p, Map<String, File> files, String shipped, String branchId) {
        JSONObject order = find(api.list("orders"), "o_id", p.get("o_id"));
        String st = order == null ? "" : order.getString("status");
        boolean allowed = shipped.equals("2") ? st.equals("2") : st.equals("3") || st.equals("4");
        if (!allowed) {
            return Api.refuse("该订单不能申请退款");
        }
        if (p.get("tui_reason") == null || p.get("tui_reason").isEmpty()) {
            return Api.refuse("请先选择退款原因");
        }
        JSONObject refund = new JSONObject(true);
        refund.put("o_id", order.getString("o_id"));
        refund.put("branch_id", branchId == null || branchId.isEmpty() ? "0" : branchId);
        refund.put("tui_type", shipped.equals("2") ? "1" : p.getOrDefault("tui_type", "1"));
        refund.put("tui_reason", p.get("tui_reason"));
        refund.put("tui_money", refundMoney(order, branchId));
        refund.put("tui_desc", p.getOrDefault("tui_desc", ""));
        refund.put("tui_reiceve_status", p.getOrDefault("tui_reiceve_status", ""));
        refund.put("tui_way", p.getOrDefault("tui_way", ""));
        refund.put("apply_time", now());
        refund.put("tui_time", "");
        refund.put("is_total_tui", "0".equals(refund.getString("branch_id")) ? "1" : "0");
        refund.put("is_done", "0");
        JSONArray imgs = new JSONArray();
        for (String name : files.keySet()) {
            if (name.startsWith("tui_imgs")) {
                imgs.add(api.keep("http://api.example/static/refund-" + order.getString("o_id") + "-" + name + ".png", files.get(name)));
            }
        }
        refund.put("tui_imgs", imgs);
        api.list("refunds").add(refund);
        String state = shipped.equals("2") ? "6" : "7";
        order.put("apply_time", refund.getString("apply_time"));
        order.put("is_total_tui", refund.getString("is_total_tui"));
        order.put("old_status", st);
        order.put("status", state);
        for (Object o : order.getJSONArray("goods_info")) {
            JSONObject item = (JSONObject) o;
            if ("0".equals(refund.getString("branch_id")) || item.getString("branch_id").equals(branchId)) {
                item.put("g_status", state);
            }
        }
        return Api.ok("退款申请已提交", "");
    }

    /** The whole order's paid total, or the price of that spec times the pieces bought. */
    private static String refundMoney(JSONObject order, String branchId) {
        if (branchId == null || branchId.isEmpty()) {
            return order.getString("total_pay_money");
        }
        for (Object o : order.getJSONArray("goods_info")) {
            JSONObject item = (JSONObject) o;
            if (item.getString("branch_id").equals(branchId)) {
                return money(item.getDoubleValue("tui_money") * item.getIntValue("buy_num"));
            }
        }
        return "0.00";
    }

    /** The order's refund for that spec or for the whole order, or its latest refund where none is named. */
    private JSONObject refund(String oId, String branchId) {
        JSONObject found = null;
        for (Object o : Api.where(api.list("refunds"), "o_id", must(oId))) {
            JSONObject refund = (JSONObject) o;
            String branch = refund.getString("branch_id");
            if (branchId == null || branchId.isEmpty() || branch.equals(branchId) || branch.equals("0")) {
                found = refund;
            }
        }
        return found;
    }

    private Api.Reply refundDetail(String oId, String branchId) {
        JSONObject refund = refund(oId, branchId);
        if (refund == null) {
            return Api.refuse("没有退款申请");
        }
        JSONObject out = (JSONObject) refund.clone();
        out.put("o_status", find(api.list("orders"), "o_id", oId).getString("status"));
        return Api.ok(out);
    }

    /** Withdraws a refund not yet done: the order goes back to the state it had. */
    private Api.Reply cancelRefund(String oId, String branchId) {
        JSONObject refund = refund(oId, branchId);
        if (refund == null || "1".equals(refund.getString("is_done"))) {
            return Api.refuse("该退款不能撤销");
        }
        api.list("refunds").remove(refund);
        JSONObject order = find(api.list("orders"), "o_id", oId);
        String back = order.getString("old_status");
        order.put("status", back);
        order.put("is_total_tui", "0");
        for (Object o : order.getJSONArray("goods_info")) {
            ((JSONObject) o).put("g_status", back);
        }
        return Api.ok("已撤销退款申请", "");
    }

    // ---- comments ----

    private Api.Reply orderPjPage(String oId, String uId) {
        JSONObject order = find(api.list("orders"), "o_id", oId);
        if (order == null || !order.getString("u_id").equals(uId)) {
            return Api.refuse("订单不存在");
        }
        JSONArray out = new JSONArray();
        for (Object o : order.getJSONArray("goods_info")) {
            JSONObject item = (JSONObject) o;
            JSONObject good = new JSONObject(true);
            for (String key : new String[]{"g_id", "g_name", "g_thumb", "is_ping"}) {
                good.put(key, item.getString(key));
            }
            out.add(good);
        }
        return Api.ok(out);
    }

    /** A received goods' comment, with its stars and photos; the goods' good rate follows. */
    private Api.Reply commitGoodsPj(Map<String, String> p, Map<String, File> files) {
        JSONObject order = find(api.list("orders"), "o_id", p.get("o_id"));
        if (order == null || !order.getString("u_id").equals(p.get("u_id")) || !"4".equals(order.getString("status"))) {
            return Api.refuse("该订单不能评价");
        }
        JSONObject item = null;
        for (Object o : order.getJSONArray("goods_info")) {
            if (((JSONObject) o).getString("g_id").equals(p.get("g_id"))) {
                item = (JSONObject) o;
            }
        }
        if (item == null || "1".equals(item.getString("is_ping"))) {
            return Api.refuse("该商品已评价");
        }
        if (p.get("p_content") == null || p.get("p_content").trim().isEmpty()) {
            return Api.refuse("请填写评价内容");
        }
        JSONObject comment = new JSONObject(true);
        String pId = nextId(api.list("goods_comments"), "p_id");
        comment.put("p_id", pId);
        comment.put("g_id", item.getString("g_id"));
        comment.put("o_id", order.getString("o_id"));
        comment.put("u_id", order.getString("u_id"));
        comment.put("p_content", p.get("p_content"));
        comment.put("p_star", p.get("p_star") == null || !p.get("p_star").matches("[0-5]") ? "5" : p.get("p_star"));
        comment.put("p_created", now());
        comment.put("buy_date", order.getString("o_created").split(" ")[0]);
        JSONArray imgs = new JSONArray();
        for (String name : files.keySet()) {
            if (name.startsWith("p_imgs")) {
                imgs.add(api.keep("http://api.example/static/pj-" + pId + "-" + name + ".png", files.get(name)));
            }
        }
        comment.put("p_imgs", imgs);
        api.list("goods_comments").add(comment);
        item.put("is_ping", "1");
        JSONArray all = Api.where(api.list("goods_comments"), "g_id", item.getString("g_id"));
        int good = 0;
        for (Object o : all) {
            good += ((JSONObject) o).getIntValue("p_star") >= 4 ? 1 : 0;
        }
        find(api.list("goods"), "g_id", item.getString("g_id")).put("good_rate", String.valueOf(good * 100 / all.size()));
        return Api.ok("评价成功", "");
    }

    /** The order's own ratings; the order is then done. */
    private Api.Reply orderPj(Map<String, String> p) {
        JSONObject order = find(api.list("orders"), "o_id", p.get("o_id"));
        if (order == null || !order.getString("u_id").equals(p.get("u_id")) || !"4".equals(order.getString("status"))) {
            return Api.refuse("该订单不能评价");
        }
        for (String key : new String[]{"taidu", "xiaolv", "zhiliang"}) {
            order.put(key, p.get(key));
        }
        setStatus(order, "5");
        return Api.ok("评价成功", "");
    }

    // ---- payments ----

    private Api.Reply payData(String uId) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return Api.refuse("请先登录");
        }
        JSONObject out = new JSONObject(true);
        out.put("u_score", user.getString("u_score"));
        out.put("hasPaypwd", user.getString("pay_pwd") == null || user.getString("pay_pwd").isEmpty() ? "0" : "1");
        return Api.ok(out);
    }

    /**
     * The community's WeChat and Alipay merchant settings, empty where it has none; with no
     * community named (the cart's screens send none), the platform's own (he_id 0).
     */
    private Api.Reply estateConfig(String heId) {
        JSONObject config = find(api.list("pay_configs"), "he_id", heId == null || heId.isEmpty() ? "0" : heId);
        JSONObject out = new JSONObject(true);
        out.put("wx", config == null ? new JSONObject() : config.getJSONObject("wx"));
        out.put("alipay", config == null ? new JSONObject() : config.getJSONObject("alipay"));
        return Api.ok(out);
    }

    /** Pays a mall order from its buyer's balance; the pay password was checked just before. */
    private Api.Reply payByBalance(String sn) {
        JSONObject order = find(api.list("orders"), "sn", sn);
        if (order == null || !"1".equals(order.getString("status"))) {
            return Api.refuse("该订单无需支付");
        }
        JSONObject user = api.user("u_id", order.getString("u_id"));
        double total = order.getDoubleValue("total_pay_money");
        double balance = user.getDoubleValue("balance");
        if (balance < total) {
            return Api.refuse("余额不足");
        }
        WalletApi.credit(api, user, "3", BigDecimal.valueOf(-total), "余额").put("cost_name", "商城订单支付");
        paid(order, "余额");
        return Api.ok("支付成功", "");
    }

    private void paid(JSONObject order, String way) {
        order.put("pay_way", way);
        order.put("pay_time", now());
        setStatus(order, "2");
        for (Object o : order.getJSONArray("goods_info")) {
            JSONObject item = (JSONObject) o;
            JSONObject goods = find(api.list("goods"), "g_id", item.getString("g_id"));
            goods.put("sale_total_num", String.valueOf(goods.getIntValue("sale_total_num") + item.getIntValue("buy_num")));
        }
    }

    /**
     * The bank's cashier for an unpaid mall order: a page for Alipay (qrCode) or the WeChat
     * mini-program's order fields. The order stays unpaid until the payment is made there.
     */
    private Api.Reply cashier(String sn, String way) {
        JSONObject order = find(api.list("orders"), "sn", sn);
        if (order == null || !"1".equals(order.getString("status"))) {
            return Api.refuse("该订单无需支付");
        }
        JSONObject out = new JSONObject(true);
        if (way.equals("alipay")) {
            out.put("qrCode", "http://app-server.example/static/cashier-" + sn + ".png");
        } else {
            out.put("merId", "stand-in");
            out.put("orderId", sn);
            out.put("tradeType", "mini");
            out.put("txnTime", now());
            out.put("cmbOrderId", "cmb" + sn);
            out.put("encryptedCmbOrderId", "");
            out.put("encryptedTradeInfo", "");
            out.put("cmbMiniAppId", "");
        }
        return Api.ok(out);
    }

    // ---- helpers ----

    private static JSONObject find(JSONArray items, String key, String value) {
        for (Object o : items) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** An id that no list item has: one past the largest. */
    private static String nextId(JSONArray items, String key) {
        int max = 0;
        for (Object o : items) {
            String id = ((JSONObject) o).getString(key);
            if (id != null && id.matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(id));
            }
        }
        return String.valueOf(max + 1);
    }

    /** A value that filters; a missing user id matches no one rather than everyone. */
    private static String must(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
