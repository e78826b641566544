/*
 * The stand-in server's endpoints for housekeeping (Jiazheng/*, Jiazheng4/*), paid services (PaidService/*) and travel (Trap/*); state in Api.
 * Housekeeping: services per community and provider (jz_services, jz_providers), the user's service
 * addresses (addresses), bookable days from today and the periods (jz_periods), orders (jz_orders).
 * Paid services: the home page's categories (paid_service_cats) with their children
 * (paid_service_subcats), services (paid_services), comments (paid_comments), orders (paid_orders)
 * whose status is 1 to handle, 2 in hand, 3 to rate, 4 rated. Travel: ads, categories, trips and
 * bookings (trap_ads, trap_cats, traps, trap_books).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static stubserver.Api.ok;
import static stubserver.Api.page;
import static stubserver.Api.refuse;
import static stubserver.Api.where;

class ServiceApi extends Domain {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] PAID_STATUS = {"", "待处理", "处理中", "待评价", "已完成"};

    ServiceApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            case "Jiazheng4/service": return jzService(p.get("he_id"), p.get("pro_id"));
            case "Jiazheng4/serviceDetail": return jzDetail(p.get("s_id"));
            case "Jiazheng4/infoForBook": return jzInfoForBook(p.get("u_id"), p.get("s_id"));
            case "Jiazheng4/subOrder": return jzSubOrder(p);
            case "Jiazheng4/orderlist": return jzOrderList(p.get("u_id"));
            case "Jiazheng4/orderDetail": return jzOrderDetail(p.get("sn"));
            case "PaidService/service": return paidServices(p.get("keyword"), p.get("p"), p.get("yr_cat_id"));
            case "PaidService/serviceDetail": return paidDetail(p.get("s_id"));
            case "PaidService/infoForBook": return paidInfoForBook(p.get("s_id"));
            case "PaidService/subOrder": return paidSubOrder(p);
            case "PaidService/orderlist": return paidOrderList(p.get("u_id"), p.get("status"));
            case "PaidService/orderDetail": return paidOrderDetail(p.get("sn"));
            case "PaidService/subComment": return paidComment(p);
            case "Trap/index": return trapIndex();
            case "Trap/traplist": return ok(page(where(api.list("traps"), "c_id", p.get("c_id")), p.get("p")));
            case "Trap/trapDetail": return trapDetail(p.get("t_id"));
            case "Trap/book": return trapBook(p);
            default: return null;
        }
    }

    // ---- housekeeping (Jiazheng4) ----

    /** The community's services (of one provider if given), grouped under their type names. */
    private Api.Reply jzService(String heId, String proId) {
        Map<String, JSONArray> types = new LinkedHashMap<>();
        for (Object o : where(where(api.list("jz_services"), "he_id", heId), "pro_id", proId)) {
            JSONObject s = (JSONObject) o;
            JSONObject child = new JSONObject(true);
            for (String key : new String[]{"s_id", "s_name", "sub_title", "icon"}) {
                child.put(key, s.getString(key));
            }
            types.computeIfAbsent(s.getString("t_name"), k -> new JSONArray()).add(child);
        }
        JSONArray service = new JSONArray();
        for (Map.Entry<String, JSONArray> e : types.entrySet()) {
            JSONObject type = new JSONObject(true);
            type.put("t_name", e.getKey());
            type.put("childs", e.getValue());
            service.add(type);
        }
        JSONObject out = new JSONObject(true);
        out.put("provider", api.list("jz_providers"));
        out.put("service", service);
        return ok(out);
    }

    private Api.Reply jzDetail(String sId) {
        JSONObject s = find("jz_services", "s_id", sId);
        return s == null ? refuse("该服务不存在") : ok(s);
    }

    /** The user's default address ("" when none), the next seven days and the periods. */
    private Api.Reply jzInfoForBook(String uId, String sId) {
        if (find("jz_services", "s_id", sId) == null) {
            return refuse("该服务不存在");
        }
        Object address = "";
        for (Object o : where(api.list("addresses"), "u_id", uId)) {
            if (address.equals("") || "1".equals(((JSONObject) o).getString("is_default"))) {
                address = o;
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("address", address);
        out.put("date", days());
        out.put("peroid", api.list("jz_periods"));
        return ok(out);
    }

    private Api.Reply jzSubOrder(Map<String, String> p) {
        JSONObject s = find("jz_services", "s_id", p.get("s_id"));
        JSONObject address = find("addresses", "id", p.get("address_id"));
        if (s == null) {
            return refuse("该服务不存在");
        }
        if (address == null || !address.getString("u_id").equals(p.get("u_id"))) {
            return refuse("请选择服务地址");
        }
        String start = p.getOrDefault("serve_starttime", "");
        String end = p.getOrDefault("serve_endtime", "");
        if (start.compareTo(end) >= 0) {
            return refuse("结束时间须晚于开始时间");
        }
        JSONObject order = new JSONObject(true);
        order.put("o_id", String.valueOf(api.list("jz_orders").size() + 1));
        order.put("sn", sn("JZ"));
        order.put("u_id", p.get("u_id"));
        order.put("s_id", s.getString("s_id"));
        order.put("s_name", s.getString("s_name"));
        order.put("name", address.getString("name"));
        order.put("tel", address.getString("tel"));
        order.put("addr", address.getString("addr"));
        order.put("create_time", now());
        order.put("serve_date", p.get("serve_date"));
        order.put("serve_starttime", start);
        order.put("serve_endtime", end);
        order.put("note", p.getOrDefault("note", ""));
        api.list("jz_orders").add(0, order);
        s.put("month_book_num", String.valueOf(s.getIntValue("month_book_num") + 1));
        return ok("预约成功", order);
    }

    private Api.Reply jzOrderList(String uId) {
        return ok(uId == null || uId.isEmpty() ? new JSONArray() : where(api.list("jz_orders"), "u_id", uId));
    }

    private Api.Reply jzOrderDetail(String sn) {
        JSONObject order = find("jz_orders", "sn", sn);
        return order == null ? refuse("订单不存在") : ok(order);
    }

    // ---- paid services ----

    /** The category tree, and a page of services by keyword and category (a category takes in its children). */
    private Api.Reply paidServices(String keyword, String p, String catId) {
        JSONArray cats = new JSONArray();
        for (Object o : api.list("paid_service_cats")) {
            JSONObject c = (JSONObject) o;
            JSONObject cat = new JSONObject(true);
            cat.put("yr_cat_id", c.getString("yr_cat_id"));
            cat.put("yr_cat_name", c.getString("yr_cat_name"));
            cat.put("child", where(api.list("paid_service_subcats"), "parent_id", c.getString("yr_cat_id")));
            cats.add(cat);
        }
        JSONArray services = new JSONArray();
        for (Object o : api.list("paid_services")) {
            JSONObject s = (JSONObject) o;
            JSONObject sub = find("paid_service_subcats", "yr_cat_id", s.getString("yr_cat_id"));
            boolean inCat = catId == null || catId.isEmpty() || catId.equals(s.getString("yr_cat_id"))
                    || sub != null && catId.equals(sub.getString("parent_id"));
            if (inCat && (keyword == null || s.getString("s_name").contains(keyword))) {
                services.add(s);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("cat", cats);
        out.put("service", page(services, p));
        return ok(out);
    }

    private Api.Reply paidDetail(String sId) {
        JSONObject s = find("paid_services", "s_id", sId);
        if (s == null) {
            return refuse("该服务不存在");
        }
        JSONObject out = (JSONObject) s.clone();
        JSONArray comments = where(api.list("paid_comments"), "s_id", sId);
        out.put("comment_num", String.valueOf(comments.size()));
        out.put("commentlist", comments);
        return ok(out);
    }

    private Api.Reply paidInfoForBook(String sId) {
        JSONObject s = find("paid_services", "s_id", sId);
        if (s == null) {
            return refuse("该服务不存在");
        }
        JSONObject service = new JSONObject(true);
        for (String key : new String[]{"s_name", "thumb", "unit_price", "unit"}) {
            service.put(key, s.getString(key));
        }
        JSONObject out = new JSONObject(true);
        out.put("service", service);
        out.put("date", days());
        return ok(out);
    }

    private Api.Reply paidSubOrder(Map<String, String> p) {
        JSONObject s = find("paid_services", "s_id", p.get("s_id"));
        JSONObject binding = find("bindings", "bd_id", p.get("bd_id"));
        if (s == null) {
            return refuse("该服务不存在");
        }
        if (binding == null || !binding.getString("u_id").equals(p.get("u_id"))) {
            return refuse("请选择地址");
        }
        JSONObject order = new JSONObject(true);
        order.put("o_id", String.valueOf(api.list("paid_orders").size() + 1));
        order.put("sn", sn("YC"));
        order.put("u_id", p.get("u_id"));
        order.put("s_id", s.getString("s_id"));
        order.put("s_name", s.getString("s_name"));
        order.put("bd_id", p.get("bd_id"));
        order.put("link_name", p.get("link_name"));
        order.put("link_tel", p.get("link_tel"));
        order.put("address", p.get("detail_addr"));
        order.put("note", p.getOrDefault("note", ""));
        order.put("serve_date", (p.getOrDefault("serve_date", "") + " " + p.getOrDefault("serve_time", "")).trim());
        order.put("create_time", now());
        order.put("yr_repairid", "");
        order.put("status", "1");
        JSONArray process = new JSONArray();
        process.add(step("已提交订单", p.get("link_name"), p.get("link_tel"), order.getString("create_time"), "0"));
        order.put("process", process);
        api.list("paid_orders").add(0, order);
        s.put("yuyue_num", String.valueOf(s.getIntValue("yuyue_num") + 1));
        return ok("下单成功", view(order));
    }

    /** The user's orders; status "0" or none is all of them. */
    private Api.Reply paidOrderList(String uId, String status) {
        JSONArray out = new JSONArray();
        if (uId == null || uId.isEmpty()) {
            return ok(out);
        }
        for (Object o : where(where(api.list("paid_orders"), "u_id", uId), "status", "0".equals(status) ? "" : status)) {
            out.add(view((JSONObject) o));
        }
        return ok(out);
    }

    private Api.Reply paidOrderDetail(String sn) {
        JSONObject order = find("paid_orders", "sn", sn);
        return order == null ? refuse("订单不存在") : ok(view(order));
    }

    /** A rating of a finished order: the comment joins the service's, the order is rated. */
    private Api.Reply paidComment(Map<String, String> p) {
        JSONObject order = find("paid_orders", "o_id", p.get("order_id"));
        JSONObject user = api.user("u_id", p.get("u_id"));
        if (order == null || user == null || !order.getString("u_id").equals(p.get("u_id"))) {
            return refuse("订单不存在");
        }
        if (!"3".equals(order.getString("status"))) {
            return refuse("该订单暂不能评价");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("s_id", order.getString("s_id"));
        comment.put("u_name", user.getString("u_name"));
        comment.put("u_portrait", user.getString("u_portrait") == null ? "" : user.getString("u_portrait"));
        comment.put("star", p.get("star"));
        comment.put("c_content", p.getOrDefault("c_content", ""));
        comment.put("create_time", now());
        api.list("paid_comments").add(0, comment);
        order.put("status", "4");
        for (Object o : order.getJSONArray("process")) {
            ((JSONObject) o).put("show_comment_btn", "0");
        }
        order.getJSONArray("process").add(step("已评价", user.getString("u_name"), user.getString("u_tel"), now(), "0"));
        return ok("评价成功", "");
    }

    /** The order as the app reads it, with its status in words. */
    private static JSONObject view(JSONObject order) {
        JSONObject out = (JSONObject) order.clone();
        out.put("status_desc", PAID_STATUS[order.getIntValue("status")]);
        out.put("show_comment_btn", "3".equals(order.getString("status")) ? "1" : "0");
        return out;
    }

    private static JSONObject step(String desc, String name, String tel, String time, String commentBtn) {
        JSONObject step = new JSONObject(true);
        step.put("contactName", name);
        step.put("phoneNum", tel);
        step.put("editTime", time);
        step.put("state", desc);
        step.put("status_desc", desc);
        step.put("show_comment_btn", commentBtn);
        return step;
    }

    // ---- travel (Trap) ----

    private Api.Reply trapIndex() {
        JSONObject out = new JSONObject(true);
        out.put("ads", api.list("trap_ads"));
        out.put("category", api.list("trap_cats"));
        out.put("lists", where(api.list("traps"), "recommend", "1"));
        return ok(out);
    }

    private Api.Reply trapDetail(String tId) {
        JSONObject trip = find("traps", "t_id", tId);
        return trip == null ? refuse("该线路不存在") : ok(trip);
    }

    private Api.Reply trapBook(Map<String, String> p) {
        JSONObject trip = find("traps", "t_id", p.get("t_id"));
        if (api.user("u_id", p.get("u_id")) == null) {
            return refuse("请先登录");
        }
        if (trip == null) {
            return refuse("该线路不存在");
        }
        String num = p.getOrDefault("booknum", "");
        if (!num.matches("[1-9]\\d{0,2}")) {
            return refuse("预定人数有误");
        }
        JSONObject book = new JSONObject(true);
        for (String key : new String[]{"t_id", "u_id", "linkman", "linktel", "booknum", "note"}) {
            book.put(key, p.getOrDefault(key, ""));
        }
        book.put("create_time", now());
        api.list("trap_books").add(book);
        return ok("预约成功，客服将尽快与您联系", "");
    }

    // ---- helpers ----

    private JSONObject find(String list, String key, String value) {
        JSONArray found = value == null || value.isEmpty() ? new JSONArray() : where(api.list(list), key, value);
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    /** The next seven days from today: {day "12-17", desc "今天"/"周四", format "2026-12-17"}. */
    private static JSONArray days() {
        JSONArray out = new JSONArray();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            JSONObject d = new JSONObject(true);
            d.put("day", new SimpleDateFormat("MM-dd", Locale.ROOT).format(day.getTime()));
            d.put("desc", i == 0 ? "今天" : i == 1 ? "明天" : WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]);
            d.put("format", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime()));
            out.add(d);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private String sn(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%03d", api.list("jz_orders").size() + api.list("paid_orders").size());
    }
}
