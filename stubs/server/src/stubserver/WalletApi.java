/*
 * The stand-in server's endpoints for wallet, balance, points, auto debit and invoices (Receipt/*); state in Api.
 * A user's balance and points are kept on the user ("balance", "u_score", "pay_pwd"); the balance ledger in
 * "balance_logs" (type 1 recharge, 2 refund, 3 spending), the points ledger in "score_logs" (stype 2 income,
 * 3 spending), recharge orders in "recharge_orders" (status 1 unpaid, 2 paid), each community's payment
 * settings in "pay_configs", auto debit per binding in "auto_debits", invoice titles in "receipt_heads",
 * the payments that can be invoiced in "receipt_orders" (receipt_id "0" until invoiced) and invoices in
 * "receipts". A recharge is paid only by its payment channel, which the stand-in never confirms.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class WalletApi extends Domain {

    /** Points worth one yuan when exchanged. */
    private static final int POINTS_A_YUAN = 10;

    /** Tokens handed out by Receipt/nextApply and not yet used by an application. */
    private final Set<String> tokens = new HashSet<>();
    private int serial;

    WalletApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            case "User/balance": return balance(p.get("u_id"));
            case "User/balanceList": return balanceList(p.get("u_id"));
            case "User/createOrder": return createOrder(p);
            case "User/checkPaid": return checkPaid(p.get("sn"));
            case "cmb/alipay": return "3".equals(p.get("go_ahead")) ? alipay(p.get("sn")) : null;
            case "cmb/wxpay": return "3".equals(p.get("go_ahead")) ? wxpay(p.get("sn")) : null;
            case "User/myScore": return myScore(p.get("u_id"));
            case "User/userScore": return userScore(p.get("u_id"), p.get("type"));
            case "User/scoreRedeInfo": return scoreRedeInfo(p.get("u_id"));
            case "User/doScoreRede": return doScoreRede(p.get("u_id"), p.get("score"));
            case "AutoDebit/info": return autoDebitInfo(p.get("u_id"), p.get("bd_id"));
            case "AutoDebit/switchAutoDebit": return switchAutoDebit(p);
            case "Receipt/receiptHead": return receiptHead(p.get("u_id"), p.get("page"));
            case "Receipt/saveReceiptHead": return saveReceiptHead(p);
            case "Receipt/delReceiptHead": return delReceiptHead(p.get("u_id"), p.get("head_id"));
            case "Receipt/receiptLog": return receiptLog(p.get("u_id"), p.get("page"));
            case "Receipt/nextApply": return nextApply();
            case "Receipt/applyReceipt": return applyReceipt(p);
            case "Receipt/receiptDataLog": return receiptDataLog(p.get("u_id"), p.get("page"));
            case "Receipt/receiptLogDetail": return receiptLogDetail(p.get("u_id"), p.get("receipt_id"));
            default: return null;
        }
    }

    // ---- balance and recharge ----

    private Api.Reply balance(String uId) {
        JSONObject user = api.user("u_id", uId);
        return user == null ? Api.refuse("请先登录") : Api.ok(user.getString("balance"));
    }

    private Api.Reply balanceList(String uId) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        return Api.ok(newestFirst(Api.where(api.list("balance_logs"), "u_id", uId)));
    }

    /**
     * Adds money (negative to take it) to the user's balance and writes the ledger line, which every
     * balance change writes (type 1 recharge, 2 refund, 3 spending); the caller adds the fields its
     * details screen shows (cost_name and cost_huhao of spending, tui_mes and tui_goods_mes of a refund).
     */
    static JSONObject credit(Api api, JSONObject user, String type, BigDecimal money, String payWay) {
        BigDecimal balance = new BigDecimal(user.getString("balance")).add(money).setScale(2, RoundingMode.HALF_UP);
        user.put("balance", balance.toPlainString());
        JSONObject log = new JSONObject(true);
        log.put("u_id", user.getString("u_id"));
        log.put("type", type);
        log.put("money", money.abs().setScale(2, RoundingMode.HALF_UP).toPlainString());
        log.put("created", now());
        log.put("pay_way", payWay);
        log.put("then_balance", balance.toPlainString());
        api.list("balance_logs").add(log);
        return log;
    }

    private Api.Reply createOrder(Map<String, String> p) {
        JSONObject user = api.user("u_id", p.get("u_id"));
        if (user == null) {
            return Api.refuse("请先登录");
        }
        BigDecimal money = amount(p.get("money"));
        if (money == null || money.signum() <= 0) {
            return Api.refuse("请输入正确的充值金额");
        }
        if (api.community(p.get("he_id")) == null) {
            return Api.refuse("请先选择小区");
        }
        JSONObject order = new JSONObject(true);
        order.put("sn", "CZ" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + (++serial));
        order.put("u_id", user.getString("u_id"));
        order.put("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.put("pay_way", p.get("pay_way"));
        order.put("he_id", p.get("he_id"));
        order.put("status", "1");
        order.put("created", now());
        api.list("recharge_orders").add(order);
        JSONObject out = new JSONObject(true);
        out.put("sn", order.getString("sn"));
        return Api.ok("下单成功", out);
    }

    private JSONObject rechargeOrder(String sn) {
        JSONArray found = Api.where(api.list("recharge_orders"), "sn", sn == null ? "-" : sn);
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    private Api.Reply checkPaid(String sn) {
        JSONObject order = rechargeOrder(sn);
        if (order == null) {
            return Api.refuse("订单不存在");
        }
        JSONObject out = new JSONObject(true);
        out.put("status", order.getString("status"));
        return Api.ok(out);
    }

    /** The bank's Alipay page for an unpaid recharge; the payment itself happens there, never here. */
    private Api.Reply alipay(String sn) {
        JSONObject order = rechargeOrder(sn);
        if (order == null || !"1".equals(order.getString("status"))) {
            return Api.refuse("订单不存在或已支付");
        }
        JSONObject out = new JSONObject(true);
        out.put("qrCode", "http://app-server.example/static/alipay-" + sn + ".png");
        return Api.ok(out);
    }

    /** The bank's WeChat mini-program order for an unpaid recharge. */
    private Api.Reply wxpay(String sn) {
        JSONObject order = rechargeOrder(sn);
        if (order == null || !"1".equals(order.getString("status"))) {
            return Api.refuse("订单不存在或已支付");
        }
        JSONObject out = new JSONObject(true);
        out.put("merId", "stub-merchant");
        out.put("orderId", sn);
        out.put("tradeType", "MINI");
        out.put("txnTime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()));
        out.put("cmbOrderId", "CMB" + sn);
        out.put("encryptedCmbOrderId", "");
        out.put("encryptedTradeInfo", "");
        out.put("cmbMiniAppId", "");
        return Api.ok(out);
    }

    // ---- points ----

    private Api.Reply myScore(String uId) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return Api.refuse("请先登录");
        }
        JSONObject out = new JSONObject(true);
        out.put("u_score", user.getString("u_score"));
        out.put("rules", api.data.getString("score_rules"));
        return Api.ok(out);
    }

    /** Type 1 all, 2 income, 3 spending. */
    private Api.Reply userScore(String uId, String type) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        JSONArray logs = Api.where(api.list("score_logs"), "u_id", uId);
        return Api.ok(newestFirst("1".equals(type) ? logs : Api.where(logs, "stype", type)));
    }

    private Api.Reply scoreRedeInfo(String uId) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return Api.refuse("请先登录");
        }
        JSONObject out = new JSONObject(true);
        out.put("img", "http://app-server.example/static/score-exchange.png");
        out.put("u_score", user.getString("u_score"));
        out.put("notes", "每" + POINTS_A_YUAN + "积分可兑换1元余额，兑换积分须为" + POINTS_A_YUAN + "的整数倍");
        return Api.ok(out);
    }

    private Api.Reply doScoreRede(String uId, String score) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return Api.refuse("请先登录");
        }
        if (score == null || !score.matches("\\d{1,9}") || Integer.parseInt(score) <= 0) {
            return Api.refuse("请输入正确的兑换积分");
        }
        int points = Integer.parseInt(score);
        int held = user.getIntValue("u_score");
        if (points > held) {
            return Api.refuse("积分不足，当前积分" + held);
        }
        if (points % POINTS_A_YUAN != 0) {
            return Api.refuse("兑换积分须为" + POINTS_A_YUAN + "的整数倍");
        }
        user.put("u_score", String.valueOf(held - points));
        JSONObject log = new JSONObject(true);
        log.put("u_id", uId);
        log.put("created", now());
        log.put("stitle", "积分兑换余额");
        log.put("cg_sco", "-" + points);
        log.put("thumb", "http://app-server.example/static/score-exchange.png");
        log.put("stype", "3");
        log.put("stype_desc", "支出");
        api.list("score_logs").add(log);
        credit(api, user, "1", BigDecimal.valueOf(points / POINTS_A_YUAN), "积分兑换");
        return Api.ok("兑换成功", "");
    }

    // ---- auto debit ----

    /** The user's binding with this bd_id, or the first one when bd_id is empty; null if none. */
    private JSONObject binding(String uId, String bdId) {
        for (Object o : api.bindings(uId)) {
            JSONObject b = (JSONObject) o;
            if (bdId == null || bdId.isEmpty() || bdId.equals(b.getString("bd_id"))) {
                return b;
            }
        }
        return null;
    }

    private JSONObject autoDebit(String bdId) {
        JSONArray found = Api.where(api.list("auto_debits"), "bd_id", bdId);
        if (!found.isEmpty()) {
            return found.getJSONObject(0);
        }
        JSONObject debit = new JSONObject(true);
        debit.put("bd_id", bdId);
        debit.put("isopen", "0");
        api.list("auto_debits").add(debit);
        return debit;
    }

    private Api.Reply autoDebitInfo(String uId, String bdId) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return Api.refuse("请先登录");
        }
        JSONObject house = binding(uId, bdId);
        JSONObject out = new JSONObject(true);
        out.put("auto_debit_isopen", house == null ? "0" : autoDebit(house.getString("bd_id")).getString("isopen"));
        out.put("hasPaypwd", isEmpty(user.getString("pay_pwd")) ? "0" : "1");
        out.put("note", api.data.getString("auto_debit_note"));
        if (house != null) {
            house.put("is_default", house.getString("bd_id").equals(binding(uId, "").getString("bd_id")) ? "1" : "0");
        }
        out.put("house", house);
        return Api.ok(out);
    }

    /** type 0 switches on, 1 off; the pay password must be the user's. */
    private Api.Reply switchAutoDebit(Map<String, String> p) {
        JSONObject user = api.user("u_id", p.get("u_id"));
        if (user == null) {
            return Api.refuse("请先登录");
        }
        JSONObject house = binding(p.get("u_id"), p.get("bd_id"));
        if (house == null || isEmpty(p.get("bd_id"))) {
            return Api.refuse("请先绑定房屋");
        }
        if (isEmpty(user.getString("pay_pwd"))) {
            return Api.refuse("请先设置支付密码");
        }
        if (!user.getString("pay_pwd").equals(p.get("pay_pwd"))) {
            return Api.refuse("支付密码错误");
        }
        String type = p.get("type");
        if (!"0".equals(type) && !"1".equals(type)) {
            return Api.refuse("参数错误");
        }
        autoDebit(house.getString("bd_id")).put("isopen", "0".equals(type) ? "1" : "0");
        return Api.ok("0".equals(type) ? "开启成功" : "关闭成功", "");
    }

    // ---- invoices ----

    /** A page of items as the invoice screens read it: listData, current_count, page, count. */
    private static JSONObject paged(JSONArray items, String page) {
        JSONArray slice = Api.page(items, page);
        JSONObject out = new JSONObject(true);
        out.put("listData", slice);
        out.put("current_count", slice.size());
        out.put("page", page == null ? "1" : page);
        out.put("count", String.valueOf(items.size()));
        return out;
    }

    /** The user's titles, the latest added first. */
    private Api.Reply receiptHead(String uId, String page) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        JSONArray heads = new JSONArray(new ArrayList<>(Api.where(api.list("receipt_heads"), "u_id", uId)));
        heads.sort((a, b) -> ((JSONObject) b).getIntValue("head_id") - ((JSONObject) a).getIntValue("head_id"));
        return Api.ok(paged(heads, page));
    }

    /** type 1 a company, which needs its tax number; any other type a person. */
    private Api.Reply saveReceiptHead(Map<String, String> p) {
        if (api.user("u_id", p.get("u_id")) == null) {
            return Api.refuse("请先登录");
        }
        String type = "1".equals(p.get("type")) ? "1" : "2";
        if (isEmpty(p.get("name"))) {
            return Api.refuse("请输入发票抬头");
        }
        if ("1".equals(type) && isEmpty(p.get("para_sn"))) {
            return Api.refuse("请输入税号");
        }
        JSONObject head = new JSONObject(true);
        head.put("head_id", nextId("receipt_heads", "head_id"));
        head.put("u_id", p.get("u_id"));
        head.put("name", p.get("name"));
        head.put("type", type);
        head.put("para_sn", "1".equals(type) ? p.get("para_sn") : "");
        api.list("receipt_heads").add(head);
        return Api.ok("添加成功", "");
    }

    private Api.Reply delReceiptHead(String uId, String headId) {
        JSONObject head = receiptHeadOf(uId, headId);
        if (head == null) {
            return Api.refuse("抬头不存在");
        }
        api.list("receipt_heads").remove(head);
        return Api.ok("删除成功", "");
    }

    private JSONObject receiptHeadOf(String uId, String headId) {
        for (Object o : Api.where(api.list("receipt_heads"), "u_id", uId == null ? "-" : uId)) {
            if (((JSONObject) o).getString("head_id").equals(headId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The user's paid orders, newest month first, each month's orders under "data". */
    private Api.Reply receiptLog(String uId, String page) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        TreeMap<String, JSONArray> months = new TreeMap<>(Collections.reverseOrder());
        for (Object o : newestFirst(Api.where(api.list("receipt_orders"), "u_id", uId))) {
            JSONObject order = (JSONObject) o;
            months.computeIfAbsent(order.getString("created").substring(0, 7), k -> new JSONArray()).add(order);
        }
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, JSONArray> e : months.entrySet()) {
            JSONObject group = new JSONObject(true);
            group.put("date", e.getKey());
            group.put("data", e.getValue());
            groups.add(group);
        }
        return Api.ok(paged(groups, page));
    }

    private Api.Reply nextApply() {
        String token = Long.toHexString(System.nanoTime()) + (++serial);
        tokens.add(token);
        JSONObject out = new JSONObject(true);
        out.put("token", token);
        return Api.ok(out);
    }

    private Api.Reply applyReceipt(Map<String, String> p) {
        String uId = p.get("u_id");
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        if (!tokens.contains(p.get("token"))) {
            return Api.refuse("请勿重复提交");
        }
        JSONObject head = receiptHeadOf(uId, p.get("head_id"));
        if (head == null) {
            return Api.refuse("请选择发票抬头");
        }
        if (isEmpty(p.get("parm_order"))) {
            return Api.refuse("请选择开票的订单");
        }
        if (isEmpty(p.get("tel")) || isEmpty(p.get("email"))) {
            return Api.refuse("请填写手机号和邮箱");
        }
        JSONArray orders = new JSONArray();
        BigDecimal amount = BigDecimal.ZERO;
        for (String oId : p.get("parm_order").split(",")) {
            JSONArray found = Api.where(Api.where(api.list("receipt_orders"), "u_id", uId), "o_id", oId.trim());
            if (found.isEmpty() || !"0".equals(found.getJSONObject(0).getString("receipt_id"))) {
                return Api.refuse("订单不存在或已开票");
            }
            orders.add(found.get(0));
            amount = amount.add(new BigDecimal(found.getJSONObject(0).getString("realpay")));
        }
        tokens.remove(p.get("token"));
        JSONObject receipt = new JSONObject(true);
        receipt.put("receipt_id", nextId("receipts", "receipt_id"));
        receipt.put("u_id", uId);
        receipt.put("head_name", head.getString("name"));
        receipt.put("head_type", head.getString("type"));
        receipt.put("para_sn", head.getString("para_sn"));
        receipt.put("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        receipt.put("tel", p.get("tel"));
        receipt.put("email", p.get("email"));
        receipt.put("create_time", now());
        JSONArray oIds = new JSONArray();
        for (Object o : orders) {
            ((JSONObject) o).put("receipt_id", receipt.getString("receipt_id"));
            oIds.add(((JSONObject) o).getString("o_id"));
        }
        receipt.put("o_ids", oIds);
        api.list("receipts").add(receipt);
        JSONObject out = new JSONObject(true);
        out.put("receipt_id", receipt.getString("receipt_id"));
        return Api.ok("申请成功", out);
    }

    private Api.Reply receiptDataLog(String uId, String page) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        JSONArray rows = new JSONArray();
        for (Object o : newestFirst(Api.where(api.list("receipts"), "u_id", uId))) {
            JSONObject r = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"receipt_id", "amount", "create_time", "head_name", "head_type"}) {
                row.put(key, r.getString(key));
            }
            rows.add(row);
        }
        return Api.ok(paged(rows, page));
    }

    private Api.Reply receiptLogDetail(String uId, String receiptId) {
        JSONArray found = Api.where(Api.where(api.list("receipts"), "u_id", uId == null ? "-" : uId), "receipt_id",
                receiptId == null ? "-" : receiptId);
        if (found.isEmpty()) {
            return Api.refuse("发票记录不存在");
        }
        JSONObject detail = (JSONObject) found.getJSONObject(0).clone();
        JSONArray lines = new JSONArray();
        for (Object id : detail.getJSONArray("o_ids")) {
            JSONObject order = Api.where(api.list("receipt_orders"), "o_id", (String) id).getJSONObject(0);
            JSONObject line = new JSONObject(true);
            line.put("created", order.getString("created"));
            line.put("detail", order.getString("detail"));
            line.put("realpay", order.getString("realpay"));
            lines.add(line);
        }
        detail.remove("o_ids");
        detail.put("or_detail", lines);
        return Api.ok(detail);
    }

    // ---- helpers ----

    /** The items ordered by their time field ("created" or "create_time"), newest first. */
    private static JSONArray newestFirst(JSONArray items) {
        JSONArray out = new JSONArray(new ArrayList<>(items));
        out.sort((a, b) -> time((JSONObject) b).compareTo(time((JSONObject) a)));
        return out;
    }

    private static String time(JSONObject item) {
        return item.containsKey("created") ? item.getString("created") : item.getString("create_time");
    }

    private String nextId(String list, String key) {
        int max = 0;
        for (Object o : api.list(list)) {
            max = Math.max(max, Integer.parseInt(((JSONObject) o).getString(key)));
        }
        return String.valueOf(max + 1);
    }

    private static BigDecimal amount(String money) {
        return money != null && money.matches("\\d{1,7}(\\.\\d{1,2})?") ? new BigDecimal(money) : null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
