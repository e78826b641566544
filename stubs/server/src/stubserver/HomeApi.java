/*
 * The stand-in server's endpoints for home page, news, notices, community and convenience services, repairs, complaints and red envelopes; state in Api.
 * News are kept per user with a read flag; notice comments, repair reports with their progress,
 * complaints with their progress, steward ratings and claimed red envelopes are kept as the app
 * sends them. Seed in seed/home.json.
 */
package stubserver;

import static stubserver.Api.ok;
import static stubserver.Api.page;
import static stubserver.Api.refuse;
import static stubserver.Api.where;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class HomeApi extends Domain {

    /** The news categories of News/news, by the key the app reads, and their n_type. */
    private static final String[][] NEWS_TYPES = {{"huodong", "1"}, {"shequ", "2"}, {"jiaoyi", "3"}, {"tongzhi", "4"}};
    /** Repair states of Case/HistoryCase and their text. */
    private static final String[] CASE_STATES = {"处理中", "已完成", "已作废"};
    /** Complaint states (a_status 1..4) and their text; 0 lists all. */
    private static final String[] ADVICE_STATES = {"", "待处理", "正在跟进", "完成", "无效"};

    HomeApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            case "News/news": return news(p.get("u_id"));
            case "News/newsList": return newsList(p.get("u_id"), p.get("n_type"));
            case "News/newsDetail": return one(api.list("news"), "n_id", p.get("n_id"), "没有该消息");
            case "Notice/noticeDetail": return noticeDetail(p.get("n_id"));
            case "Notice/noticeMessage": return ok(page(noticeMessages(p.get("n_id")), p.get("page")));
            case "Notice/subMessage": return subMessage(p);
            case "BianMin/bianminList2": return bianminList2(p.get("he_id"), p.get("type_id"));
            case "BianMin/bianminList": return bianminList(p.get("he_id"), p.get("type_id"));
            case "BianMin/bianminDetail": return one(api.list("bianmin"), "bm_id", p.get("bm_id"), "没有该服务");
            case "Case/caseType": return ok(api.list("case_types"));
            case "Case/caseCount": return caseCount(p.get("u_id"));
            case "Case/addCase": return addCase(p);
            case "Case/HistoryCase": return ok(cases(where(where(api.list("repairs"), "u_id", p.get("u_id")), "state_id", p.get("state"))));
            case "Case/lishiCase": return ok(cases(where(api.list("repairs"), "h_id", p.get("h_id"))));
            case "Case/caseDetail": return caseDetail(p.get("repairId"));
            case "User/myKeeper": return myKeeper(p.get("u_id"), p.get("bd_id"));
            case "User/keeperPingjia": return keeperPingjia(p);
            case "User/adviceInfo": return adviceInfo(p.get("code_id"));
            case "User/advise": return advise(p, files);
            case "User/adviceList": return adviceList(p.get("u_id"), p.get("a_status"), p.get("page"));
            case "User/adviceDetail": return adviceDetail(p.get("a_id"));
            case "User/cancelAdvice": return cancelAdvice(p.get("a_id"));
            case "User/delAdvice": return delAdvice(p.get("a_id"));
            case "User/jianDuNum": return jianDuNum(p.get("u_id"));
            case "Redenv/getFiveRmb": return getFiveRmb(p.get("u_id"));
            default: return null;
        }
    }

    // ---- news ----

    /** Per category: the unread count and the latest item. */
    private Api.Reply news(String uId) {
        JSONArray mine = where(api.list("news"), "u_id", uId);
        JSONObject out = new JSONObject(true);
        for (String[] type : NEWS_TYPES) {
            JSONArray items = where(mine, "n_type", type[1]);
            JSONObject latest = new JSONObject(true);
            latest.put("n_created", "");
            latest.put("n_content", "暂无消息");
            int unread = 0;
            for (Object o : items) {
                JSONObject n = (JSONObject) o;
                unread += "0".equals(n.getString("read")) ? 1 : 0;
                if (n.getString("n_created").compareTo(latest.getString("n_created")) >= 0) {
                    latest.put("n_created", n.getString("n_created"));
                    latest.put("n_content", n.getString("n_content"));
                }
            }
            JSONObject category = new JSONObject(true);
            category.put("n_type", type[1]);
            category.put("num", String.valueOf(unread));
            category.put("news", latest);
            out.put(type[0], category);
        }
        return ok(out);
    }

    /** The user's news of one category, newest first; listing them marks them read. */
    private Api.Reply newsList(String uId, String type) {
        JSONArray out = new JSONArray();
        for (Object o : where(where(api.list("news"), "u_id", uId), "n_type", type)) {
            ((JSONObject) o).put("read", "1");
            out.add(o);
        }
        out.sort((a, b) -> ((JSONObject) b).getString("n_created").compareTo(((JSONObject) a).getString("n_created")));
        return ok(out);
    }

    // ---- notices ----

    private Api.Reply noticeDetail(String nId) {
        JSONObject notice = find(api.list("notices"), "n_id", nId);
        if (notice == null) {
            return refuse("没有该公告");
        }
        JSONObject out = (JSONObject) notice.clone();
        out.put("share_url", "http://api.example/Home/Notice/share/n_id/" + nId);
        return ok(out);
    }

    /** The comments on a notice, newest first, with their writers' names and portraits. */
    private JSONArray noticeMessages(String nId) {
        JSONArray out = new JSONArray();
        for (Object o : where(api.list("notice_messages"), "n_id", nId)) {
            JSONObject m = (JSONObject) ((JSONObject) o).clone();
            JSONObject user = api.user("u_id", m.getString("u_id"));
            m.put("u_name", user == null ? "" : user.getString("u_name"));
            m.put("u_portrait", user == null || user.getString("u_portrait") == null ? "http://app.example/static/portrait.png" : user.getString("u_portrait"));
            out.add(0, m);
        }
        return out;
    }

    private Api.Reply subMessage(Map<String, String> p) {
        if (api.user("u_id", p.get("u_id")) == null) {
            return refuse("请先登录");
        }
        if (find(api.list("notices"), "n_id", p.get("n_id")) == null) {
            return refuse("没有该公告");
        }
        String content = p.get("msg_content");
        if (content == null || content.trim().isEmpty()) {
            return refuse("留言内容不能为空");
        }
        JSONObject m = new JSONObject(true);
        m.put("m_id", nextId(api.list("notice_messages"), "m_id"));
        m.put("n_id", p.get("n_id"));
        m.put("u_id", p.get("u_id"));
        m.put("he_id", p.get("he_id"));
        m.put("msg_content", content);
        m.put("create_time", now());
        api.list("notice_messages").add(m);
        return ok("留言成功", "");
    }

    // ---- convenience services ----

    /** The community's service types and its services of one type (all with no type). */
    private Api.Reply bianminList2(String heId, String typeId) {
        JSONObject out = new JSONObject(true);
        out.put("types", where(api.list("bianmin_types"), "he_id", heId));
        out.put("list", where(where(api.list("bianmin"), "he_id", heId), "type_id", typeId));
        return ok(out);
    }

    /** The community's services of one type with their distance from the community. */
    private Api.Reply bianminList(String heId, String typeId) {
        JSONObject he = api.community(heId);
        JSONArray list = new JSONArray();
        for (Object o : where(where(api.list("bianmin"), "he_id", heId), "type_id", typeId)) {
            JSONObject bm = (JSONObject) ((JSONObject) o).clone();
            if (he != null) {
                double dx = (bm.getDoubleValue("bm_x") - he.getDoubleValue("he_x")) * 88000;
                double dy = (bm.getDoubleValue("bm_y") - he.getDoubleValue("he_y")) * 111000;
                bm.put("distance", String.valueOf(Math.round(Math.sqrt(dx * dx + dy * dy))));
            }
            list.add(bm);
        }
        JSONObject out = new JSONObject(true);
        out.put("list", list);
        return ok(out);
    }

    // ---- repairs ----

    private Api.Reply caseCount(String uId) {
        JSONArray mine = where(api.list("repairs"), "u_id", uId);
        JSONObject out = new JSONObject(true);
        out.put("dengdai", String.valueOf(where(mine, "state_id", "0").size()));
        out.put("lishi", String.valueOf(mine.size()));
        return ok(out);
    }

    /** A report for a bound house (house_id) or, without one, for the community (he_id). */
    private Api.Reply addCase(Map<String, String> p) {
        JSONObject user = api.user("u_id", p.get("u_id"));
        if (user == null) {
            return refuse("请先登录");
        }
        String content = p.get("content");
        if (content == null || content.isEmpty() || empty(p.get("contactName")) || empty(p.get("phoneNumber"))) {
            return refuse("请填写联系人、电话和内容");
        }
        JSONObject binding = null;
        if (!empty(p.get("house_id"))) {
            binding = find(api.bindings(p.get("u_id")), "h_id", p.get("house_id"));
            if (binding == null) {
                return refuse("您未绑定该房屋");
            }
        }
        JSONObject he = api.community(binding != null ? binding.getString("he_id") : p.get("he_id"));
        if (he == null) {
            return refuse("请先选择小区");
        }
        JSONObject type = caseType(p.get("clientType"));
        JSONObject r = new JSONObject(true);
        String id = nextId(api.list("repairs"), "repairId");
        r.put("repairId", id);
        r.put("reportCode", "BS" + id);
        r.put("u_id", p.get("u_id"));
        r.put("he_id", he.getString("he_id"));
        r.put("areaName", he.getString("he_name"));
        r.put("h_id", binding == null ? "" : binding.getString("h_id"));
        r.put("buildingName", binding == null ? "" : binding.getString("b_name"));
        r.put("cellName", binding == null ? "" : binding.getString("h_name"));
        r.put("state_id", "0");
        r.put("caseType", type == null ? "其他" : type.getString("fldName"));
        r.put("title", content.length() > 12 ? content.substring(0, 12) : content);
        r.put("repairQuestion", content);
        r.put("contactName", p.get("contactName"));
        r.put("phoneNum", p.get("phoneNumber"));
        r.put("writeTime", now());
        JSONArray progress = new JSONArray();
        progress.add(progress("已提交报事，等待物业受理", r.getString("writeTime"), p.get("contactName")));
        r.put("progress", progress);
        api.list("repairs").add(r);
        return ok("报事成功", "");
    }

    /** The category of this guid anywhere in the tree; null if none. */
    private JSONObject caseType(String guid) {
        for (Object o : api.list("case_types")) {
            JSONObject group = (JSONObject) o;
            if (group.getString("fldGuid").equals(guid)) {
                return group;
            }
            JSONObject child = find(group.getJSONArray("child"), "fldGuid", guid);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Reports as the lists read them (BaoshiOrderInfo), newest first. */
    private static JSONArray cases(JSONArray repairs) {
        JSONArray out = new JSONArray();
        for (Object o : repairs) {
            JSONObject r = (JSONObject) o;
            JSONObject c = new JSONObject(true);
            for (String key : new String[]{"repairId", "repairQuestion", "caseType", "contactName", "phoneNum", "title", "writeTime"}) {
                c.put(key, r.getString(key));
            }
            c.put("state", CASE_STATES[r.getIntValue("state_id")]);
            out.add(0, c);
        }
        return out;
    }

    private Api.Reply caseDetail(String repairId) {
        JSONObject r = find(api.list("repairs"), "repairId", repairId);
        if (r == null) {
            return refuse("没有该报事");
        }
        JSONObject info = new JSONObject(true);
        info.put("reportCode", r.getString("reportCode"));
        info.put("reportTime", r.getString("writeTime"));
        info.put("areaName", r.getString("areaName"));
        info.put("buildingName", r.getString("buildingName"));
        info.put("cellName", r.getString("cellName"));
        info.put("linkMan", r.getString("contactName"));
        info.put("linkPhone", r.getString("phoneNum"));
        info.put("reportType", r.getString("caseType"));
        info.put("serviceName", r.getString("caseType"));
        info.put("reportComplaint", "普通");
        info.put("reportTitle", r.getString("title"));
        info.put("appointmentTime", "");
        info.put("reportContent", r.getString("repairQuestion"));
        JSONObject listData = new JSONObject(true);
        listData.put("repairInfo", info);
        JSONObject out = new JSONObject(true);
        out.put("listData", listData);
        out.put("status", r.getJSONArray("progress"));
        return ok(out);
    }

    private static JSONObject progress(String desc, String time, String who) {
        JSONObject s = new JSONObject(true);
        s.put("status_desc", desc);
        s.put("editTime", time);
        s.put("contactName", who);
        return s;
    }

    // ---- steward ----

    /** The steward of the community of the user's bound house bd_id. */
    private Api.Reply myKeeper(String uId, String bdId) {
        JSONObject binding = find(api.bindings(uId), "bd_id", bdId);
        if (binding == null) {
            return refuse("您未绑定该房屋");
        }
        JSONObject keeper = find(api.list("stewards"), "he_id", binding.getString("he_id"));
        return ok(keeper == null ? new JSONObject() : keeper);
    }

    private Api.Reply keeperPingjia(Map<String, String> p) {
        if (api.user("u_id", p.get("u_id")) == null) {
            return refuse("请先登录");
        }
        JSONObject keeper = find(api.list("stewards"), "k_id", p.get("k_id"));
        if (keeper == null) {
            return refuse("没有该管家");
        }
        JSONObject rating = new JSONObject(true);
        for (String key : new String[]{"k_id", "u_id", "h_id", "star", "taidu", "xiaolv", "zhiliang", "content"}) {
            rating.put(key, p.getOrDefault(key, ""));
        }
        rating.put("create_time", now());
        api.list("steward_ratings").add(rating);
        return ok("评价成功", "");
    }

    // ---- complaints and suggestions ----

    /** Types and departments to choose from, and the scanned code's place (empty without a code). */
    private Api.Reply adviceInfo(String codeId) {
        JSONObject qrcode = new JSONObject(true);
        for (String key : new String[]{"code_id", "he_id", "position", "desc", "he_name", "scan_time"}) {
            qrcode.put(key, "");
        }
        if (!empty(codeId)) {
            JSONObject code = find(api.list("advice_codes"), "code_id", codeId);
            if (code == null) {
                return refuse("无效的二维码");
            }
            qrcode.putAll(code);
            qrcode.put("he_name", api.community(code.getString("he_id")).getString("he_name"));
            qrcode.put("scan_time", now());
        }
        JSONObject out = new JSONObject(true);
        out.put("type", api.list("advice_types"));
        out.put("department", api.list("advice_departments"));
        out.put("qrcode", qrcode);
        return ok(out);
    }

    private Api.Reply advise(Map<String, String> p, Map<String, File> files) {
        if (api.user("u_id", p.get("u_id")) == null) {
            return refuse("请先登录");
        }
        if (empty(p.get("a_content")) || empty(p.get("a_type"))) {
            return refuse("请填写详细内容");
        }
        JSONObject a = new JSONObject(true);
        String id = nextId(api.list("advices"), "a_id");
        a.put("a_id", id);
        for (String key : new String[]{"u_id", "a_type", "a_department", "a_content", "linkman", "linktel", "house", "he_id", "position", "bd_id"}) {
            a.put(key, p.getOrDefault(key, ""));
        }
        a.put("a_created", now());
        a.put("a_status", "1");
        a.put("u_read", "1");
        JSONArray imgs = new JSONArray();
        for (String name : files.keySet()) {
            if (name.startsWith("a_imgs")) {
                imgs.add(api.keep("http://app-server.example/static/advice" + id + "_" + name + ".png", files.get(name)));
            }
        }
        a.put("a_imgs", imgs);
        JSONArray progress = new JSONArray();
        progress.add(adviceProgress("您的" + a.getString("a_type") + "已提交，等待" + a.getString("a_department") + "处理"));
        a.put("progress", progress);
        api.list("advices").add(a);
        return ok("提交成功，感谢您的反馈", "");
    }

    private static JSONObject adviceProgress(String desc) {
        JSONObject s = new JSONObject(true);
        s.put("create_time", now());
        s.put("progress_desc", desc);
        return s;
    }

    /** The user's records of one state ("0" all), newest first, paged. */
    private Api.Reply adviceList(String uId, String status, String p) {
        JSONArray mine = new JSONArray();
        for (Object o : where(where(api.list("advices"), "u_id", uId), "a_status", "0".equals(status) ? "" : status)) {
            mine.add(0, advice((JSONObject) o));
        }
        return ok(page(mine, p));
    }

    private static JSONObject advice(JSONObject a) {
        JSONObject out = (JSONObject) a.clone();
        out.put("status_desc", ADVICE_STATES[a.getIntValue("a_status")]);
        return out;
    }

    /** A record with its progress; looking at it marks it read. */
    private Api.Reply adviceDetail(String aId) {
        JSONObject a = find(api.list("advices"), "a_id", aId);
        if (a == null) {
            return refuse("没有该记录");
        }
        a.put("u_read", "1");
        return ok(advice(a));
    }

    private Api.Reply cancelAdvice(String aId) {
        JSONObject a = find(api.list("advices"), "a_id", aId);
        if (a == null) {
            return refuse("没有该记录");
        }
        if ("4".equals(a.getString("a_status"))) {
            return refuse("该记录已撤销");
        }
        a.put("a_status", "4");
        a.getJSONArray("progress").add(adviceProgress("用户已撤销"));
        return ok("撤销成功", "");
    }

    private Api.Reply delAdvice(String aId) {
        JSONObject a = find(api.list("advices"), "a_id", aId);
        if (a == null) {
            return refuse("没有该记录");
        }
        api.list("advices").remove(a);
        return ok("删除成功", "");
    }

    /** The number of the user's records with progress not yet seen. */
    private Api.Reply jianDuNum(String uId) {
        JSONObject out = new JSONObject(true);
        out.put("total", String.valueOf(where(where(api.list("advices"), "u_id", uId), "u_read", "0").size()));
        return ok(out);
    }

    // ---- red envelopes ----

    /** Five yuan into the balance, once a user, for users with a bound house (else "103"). */
    private Api.Reply getFiveRmb(String uId) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return refuse("请先登录");
        }
        if (api.bindings(uId).isEmpty()) {
            return Api.envelope(400, "请先绑定房屋后再领取红包", "103");
        }
        if (api.list("redenv_claims").contains(uId)) {
            return refuse("您已领取过红包");
        }
        api.list("redenv_claims").add(uId);
        WalletApi.credit(api, user, "1", new BigDecimal("5.00"), "红包");
        return ok("领取成功，5元已存入余额", "");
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

    private static Api.Reply one(JSONArray items, String key, String value, String missing) {
        JSONObject item = find(items, key, value);
        return item == null ? refuse(missing) : ok(item);
    }

    /** One more than the largest numeric id of the items. */
    private static String nextId(JSONArray items, String key) {
        long max = 0;
        for (Object o : items) {
            max = Math.max(max, ((JSONObject) o).getLongValue(key));
        }
        return String.valueOf(max + 1);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }
}
