/*
 * The stand-in server's endpoints for door access and safety: doors, passes, door problems and help; state in Api.
 * Each community has a door configuration (door_configs: supplier "0" none, "1" ZenreLin with the
 * vendor's community id door_he_id, "2" InBle with its doors in yiruan_param). Opening a door and
 * a visitor pass need the binding's phone checked once (door_verified): a binding without a phone
 * is refused with err_code 1001, an unchecked one asks with err_code 1002 for the code sent to
 * that phone. Visitor passes, door problems and help requests are kept.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class DoorApi extends Domain {

    /** How long a visitor pass opens the doors. */
    static final long PASS_HOURS = 24;

    DoorApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            case "User/passports": return passports(p.get("u_id"), p.get("bd_id"));
            case "User/verifyBdTel": return verifyBdTel(p.get("bd_id"), p.get("code"));
            case "User/visitorAccess": return visitorAccess(p.get("bd_id"), p.get("code"));
            case "DoorControl/addProblem": return addProblem(p, files);
            case "Warning/upload": return warning(p);
            default: return null;
        }
    }

    /** The binding with this id, with the names of its community, building and house; null if none. */
    private JSONObject binding(String bdId) {
        for (Object o : api.list("bindings")) {
            if (((JSONObject) o).getString("bd_id").equals(bdId)) {
                for (Object b : api.bindings(((JSONObject) o).getString("u_id"))) {
                    if (((JSONObject) b).getString("bd_id").equals(bdId)) {
                        return (JSONObject) b;
                    }
                }
            }
        }
        return null;
    }

    /** The door configuration of a community; one without doors if it has none. */
    private JSONObject doorConfig(String heId) {
        for (Object o : api.list("door_configs")) {
            if (((JSONObject) o).getString("he_id").equals(heId)) {
                return (JSONObject) o;
            }
        }
        JSONObject none = new JSONObject(true);
        none.put("door_supplier", "0");
        none.put("door_he_id", "0");
        none.put("gif", "");
        none.put("mini_program_id", "");
        none.put("yiruan_param", new JSONArray());
        return none;
    }

    /** The pass of one of the user's houses (PermitInfo): the house, its owner and its community's doors. */
    private Api.Reply passports(String uId, String bdId) {
        JSONObject binding = binding(bdId);
        if (binding == null || !binding.getString("u_id").equals(uId)) {
            return Api.refuse("没有该房屋的通行证");
        }
        JSONObject config = doorConfig(binding.getString("he_id"));
        JSONObject permit = new JSONObject(true);
        for (String key : new String[]{"bd_id", "u_id", "h_id", "b_id", "he_id", "h_name", "owner_name", "he_name", "b_name"}) {
            permit.put(key, binding.getString(key));
        }
        permit.put("is_default", "1");
        permit.put("tel", binding.getString("bd_tel"));
        for (String key : new String[]{"door_supplier", "door_he_id", "gif", "yiruan_param"}) {
            permit.put(key, config.get(key));
        }
        return Api.ok(permit);
    }

    /** Null once the binding's phone is checked, now with this code or before; else the refusal (VisitorF). */
    private Api.Reply phoneCheck(JSONObject binding, String code) {
        String tel = binding == null ? "" : binding.getString("bd_tel");
        if (binding == null || tel == null || tel.isEmpty()) {
            return checkFailed("1001", "该房屋未预留业主手机号，请联系物业", "");
        }
        JSONArray verified = api.list("door_verified");
        if (verified.contains(binding.getString("bd_id"))) {
            return null;
        }
        if (code == null || code.isEmpty()) {
            return checkFailed("1002", "请验证业主手机号", tel);
        }
        if (!api.useCode(tel, code)) {
            return checkFailed("1001", "验证码错误", tel);
        }
        verified.add(binding.getString("bd_id"));
        return null;
    }

    private static Api.Reply checkFailed(String errCode, String message, String mobile) {
        JSONObject failed = new JSONObject(true);
        failed.put("err_code", errCode);
        failed.put("mobile", mobile);
        return Api.envelope(400, message, failed);
    }

    private Api.Reply verifyBdTel(String bdId, String code) {
        Api.Reply refused = phoneCheck(binding(bdId), code);
        return refused != null ? refused : Api.ok("验证成功", "");
    }

    /** Issues a visitor pass of the house, valid PASS_HOURS from now (VisitorS). */
    private Api.Reply visitorAccess(String bdId, String code) {
        JSONObject binding = binding(bdId);
        Api.Reply refused = phoneCheck(binding, code);
        if (refused != null) {
            return refused;
        }
        JSONArray passes = api.list("visitor_passes");
        String id = String.valueOf(passes.size() + 1);
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        JSONObject pass = new JSONObject(true);
        pass.put("pass_id", id);
        pass.put("bd_id", bdId);
        pass.put("owner_name", binding.getString("owner_name"));
        pass.put("address", binding.getString("he_name") + binding.getString("b_name") + binding.getString("h_name"));
        pass.put("valid_time", PASS_HOURS + "小时");
        pass.put("created", format.format(now));
        pass.put("expire_time", format.format(new Date(now.getTime() + PASS_HOURS * 3600 * 1000)));
        pass.put("code_url", "http://app.example/static/visitor_pass_" + id + ".png");
        pass.put("mini_program_id", doorConfig(binding.getString("he_id")).getString("mini_program_id"));
        pass.put("share_url", "pages/visitor/pass?pass_id=" + id);
        passes.add(pass);
        return Api.ok("授权成功", pass);
    }

    /** Keeps a report of a door problem, with the addresses of its photos (image1..N). */
    private Api.Reply addProblem(Map<String, String> p, Map<String, File> files) {
        if (api.user("u_id", p.get("u_id")) == null) {
            return Api.refuse("请先登录");
        }
        JSONObject problem = new JSONObject(true);
        problem.put("p_id", String.valueOf(api.list("door_problems").size() + 1));
        for (String key : new String[]{"u_id", "housing_estate_id", "he_name", "door_mac", "door_name", "content", "company", "model", "version", "device"}) {
            problem.put(key, p.getOrDefault(key, ""));
        }
        JSONArray images = new JSONArray();
        for (int i = 1; files.containsKey("image" + i); i++) {
            images.add(api.keep("http://app-server.example/static/door_problem" + problem.getString("p_id") + "_" + i + ".png", files.get("image" + i)));
        }
        problem.put("images", images);
        api.list("door_problems").add(problem);
        return Api.ok("提交成功", "");
    }

    /** Keeps a help request (alarm) of a user for a house of a community. */
    private Api.Reply warning(Map<String, String> p) {
        if (api.user("u_id", p.get("u_id")) == null) {
            return Api.refuse("请先登录");
        }
        if (api.community(p.get("he_id")) == null) {
            return Api.refuse("请选择房屋");
        }
        JSONObject warning = new JSONObject(true);
        warning.put("w_id", String.valueOf(api.list("warnings").size() + 1));
        for (String key : new String[]{"u_id", "he_id", "address", "content"}) {
            warning.put(key, p.getOrDefault(key, ""));
        }
        warning.put("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        api.list("warnings").add(warning);
        return Api.ok("求助已发送", "");
    }
}
