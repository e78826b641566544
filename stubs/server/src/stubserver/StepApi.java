/*
 * The stand-in server's endpoints for step donations (SteppingActivity/*); state in Api. Each user has one step record a day, holding
 * the steps the app last reported that day; donating (joinActivity) marks the day's record
 * donated and turns its steps into money at the activity's rate. Seeded records give their day
 * as days_ago, so the seed stays current.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StepApi extends Domain {

    StepApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            case "SteppingActivity/index": return index(p.get("u_id"), p.get("steps"));
            case "SteppingActivity/reportStep": return report(p.get("u_id"), p.get("steps"));
            case "SteppingActivity/joinActivity": return join(p.get("u_id"));
            case "SteppingActivity/ranklist2": return Api.ok(Api.page(donors(null), p.get("p")));
            case "SteppingActivity/rule": return Api.ok(activity().getString("rule"));
            case "SteppingActivity/myStepRecord": return myStepRecord(p.get("u_id"), p.get("p"));
            default: return null;
        }
    }

    private JSONObject activity() {
        return api.data.getJSONObject("step_activity");
    }

    /** The step records, each with its day as a date. */
    private JSONArray records() {
        JSONArray records = api.list("step_records");
        for (Object o : records) {
            JSONObject record = (JSONObject) o;
            if (record.containsKey("days_ago")) {
                record.put("day", LocalDate.now().minusDays(record.getIntValue("days_ago")).toString());
                record.remove("days_ago");
            }
        }
        return records;
    }

    private JSONObject today(String uId) {
        String day = LocalDate.now().toString();
        for (Object o : records()) {
            JSONObject record = (JSONObject) o;
            if (record.getString("u_id").equals(uId) && record.getString("day").equals(day)) {
                return record;
            }
        }
        JSONObject record = new JSONObject(true);
        record.put("u_id", uId);
        record.put("day", day);
        record.put("steps", "0");
        record.put("joined", "0");
        record.put("money", "0.00");
        records().add(record);
        return record;
    }

    /** Records the day's steps as the app reports them; a donated day keeps its donated steps. */
    private Api.Reply report(String uId, String steps) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        JSONObject record = today(uId);
        if (steps != null && steps.matches("\\d+") && !"1".equals(record.getString("joined"))) {
            record.put("steps", steps);
        }
        return Api.ok("上报成功", "");
    }

    private Api.Reply index(String uId, String steps) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        report(uId, steps);
        JSONObject activity = activity();
        JSONObject record = today(uId);
        JSONArray donors = donors(LocalDate.now().toString());
        int goal = activity.getIntValue("goal");
        int mine = record.getIntValue("steps");
        JSONObject mystep = new JSONObject(true);
        mystep.put("is_join", record.getString("joined"));
        mystep.put("rank", rankOf(donors, uId));
        mystep.put("step_still", String.valueOf(goal));
        mystep.put("today_step", String.valueOf(mine));
        mystep.put("tip1", "今日已走" + mine + "步");
        mystep.put("tip2", mine >= goal ? "已达成今日目标" : "再走" + (goal - mine) + "步达成今日目标");
        JSONObject page = new JSONObject(true);
        page.put("banner", activity.getString("banner"));
        page.put("activity_status", "1");
        page.put("countdown", activity.getString("countdown"));
        page.put("rule", activity.getString("summary"));
        page.put("record_number", String.valueOf(donors(null).size()));
        page.put("record_number2", String.valueOf(donors.size()));
        page.put("mystep", mystep);
        page.put("list", donors);
        return Api.ok(page);
    }

    /** Donates the day's steps: once a day, and only with steps to give. */
    private Api.Reply join(String uId) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        JSONObject record = today(uId);
        if ("1".equals(record.getString("joined"))) {
            return Api.refuse("今天已经捐赠过了");
        }
        if (record.getIntValue("steps") <= 0) {
            return Api.refuse("今日还没有步数可以捐赠");
        }
        record.put("joined", "1");
        record.put("money", new BigDecimal(record.getString("steps")).multiply(activity().getBigDecimal("yuan_per_step"))
                .setScale(2, RoundingMode.HALF_UP).toPlainString());
        JSONObject out = new JSONObject(true);
        out.put("rank", rankOf(donors(LocalDate.now().toString()), uId));
        return Api.ok("捐赠成功", out);
    }

    /**
     * Donors ranked: of one day by that day's steps, or (day null) of the whole activity by the
     * money given, which then stands in "steps".
     */
    private JSONArray donors(String day) {
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        for (Object o : records()) {
            JSONObject record = (JSONObject) o;
            if ("1".equals(record.getString("joined")) && (day == null || day.equals(record.getString("day")))) {
                BigDecimal value = new BigDecimal(record.getString(day == null ? "money" : "steps"));
                totals.merge(record.getString("u_id"), value, BigDecimal::add);
            }
        }
        List<Map.Entry<String, BigDecimal>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        JSONArray out = new JSONArray();
        for (Map.Entry<String, BigDecimal> e : ranked) {
            JSONObject user = api.user("u_id", e.getKey());
            JSONObject donor = new JSONObject(true);
            donor.put("u_id", e.getKey());
            donor.put("steps", e.getValue().toPlainString());
            donor.put("rank_num", String.valueOf(out.size() + 1));
            donor.put("rank_img", "http://app.example/static/rank" + (out.size() + 1) + ".png");
            donor.put("u_name", user == null ? "" : user.getString("u_name"));
            donor.put("u_portrait", user == null || user.getString("u_portrait") == null ? "" : user.getString("u_portrait"));
            out.add(donor);
        }
        return out;
    }

    private static String rankOf(JSONArray donors, String uId) {
        for (Object o : donors) {
            if (((JSONObject) o).getString("u_id").equals(uId)) {
                return ((JSONObject) o).getString("rank_num");
            }
        }
        return "0";
    }

    private Api.Reply myStepRecord(String uId, String p) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        JSONArray history = new JSONArray();
        BigDecimal money = BigDecimal.ZERO;
        long steps = 0;
        for (Object o : records()) {
            JSONObject record = (JSONObject) o;
            if (record.getString("u_id").equals(uId) && "1".equals(record.getString("joined"))) {
                JSONObject item = new JSONObject(true);
                item.put("day", record.getString("day"));
                item.put("steps", record.getString("steps"));
                item.put("money", record.getString("money"));
                history.add(item);
                money = money.add(new BigDecimal(record.getString("money")));
                steps += record.getLongValue("steps");
            }
        }
        history.sort((a, b) -> ((JSONObject) b).getString("day").compareTo(((JSONObject) a).getString("day")));
        JSONArray lastWeek = new JSONArray();
        for (int ago = 6; ago >= 0; ago--) {
            String day = LocalDate.now().minusDays(ago).toString();
            String daySteps = "0";
            for (Object o : records()) {
                JSONObject record = (JSONObject) o;
                if (record.getString("u_id").equals(uId) && record.getString("day").equals(day)) {
                    daySteps = record.getString("steps");
                }
            }
            JSONObject bar = new JSONObject(true);
            bar.put("day", day.substring(5));
            bar.put("steps", daySteps);
            lastWeek.add(bar);
        }
        JSONObject page = new JSONObject(true);
        page.put("today_step", today(uId).getString("steps"));
        page.put("total_money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        page.put("total_distance", new BigDecimal(steps).multiply(activity().getBigDecimal("km_per_step"))
                .setScale(2, RoundingMode.HALF_UP).toPlainString());
        page.put("last_week", lastWeek);
        page.put("history", Api.page(history, p));
        return Api.ok(page);
    }
}
