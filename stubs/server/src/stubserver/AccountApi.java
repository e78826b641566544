/*
 * The stand-in server's endpoints for the user's account and profile (passwords, phone, pay
 * password, portrait, addresses, feedback, third-party login, account deletion) and the house
 * bindings with their owner check; state in Api. The owner check compares the owner's name and
 * phone with the property's records ("owners"); the phone is then confirmed with a code that the
 * server sends to it (err_code 1002), and a mismatch is refused with err_code 1001.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

class AccountApi extends Domain {

    private final Random random = new Random();

    AccountApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            case "User/verifyPic": return verifyPic(p.containsKey("tag"));
            case "User/findPassword": return findPassword(p);
            case "User/editPwd": return editPwd(p);
            case "User/userCenter": return userCenter(p.get("u_id"));
            case "User/editName": return edit(p.get("u_id"), "u_name", p.get("u_name"), "昵称");
            case "User/editSex": return edit(p.get("u_id"), "sex", p.get("sex"), "性别");
            case "User/editBirth": return edit(p.get("u_id"), "birthday", p.get("birthday"), "生日");
            case "User/editPortrait": return editPortrait(p.get("u_id"), files.get("u_portrait"));
            case "User/editTel": return editTel(p);
            case "User/verifyPayPwd": return verifyPayPwd(p.get("u_id"), p.get("password"));
            case "User/judgePaypwd": return verifyPayPwd(p.get("u_id"), p.get("pwd"));
            case "User/editPayPwd": return editPayPwd(p);
            case "User/serviceTel": return Api.ok(content(api.data.getString("service_tel")));
            case "User/userAgreement": return Api.ok(content(api.data.getString("user_agreement")));
            case "User/feedback": return feedback(p);
            case "User/delete": return delete(p.get("u_id"), p.get("code"));
            case "User/authLogin": return authLogin(p);
            case "User/bindTel": return bindTel(p);
            case "User/writeUserSn": return Api.ok("");
            case "User/addrList": return Api.ok(Api.where(api.list("addresses"), "u_id", nonEmpty(p.get("u_id"))));
            case "User/addrDetail": return address(p.get("id")) == null ? Api.refuse("地址不存在") : Api.ok(address(p.get("id")));
            case "User/editAddr": return editAddr(p);
            case "User/setDefault": return setDefault(p.get("id"), p.get("u_id"));
            case "User/delAddr": return api.list("addresses").remove(address(p.get("id"))) ? Api.ok("删除成功", "") : Api.refuse("地址不存在");
            case "User/binding": return binding(p);
            case "User/delBinding": return delBinding(p.get("bd_id"));
            default: return null;
        }
    }

    // ---- login, passwords and phone ----

    /** A picture code: base64 PNG in show_data, or the PNG itself when asked by URL (verifyPic/tag/...). */
    private Api.Reply verifyPic(boolean asImage) {
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 18));
        api.pictureCode = String.format("%04d", random.nextInt(10000));
        g.drawString(api.pictureCode, 12, 22);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (asImage) {
            return new Api.Reply(200, "image/png", png.toByteArray());
        }
        return Api.ok("data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    private Api.Reply findPassword(Map<String, String> p) {
        JSONObject user = api.user("u_tel", p.get("u_tel"));
        if (user == null) {
            return Api.refuse("该手机号未注册");
        }
        return setPassword(user, p.get("password"), p.get("repassword"));
    }

    private Api.Reply editPwd(Map<String, String> p) {
        JSONObject user = api.user("u_id", p.get("u_id"));
        return user == null ? Api.refuse("请先登录") : setPassword(user, p.get("password"), p.get("repassword"));
    }

    private static Api.Reply setPassword(JSONObject user, String password, String repassword) {
        if (password == null || password.isEmpty() || !password.equals(repassword)) {
            return Api.refuse("两次输入密码不一致");
        }
        user.put("u_password", password);
        return Api.ok("密码修改成功", "");
    }

    /** The new phone needs the code sent to it, and no other account may use it. */
    private Api.Reply editTel(Map<String, String> p) {
        JSONObject user = api.user("u_id", p.get("u_id"));
        String tel = p.get("u_tel");
        if (user == null) {
            return Api.refuse("请先登录");
        }
        JSONObject other = api.user("u_tel", tel);
        if (other != null && other != user) {
            return Api.refuse("该手机号已被其他账号绑定");
        }
        if (!api.useCode(tel, p.get("code"))) {
            return Api.refuse("验证码错误");
        }
        user.put("u_tel", tel);
        return Api.ok("手机号绑定成功", "");
    }

    private Api.Reply verifyPayPwd(String uId, String password) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return Api.refuse("请先登录");
        }
        String payPwd = user.getString("pay_pwd");
        if (payPwd == null || payPwd.isEmpty()) {
            return Api.refuse("请先设置支付密码");
        }
        return payPwd.equals(password) ? Api.ok("验证成功", "") : Api.refuse("支付密码错误");
    }

    private Api.Reply editPayPwd(Map<String, String> p) {
        JSONObject user = api.user("u_id", p.get("u_id"));
        String payPwd = p.get("pay_pwd");
        if (user == null) {
            return Api.refuse("请先登录");
        }
        if (payPwd == null || !payPwd.matches("\\d{6}") || !payPwd.equals(p.get("re_pay_pwd"))) {
            return Api.refuse("支付密码须为两次相同的6位数字");
        }
        user.put("pay_pwd", payPwd);
        return Api.ok("支付密码设置成功", "");
    }

    /** Third-party login by openid; a first login makes an account without a phone. */
    private Api.Reply authLogin(Map<String, String> p) {
        String openid = p.get("openid");
        if (openid == null || openid.isEmpty()) {
            return Api.refuse("授权失败");
        }
        JSONObject user = api.user("openid", openid);
        if (user == null) {
            user = api.newUser("");
            user.put("openid", openid);
            user.put("u_name", p.getOrDefault("u_name", ""));
            user.put("u_portrait", p.getOrDefault("u_portrait", ""));
            user.put("current_he_id", p.getOrDefault("current_he_id", ""));
        }
        return Api.ok("登录成功", Api.userInfo(user));
    }

    /** Binds a phone to a third-party account; a phone that has an account takes over the openid. */
    private Api.Reply bindTel(Map<String, String> p) {
        JSONObject user = api.user("u_id", p.get("u_id"));
        String tel = p.get("u_tel");
        if (user == null) {
            return Api.refuse("用户不存在");
        }
        if (!api.useCode(tel, p.get("code"))) {
            return Api.refuse("验证码错误");
        }
        JSONObject owner = api.user("u_tel", tel);
        if (owner != null && owner != user) {
            owner.put("openid", user.getString("openid"));
            api.list("users").remove(user);
            user = owner;
        }
        user.put("u_tel", tel);
        JSONObject out = new JSONObject(true);
        out.put("u_id", user.getString("u_id"));
        return Api.ok("绑定成功", out);
    }

    /** Deleting the account needs the code sent to its phone; its bindings and addresses go with it. */
    private Api.Reply delete(String uId, String code) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return Api.refuse("用户不存在");
        }
        if (!api.useCode(user.getString("u_tel"), code)) {
            return Api.refuse("验证码错误");
        }
        api.list("users").remove(user);
        api.list("bindings").removeAll(Api.where(api.list("bindings"), "u_id", uId));
        api.list("addresses").removeAll(Api.where(api.list("addresses"), "u_id", uId));
        return Api.ok("账号已注销", "");
    }

    // ---- profile ----

    /** The mine tab's user: counts of other domains stay 0 unless the user record carries them. */
    private Api.Reply userCenter(String uId) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return Api.refuse("请先登录");
        }
        JSONObject info = Api.userInfo(user);
        for (String counter : new String[]{"news_num", "wait_pay_num", "wait_receive_num", "wait_pingjia_num", "wait_service_num"}) {
            if (user.containsKey(counter)) {
                info.put(counter, user.getString(counter));
            }
        }
        info.put("is_bind", api.bindings(uId).isEmpty() ? "0" : "1");
        return Api.ok(info);
    }

    private Api.Reply edit(String uId, String key, String value, String what) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return Api.refuse("请先登录");
        }
        if (value == null || value.trim().isEmpty()) {
            return Api.refuse("请填写" + what);
        }
        user.put(key, value);
        return Api.ok(what + "修改成功", "");
    }

    /** The uploaded portrait gets a new URL under /static/, which the app loads back. */
    private Api.Reply editPortrait(String uId, File portrait) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return Api.refuse("请先登录");
        }
        if (portrait == null || portrait.length() == 0) {
            return Api.refuse("请上传头像");
        }
        String url = api.keep("http://app-server.example/static/portrait_" + uId + "_" + System.nanoTime() + ".png", portrait);
        user.put("u_portrait", url);
        System.out.println("stub server: portrait of " + uId + " (" + portrait.length() + " bytes) at " + url);
        return Api.ok("头像修改成功", url);
    }

    private Api.Reply feedback(Map<String, String> p) {
        String content = p.get("content");
        if (api.user("u_id", p.get("u_id")) == null) {
            return Api.refuse("请先登录");
        }
        if (content == null || content.trim().isEmpty()) {
            return Api.refuse("请先输入反馈内容");
        }
        JSONObject item = new JSONObject(true);
        item.put("id", String.valueOf(api.list("feedbacks").size() + 1));
        item.put("u_id", p.get("u_id"));
        item.put("u_name", p.get("u_name"));
        item.put("content", content);
        item.put("created", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        api.list("feedbacks").add(item);
        return Api.ok("感谢您的反馈", "");
    }

    // ---- addresses ----

    private JSONObject address(String id) {
        for (Object o : api.list("addresses")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Adds an address (empty id) or changes one; a user's first address is the default. */
    private Api.Reply editAddr(Map<String, String> p) {
        String uId = p.get("u_id");
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        for (String key : new String[]{"name", "tel", "he_id", "addr"}) {
            if (p.get(key) == null || p.get(key).isEmpty()) {
                return Api.refuse("请填写完整的地址信息");
            }
        }
        JSONObject address = address(p.get("id"));
        if (address == null) {
            int max = 0;
            for (Object o : api.list("addresses")) {
                max = Math.max(max, ((JSONObject) o).getIntValue("id"));
            }
            address = new JSONObject(true);
            address.put("id", String.valueOf(max + 1));
            address.put("u_id", uId);
            address.put("is_default", Api.where(api.list("addresses"), "u_id", uId).isEmpty() ? "1" : "0");
            api.list("addresses").add(address);
        } else if (!uId.equals(address.getString("u_id"))) {
            return Api.refuse("地址不存在");
        }
        for (String key : new String[]{"name", "tel", "he_id", "he_name", "addr"}) {
            address.put(key, p.getOrDefault(key, ""));
        }
        return Api.ok("保存成功", address);
    }

    private Api.Reply setDefault(String id, String uId) {
        JSONObject address = address(id);
        if (address == null || !address.getString("u_id").equals(uId)) {
            return Api.refuse("地址不存在");
        }
        for (Object o : Api.where(api.list("addresses"), "u_id", uId)) {
            ((JSONObject) o).put("is_default", o == address ? "1" : "0");
        }
        return Api.ok("设置成功", "");
    }

    // ---- house bindings ----

    private JSONObject owner(String hId) {
        for (Object o : api.list("owners")) {
            if (((JSONObject) o).getString("h_id").equals(hId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /**
     * Binds a house after the owner check: name and phone as the property has them, then the code
     * that a first request without one sends to that phone.
     */
    private Api.Reply binding(Map<String, String> p) {
        String uId = p.get("u_id");
        String hId = p.get("house_id");
        String tel = p.get("u_tel");
        JSONObject building = api.building(p.get("b_id"));
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        if (building == null || !building.getString("he_id").equals(p.get("he_id")) || !hasHouse(building, hId)) {
            return failure("1001", "请选择小区、楼栋和房号", "");
        }
        for (Object o : Api.where(api.list("bindings"), "u_id", uId)) {
            if (hId.equals(((JSONObject) o).getString("h_id"))) {
                return failure("1001", "您已绑定该房屋", "");
            }
        }
        JSONObject owner = owner(hId);
        if (owner == null || !owner.getString("owner_name").equals(p.get("owner_name"))) {
            return failure("1001", "业主信息与物业登记不符，请联系物业", "");
        }
        if (!owner.getString("owner_tel").equals(tel)) {
            return failure("1001", "手机号与物业登记的业主手机号不一致", "");
        }
        String code = p.get("code");
        if (code == null || code.isEmpty()) {
            api.sendCode(tel);
            return failure("1002", "验证码已发送至业主手机，请输入验证码", tel);
        }
        if (!api.useCode(tel, code)) {
            return failure("1001", "验证码错误", "");
        }
        int max = 0;
        for (Object o : api.list("bindings")) {
            max = Math.max(max, ((JSONObject) o).getIntValue("bd_id"));
        }
        JSONObject binding = new JSONObject(true);
        binding.put("bd_id", String.valueOf(max + 1));
        binding.put("u_id", uId);
        binding.put("he_id", p.get("he_id"));
        binding.put("b_id", p.get("b_id"));
        binding.put("h_id", hId);
        binding.put("owner_name", owner.getString("owner_name"));
        binding.put("h_type", owner.getString("h_type"));
        binding.put("area", owner.getString("area"));
        binding.put("bd_tel", tel);
        api.list("bindings").add(binding);
        for (Object o : api.bindings(uId)) {
            if (((JSONObject) o).getString("bd_id").equals(binding.getString("bd_id"))) {
                return Api.ok("绑定成功", o);
            }
        }
        return Api.ok("绑定成功", binding);
    }

    private static boolean hasHouse(JSONObject building, String hId) {
        for (Object h : building.getJSONArray("houses")) {
            if (((JSONObject) h).getString("h_id").equals(hId)) {
                return true;
            }
        }
        return false;
    }

    private Api.Reply delBinding(String bdId) {
        for (Iterator<Object> it = api.list("bindings").iterator(); it.hasNext(); ) {
            if (((JSONObject) it.next()).getString("bd_id").equals(bdId)) {
                it.remove();
                return Api.ok("解除成功", "");
            }
        }
        return Api.refuse("该绑定不存在");
    }

    // ---- helpers ----

    /** A refusal whose show_data says what the app is to do next (VisitorF: err_code, mobile). */
    private static Api.Reply failure(String errCode, String message, String mobile) {
        JSONObject data = new JSONObject(true);
        data.put("err_code", errCode);
        data.put("mobile", mobile);
        JSONObject body = new JSONObject(true);
        body.put("status", 400);
        body.put("message", message);
        body.put("show_data", data);
        return new Api.Reply(200, "application/json; charset=utf-8", body.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject content(String text) {
        JSONObject out = new JSONObject(true);
        out.put("content", text == null ? "" : text);
        return out;
    }

    /** where() filters nothing on an empty value; a missing id here must match nothing. */
    private static String nonEmpty(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }
}
