/*
 * The stand-in server's endpoints for property fees (Wuyepay/*) and publicity (Publicity/*); state in Api.
 * Charges (fee_charges) belong to a house and a charge group (1 property, 2 special service,
 * 3 electricity, 4 water, 5 other) and carry their late fee; an order (fee_orders) takes unpaid
 * charges of one house, and paying it from the balance marks them paid, after which they leave
 * the unpaid list and show in the history, and the order can be invoiced (receipt_orders). The
 * bank's WeChat and Alipay channels only take the order: nothing pays it here, so it stays unpaid.
 * After paying, a user's scratch prize (scratch_prizes) is drawn once by the scratch card and
 * claimed once, which credits its balance (s_type 1, s_con yuan) or points (s_type 2); a claimed
 * prize is gone. Publicity data is per estate (estate_id = he_id) and read-only.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class FeeApi extends Domain {

    /** Header fields of the unpaid list per charge group, in group order 1..5. */
    private static final String[] GROUP_TOTALS = {"property_money", "service_money", "electricity_money", "water_money", "other_money"};

    FeeApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            case "Wuyepay/noChargeList": return noChargeList(p);
            case "Wuyepay/chargeHistory": return chargeHistory(p);
            case "Wuyepay/addOrder2": return addOrder(p, p.get("late_status"));
            case "Wuyepay/addOrder": return addOrder(p, "0");
            case "Wuyepay/checkPaid": return checkPaid(p.get("sn"));
            case "Base/payedByBalance": return "1".equals(p.get("attach")) ? payedByBalance(p.get("sn")) : null;
            case "cmb/alipay": return "1".equals(p.get("go_ahead")) ? bankChannel(p.get("sn"), "支付宝") : null;
            case "cmb/wxpay": return "1".equals(p.get("go_ahead")) ? bankChannel(p.get("sn"), "微信") : null;
            case "Base/pjPage": return pjPage(p.get("u_id"));
            case "Base/leaveMes": return leaveMes(p);
            case "Base/scratchPage": return scratchPage(p.get("he_id"), p.get("u_id"));
            case "Base/scratch_way2": return scratchClaim(p.get("u_id"), p.get("s_con"), p.get("s_type"));
            case "Publicity/manageEstate": return manageEstate(p.get("estate_id"));
            case "Publicity/otherPublicInfor": return Api.ok(otherInfos(p.get("estate_id")));
            case "Publicity/otherPublicInforDetail": return byId("publicity_other", "id", p.get("id"));
            case "Publicity/welfareExpenditure": return welfareList(p.get("estate_id"));
            case "Publicity/welfareExpenditureDetail": return welfareDetail(p.get("id"));
            case "Publicity/thisProfitDetail": return Api.ok(welfareLines(p.get("maintenance_fund_id"), "+", p.get("time")));
            case "Publicity/thisUseDetail": return Api.ok(welfareLines(p.get("maintenance_fund_id"), "-", p.get("time")));
            case "Publicity/maintenanceFund": return maintenanceFund(p.get("estate_id"), p.get("time"));
            case "Publicity/queryMaintenanceFundByShow": return fundShow(p.get("estate_id"));
            default: return null;
        }
    }

    // ---- property fees ----

    /** The user's binding of this house, with the names of its community, building and house; null if none. */
    private JSONObject binding(String uId, String hId) {
        for (Object o : api.bindings(uId)) {
            if (((JSONObject) o).getString("h_id").equals(hId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONArray charges(String hId, boolean paid) {
        return Api.where(Api.where(api.list("fee_charges"), "h_id", hId), "paid", paid ? "1" : "0");
    }

    private Api.Reply noChargeList(Map<String, String> p) {
        JSONObject binding = binding(p.get("u_id"), p.get("house_id"));
        if (binding == null) {
            return Api.refuse("请先绑定房屋");
        }
        String group = p.get("chargelist_group");
        JSONArray unpaid = charges(binding.getString("h_id"), false);
        JSONObject out = new JSONObject(true);
        JSONObject he = api.community(binding.getString("he_id"));
        for (Object w : Api.where(api.list("wuye"), "w_id", he.getString("he_wuyeid"))) {
            out.put("w_name", ((JSONObject) w).getString("w_name"));
        }
        out.put("owner_name", binding.getString("owner_name"));
        out.put("he_name", binding.getString("he_name"));
        out.put("b_name", binding.getString("b_name"));
        out.put("h_name", binding.getString("h_name"));
        out.put("area", binding.getString("area"));
        for (int g = 0; g < GROUP_TOTALS.length; g++) {
            out.put(GROUP_TOTALS[g], money(sum(Api.where(unpaid, "group", String.valueOf(g + 1)), "money")));
        }
        out.put("user_balance", api.user("u_id", p.get("u_id")).getString("balance"));
        JSONArray list = new JSONArray();
        for (Object o : "0".equals(group) ? unpaid : Api.where(unpaid, "group", group)) {
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"chargeId", "date", "object", "desc", "money", "lateMoneyUpdate"}) {
                item.put(key, ((JSONObject) o).getString(key));
            }
            list.add(item);
        }
        JSONObject data = (JSONObject) out.clone();
        data.put("money", money(sum(list, "money")));
        data.put("list", list);
        // The screens read the header with org.json from the top level, and the bill from show_data.
        JSONObject body = new JSONObject(true);
        body.put("status", 200);
        body.put("message", "操作成功");
        body.put("show_data", data);
        body.putAll(out);
        return new Api.Reply(200, "application/json; charset=utf-8", body.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** Paid charges of the house (or of all the user's houses) paid between the two days. */
    private Api.Reply chargeHistory(Map<String, String> p) {
        String from = p.get("startTime");
        String to = p.get("endTime");
        JSONArray out = new JSONArray();
        for (Object o : api.bindings(p.get("u_id"))) {
            JSONObject binding = (JSONObject) o;
            String hId = p.get("h_id");
            if (hId != null && !hId.isEmpty() && !hId.equals(binding.getString("h_id"))) {
                continue;
            }
            for (Object c : charges(binding.getString("h_id"), true)) {
                JSONObject charge = (JSONObject) c;
                String day = charge.getString("chargeTime").substring(0, 10);
                if (from != null && !from.isEmpty() && day.compareTo(from) < 0 || to != null && !to.isEmpty() && day.compareTo(to) > 0) {
                    continue;
                }
                JSONObject item = new JSONObject(true);
                for (String key : new String[]{"chargeId", "chargeTime", "date", "desc", "money", "object", "payway"}) {
                    item.put(key, charge.getString(key));
                }
                item.put("estateName", binding.getString("he_name") + binding.getString("b_name") + binding.getString("h_name"));
                item.put("ownerName", binding.getString("owner_name"));
                out.add(item);
            }
        }
        out.sort((a, b) -> ((JSONObject) b).getString("chargeTime").compareTo(((JSONObject) a).getString("chargeTime")));
        return Api.ok(out);
    }

    /** An order over unpaid charges of one house; late fees are charged when late_status is "1". */
    private Api.Reply addOrder(Map<String, String> p, String lateStatus) {
        JSONObject user = api.user("u_id", p.get("u_id"));
        String ids = p.get("chargeIdList");
        if (user == null || ids == null || ids.isEmpty()) {
            return Api.refuse("请选择缴费项");
        }
        List<String> chargeIds = Arrays.asList(ids.split(","));
        BigDecimal total = BigDecimal.ZERO;
        String hId = null;
        for (String id : chargeIds) {
            JSONArray found = Api.where(api.list("fee_charges"), "chargeId", id);
            JSONObject charge = found.isEmpty() ? null : found.getJSONObject(0);
            if (charge == null || !"0".equals(charge.getString("paid")) || hId != null && !hId.equals(charge.getString("h_id"))) {
                return Api.refuse("账单已缴或不存在");
            }
            hId = charge.getString("h_id");
            total = total.add(new BigDecimal(charge.getString("money")));
            if ("1".equals(lateStatus)) {
                total = total.add(new BigDecimal(charge.getString("lateMoneyUpdate")));
            }
        }
        if (binding(user.getString("u_id"), hId) == null) {
            return Api.refuse("请先绑定房屋");
        }
        if (p.get("money") == null || new BigDecimal(p.get("money")).compareTo(total) != 0) {
            return Api.refuse("缴费金额有误，请刷新后重试");
        }
        int score = p.get("score") == null || p.get("score").isEmpty() ? 0 : Integer.parseInt(p.get("score"));
        if (score > user.getIntValue("u_score")) {
            return Api.refuse("积分不足");
        }
        user.put("u_score", String.valueOf(user.getIntValue("u_score") - score));
        BigDecimal remain = total.subtract(BigDecimal.valueOf(score).divide(BigDecimal.TEN)).max(BigDecimal.ZERO);
        JSONObject order = new JSONObject(true);
        order.put("sn", "WY" + System.currentTimeMillis() + api.list("fee_orders").size());
        order.put("u_id", user.getString("u_id"));
        order.put("h_id", hId);
        order.put("chargeIds", chargeIds);
        order.put("detail", p.get("detail"));
        order.put("money", money(total));
        order.put("remain_money", money(remain));
        order.put("late_status", lateStatus);
        order.put("status", "1");
        api.list("fee_orders").add(order);
        if (remain.signum() == 0) {
            markPaid(order, "积分");
        }
        JSONObject out = new JSONObject(true);
        out.put("sn", order.getString("sn"));
        out.put("remain_money", order.getString("remain_money"));
        return Api.ok("下单成功", out);
    }

    private JSONObject order(String sn) {
        JSONArray found = Api.where(api.list("fee_orders"), "sn", sn == null ? "" : sn);
        return sn == null || sn.isEmpty() || found.isEmpty() ? null : found.getJSONObject(0);
    }

    private void markPaid(JSONObject order, String payway) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        order.put("status", "2");
        order.put("payway", payway);
        for (Object id : order.getJSONArray("chargeIds")) {
            JSONObject charge = Api.where(api.list("fee_charges"), "chargeId", (String) id).getJSONObject(0);
            charge.put("paid", "1");
            charge.put("chargeTime", now);
            charge.put("payway", payway);
        }
        JSONObject invoiceable = new JSONObject(true);
        for (String key : new String[]{"o_id", "orderid", "sn"}) {
            invoiceable.put(key, order.getString("sn"));
        }
        invoiceable.put("u_id", order.getString("u_id"));
        invoiceable.put("realpay", order.getString("remain_money"));
        invoiceable.put("detail", order.getString("detail"));
        invoiceable.put("created", now);
        invoiceable.put("receipt_id", "0");
        api.list("receipt_orders").add(invoiceable);
    }

    private Api.Reply checkPaid(String sn) {
        JSONObject order = order(sn);
        if (order == null) {
            return Api.refuse("订单不存在");
        }
        JSONObject out = new JSONObject(true);
        out.put("status", order.getString("status"));
        return Api.ok("2".equals(order.getString("status")) ? "支付成功" : "订单未支付", out);
    }

    private Api.Reply payedByBalance(String sn) {
        JSONObject order = order(sn);
        if (order == null) {
            return Api.refuse("订单不存在");
        }
        if ("2".equals(order.getString("status"))) {
            return Api.refuse("订单已支付");
        }
        JSONObject user = api.user("u_id", order.getString("u_id"));
        BigDecimal balance = new BigDecimal(user.getString("balance"));
        BigDecimal due = new BigDecimal(order.getString("remain_money"));
        if (balance.compareTo(due) < 0) {
            return Api.refuse("余额不足");
        }
        JSONObject house = binding(user.getString("u_id"), order.getString("h_id"));
        JSONObject log = WalletApi.credit(api, user, "3", due.negate(), "余额");
        log.put("cost_name", order.getString("detail"));
        log.put("cost_huhao", house.getString("he_name") + house.getString("b_name") + house.getString("h_name"));
        markPaid(order, "余额");
        return Api.ok("支付成功", "");
    }

    /** The bank's channel takes the order for WeChat or Alipay; the payment itself never happens here. */
    private Api.Reply bankChannel(String sn, String way) {
        JSONObject order = order(sn);
        if (order == null || "2".equals(order.getString("status"))) {
            return Api.refuse(order == null ? "订单不存在" : "订单已支付");
        }
        order.put("channel", way);
        JSONObject out = new JSONObject(true);
        if (way.equals("支付宝")) {
            out.put("qrCode", "https://server.example/Home/cmb/qrcode/sn/" + sn);
        } else {
            out.put("merId", "cmb-" + order.getString("h_id"));
            out.put("orderId", sn);
            out.put("tradeType", "APP");
            out.put("txnTime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()));
            out.put("cmbOrderId", "CMB" + sn);
            out.put("encryptedCmbOrderId", "");
            out.put("encryptedTradeInfo", "");
            out.put("cmbMiniAppId", "");
        }
        return Api.ok(out);
    }

    /** After paying: the rating page; the scratch card shows while the user has a prize left to scratch. */
    private Api.Reply pjPage(String uId) {
        JSONObject out = new JSONObject(true);
        out.put("canScratch", prizes(uId, false).isEmpty() ? "0" : "1");
        out.put("note", api.data.getString("fee_rating_note"));
        return Api.ok(out);
    }

    private Api.Reply leaveMes(Map<String, String> p) {
        if (api.user("u_id", p.get("u_id")) == null || p.get("mes") == null || p.get("mes").isEmpty()) {
            return Api.refuse("请输入评价内容");
        }
        JSONObject rating = new JSONObject(true);
        for (String key : new String[]{"u_id", "house_id", "star", "mes", "from"}) {
            rating.put(key, p.get(key));
        }
        api.list("fee_ratings").add(rating);
        return Api.ok("评价成功，感谢您的反馈", "");
    }

    /** The user's scratch prizes, claimed or not. */
    private JSONArray prizes(String uId, boolean claimed) {
        JSONArray out = new JSONArray();
        for (Object o : Api.where(api.list("scratch_prizes"), "u_id", uId == null ? "-" : uId)) {
            if ("claimed".equals(((JSONObject) o).getString("state")) == claimed) {
                out.add(o);
            }
        }
        return out;
    }

    /** The scratch card: the user's unclaimed prize, drawn on the first look and the same after, and the recommended goods. */
    private Api.Reply scratchPage(String heId, String uId) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        JSONObject card = new JSONObject(true);
        JSONArray left = prizes(uId, false);
        if (left.isEmpty()) {
            card.put("s_type", "");
            card.put("s_id", "");
            card.put("s_con", "");
            card.put("scratch_status", "0");
            card.put("fail_reason", prizes(uId, true).isEmpty() ? "暂无刮奖机会" : "奖品已领取");
        } else {
            JSONObject prize = left.getJSONObject(0);
            if (!"drawn".equals(prize.getString("state"))) {
                prize.put("state", "drawn");
                prize.put("he_id", heId);
                prize.put("drawn_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            }
            for (String key : new String[]{"s_type", "s_id", "s_con", "prize_desc"}) {
                card.put(key, prize.getString(key));
            }
            card.put("scratch_status", "1");
        }
        JSONObject out = new JSONObject(true);
        out.put("goods", Api.where(api.list("goods"), "recommend", "1"));
        out.put("scratch_status", card);
        return Api.ok(out);
    }

    /** Claims the drawn prize: a balance prize adds s_con yuan, a points prize s_con points; then it is gone. */
    private Api.Reply scratchClaim(String uId, String sCon, String sType) {
        JSONObject user = api.user("u_id", uId);
        JSONObject prize = null;
        for (Object o : prizes(uId, false)) {
            JSONObject p = (JSONObject) o;
            if ("drawn".equals(p.getString("state")) && p.getString("s_con").equals(sCon) && p.getString("s_type").equals(sType)) {
                prize = p;
            }
        }
        if (user == null || prize == null) {
            return Api.refuse(prizes(uId, true).isEmpty() ? "没有可领取的奖品" : "奖品已领取");
        }
        if ("1".equals(sType)) {
            WalletApi.credit(api, user, "1", new BigDecimal(sCon), "刮刮卡奖品");
        } else {
            user.put("u_score", String.valueOf(user.getIntValue("u_score") + Integer.parseInt(sCon)));
        }
        prize.put("state", "claimed");
        return Api.ok("领取成功", "");
    }

    private static BigDecimal sum(JSONArray items, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : items) {
            total = total.add(new BigDecimal(((JSONObject) o).getString(key)));
        }
        return total;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- publicity ----

    private JSONObject estate(String estateId) {
        JSONArray found = Api.where(api.list("publicity_estates"), "estate_id", estateId == null ? "" : estateId);
        JSONObject he = api.community(estateId);
        if (estateId == null || estateId.isEmpty() || found.isEmpty() || he == null) {
            return null;
        }
        JSONObject estate = (JSONObject) found.getJSONObject(0).clone();
        estate.put("id", estateId);
        estate.put("estate_name", he.getString("he_name"));
        return estate;
    }

    private Api.Reply manageEstate(String estateId) {
        JSONObject estate = estate(estateId);
        return estate == null ? Api.refuse("该小区暂无公示信息") : Api.ok(estate);
    }

    private Api.Reply fundShow(String estateId) {
        JSONObject estate = estate(estateId);
        return estate == null ? Api.refuse("该小区暂无公示信息") : Api.ok(estate.getString("fund_show"));
    }

    private JSONArray otherInfos(String estateId) {
        return Api.where(api.list("publicity_other"), "estate_id", estateId == null ? "-" : estateId);
    }

    private Api.Reply byId(String key, String idKey, String id) {
        JSONArray found = Api.where(api.list(key), idKey, id == null ? "-" : id);
        return found.isEmpty() ? Api.refuse("信息不存在") : Api.ok(found.getJSONObject(0));
    }

    private JSONObject welfare(JSONObject item) {
        JSONObject out = (JSONObject) item.clone();
        out.put("estate_name", api.community(item.getString("estate_id")).getString("he_name"));
        return out;
    }

    private Api.Reply welfareList(String estateId) {
        JSONArray out = new JSONArray();
        for (Object o : Api.where(api.list("welfare"), "estate_id", estateId == null ? "-" : estateId)) {
            JSONObject item = welfare((JSONObject) o);
            item.remove("files");
            out.add(item);
        }
        return Api.ok(out);
    }

    /** One welfare entry with its income and usage summed from its lines, and its documents. */
    private Api.Reply welfareDetail(String id) {
        JSONArray found = Api.where(api.list("welfare"), "id", id == null ? "-" : id);
        if (found.isEmpty()) {
            return Api.refuse("信息不存在");
        }
        JSONObject out = welfare(found.getJSONObject(0));
        out.put("profit_money", money(sum(welfareLines(id, "+", null), "amount_money")));
        out.put("use_money", money(sum(welfareLines(id, "-", null), "amount_money")));
        return Api.ok(out);
    }

    private JSONArray welfareLines(String welfareId, String type, String month) {
        JSONArray out = new JSONArray();
        for (Object o : Api.where(Api.where(api.list("welfare_details"), "welfare_id", welfareId == null ? "-" : welfareId), "type", type)) {
            if (month == null || ((JSONObject) o).getString("time").startsWith(month)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The fund's spending in a month (yyyy-MM), or in all months when none is given, with its total. */
    private Api.Reply maintenanceFund(String estateId, String month) {
        if (estate(estateId) == null) {
            return Api.refuse("该小区暂无公示信息");
        }
        JSONArray rows = new JSONArray();
        for (Object o : Api.where(api.list("maintenance_funds"), "estate_id", estateId)) {
            if (month == null || ((JSONObject) o).getString("time").startsWith(month)) {
                JSONObject row = new JSONObject(true);
                row.putAll((JSONObject) o);
                row.remove("estate_id");
                rows.add(row);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("total_price", money(sum(rows, "amount_money")));
        out.put("data", rows);
        return Api.ok(out);
    }
}
