/*
 * The stand-in server's endpoints and state (see StubServer). State is kept in memory, seeded
 * from data.json: users, property companies (wuye), communities (he) with their buildings and
 * rooms, house bindings, the home page's content, goods, notices and publicity modules. Replies
 * use the app's envelope {"status":200,"message":...,"show_data":...}; a refused request gets
 * another status and a message. Verification codes are issued per phone, written to the log,
 * and accepted once.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class Api {

    static final int PAGE_SIZE = 10;

    /** A reply: HTTP code, content type and body. */
    public static class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    public final JSONObject data;
    private final Map<String, String> codes = new LinkedHashMap<>();
    /** The code in the picture last issued; a login code asked for with a picture code must match it. */
    String pictureCode;
    private final Random random = new Random();
    /** Uploaded files as served back, by the path of the address each was given. */
    private final Map<String, Reply> uploads = new ConcurrentHashMap<>();

    /** The endpoints of each domain beyond those above, one class a domain. */
    private final List<Domain> domains = Arrays.asList(new AccountApi(this), new HomeApi(this), new ForumApi(this),
            new DoorApi(this), new HouseApi(this), new MallApi(this), new WalletApi(this), new FeeApi(this),
            new ServiceApi(this), new StepApi(this));

    /** State from the seed file, then from each seed/*.json beside it: their lists are appended, other keys set. */
    Api(File seed) throws IOException {
        data = read(seed);
        File[] more = new File(seed.getParentFile(), "seed").listFiles((dir, name) -> name.endsWith(".json"));
        more = more == null ? new File[0] : more;
        Arrays.sort(more);
        for (File file : more) {
            for (Map.Entry<String, Object> e : read(file).entrySet()) {
                if (e.getValue() instanceof JSONArray && data.get(e.getKey()) instanceof JSONArray) {
                    data.getJSONArray(e.getKey()).addAll((JSONArray) e.getValue());
                } else {
                    data.put(e.getKey(), e.getValue());
                }
            }
        }
    }

    private static JSONObject read(File file) throws IOException {
        return JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** The code that the picture last issued shows. */
    public synchronized String pictureCode() {
        return pictureCode;
    }

    /** The code last issued to this phone and not yet used, as the log shows it; null if none. */
    public synchronized String codeFor(String tel) {
        return codes.get(tel);
    }

    synchronized Reply call(String module, String action, Map<String, String> p, Map<String, File> files) {
        try {
            switch (module + "/" + action) {
                case "He/wuyelist": return ok(grouped(list("wuye"), "w_pinyin"));
                case "He/helist": return helist(p);
                case "He/getBlock": return ok(blocks(p.get("he_id")));
                case "He/getHouse": return getHouse(p.get("b_id"));
                case "He/isOpenFaceRecognition": return isOpenFaceRecognition(p.get("he_id"));
                case "Index/homePage": return homePage(p.get("he_id"));
                case "Publicity/module": return ok(list("publicity_modules"));
                case "Notice/noticeList": return ok(where(where(list("notices"), "he_id", p.get("he_id")), "offline", "0"));
                case "Notice/allNotice": return ok(page(where(list("notices"), "he_id", p.get("he_id")), p.get("page")));
                case "Update/androidPackage": return androidPackage(p.get("version"));
                case "User/register": return register(p);
                case "User/login": return login(p.get("u_tel"), p.get("u_password"));
                case "User/sendSmsCode": return sendCode(p.get("tel"));
                case "User/sendLoginCode": return p.containsKey("code") && !p.get("code").equals(pictureCode) ? refuse("图形验证码错误") : sendCode(p.get("tel"));
                case "User/judgeCode": return useCode(p.get("tel"), p.get("code")) ? ok("验证成功", "") : refuse("验证码错误");
                case "User/fastLogin": return fastLogin(p);
                case "User/currentHe": return currentHe(p.get("u_id"), p.get("he_id"));
                case "User/bindingList": return ok(bindings(p.get("u_id")));
                default:
                    for (Domain domain : domains) {
                        Reply reply = domain.call(module + "/" + action, p, files);
                        if (reply != null) {
                            return reply;
                        }
                    }
                    return refuse(404, "服务器暂未提供该接口：" + module + "/" + action);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return refuse(500, "服务器错误：" + e);
        }
    }

    // ---- communities (He) ----

    private Reply helist(Map<String, String> p) {
        JSONArray communities = where(list("he"), "he_wuyeid", p.get("w_id"));
        JSONArray infos = new JSONArray();
        for (Object o : communities) {
            JSONObject he = (JSONObject) o;
            JSONObject info = new JSONObject(true);
            for (String key : new String[]{"he_id", "he_name", "he_pinyin", "he_wuyeid", "communityid", "he_x", "he_y"}) {
                info.put(key, he.getString(key));
            }
            info.put("he_index", he.getString("he_pinyin").substring(0, 1).toUpperCase(Locale.ROOT));
            infos.add(info);
        }
        return ok("1".equals(p.get("no_sort")) ? infos : grouped(infos, "he_pinyin"));
    }

    /** Groups items by the first letter of a pinyin field: [{letter, list:[...]}], in letter order. */
    private static JSONArray grouped(JSONArray items, String pinyinKey) {
        TreeMap<String, JSONArray> groups = new TreeMap<>();
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            String letter = item.getString(pinyinKey).substring(0, 1).toUpperCase(Locale.ROOT);
            groups.computeIfAbsent(letter, k -> new JSONArray()).add(item);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            JSONObject group = new JSONObject(true);
            group.put("letter", e.getKey());
            group.put("list", e.getValue());
            out.add(group);
        }
        return out;
    }

    JSONObject community(String heId) {
        for (Object o : list("he")) {
            if (((JSONObject) o).getString("he_id").equals(heId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONArray blocks(String heId) {
        JSONArray out = new JSONArray();
        JSONObject he = community(heId);
        if (he != null) {
            for (Object o : he.getJSONArray("blocks")) {
                JSONObject b = (JSONObject) o;
                JSONObject block = new JSONObject(true);
                block.put("b_id", b.getString("b_id"));
                block.put("b_name", b.getString("b_name"));
                block.put("b_he_id", heId);
                block.put("b_type", b.getString("b_type"));
                block.put("buildingid", b.getString("buildingid"));
                out.add(block);
            }
        }
        return out;
    }

    /** The building with this id, with its community's id under "he_id"; null if none. */
    JSONObject building(String bId) {
        for (Object o : list("he")) {
            JSONObject he = (JSONObject) o;
            for (Object b : he.getJSONArray("blocks")) {
                if (((JSONObject) b).getString("b_id").equals(bId)) {
                    JSONObject found = (JSONObject) ((JSONObject) b).clone();
                    found.put("he_id", he.getString("he_id"));
                    found.put("he_name", he.getString("he_name"));
                    return found;
                }
            }
        }
        return null;
    }

    private Reply getHouse(String bId) {
        JSONObject b = building(bId);
        return b == null ? refuse("没有该楼栋") : ok(b.getJSONArray("houses"));
    }

    private Reply isOpenFaceRecognition(String heId) {
        JSONObject he = community(heId);
        if (he == null) {
            return refuse("没有该小区");
        }
        JSONObject face = new JSONObject(true);
        face.put("key", he.getString("face_key"));
        face.put("path", "");
        return ok(face);
    }

    // ---- home page ----

    private Reply homePage(String heId) {
        JSONObject he = community(heId);
        if (he == null) {
            return refuse("请先选择小区");
        }
        JSONObject page = new JSONObject(true);
        page.put("ads", where(list("ads"), "he_id", ""));
        page.put("btns", list("btns"));
        page.put("recommend", list("recommend"));
        page.put("activity", where(list("activities"), "he_id", heId));
        page.put("goodslist", where(list("goods"), "recommend", "1"));
        JSONArray notices = new JSONArray();
        for (Object o : where(where(list("notices"), "he_id", heId), "offline", "0")) {
            JSONObject n = (JSONObject) o;
            JSONObject notice = new JSONObject(true);
            notice.put("n_id", n.getString("n_id"));
            notice.put("n_title", n.getString("n_title"));
            notice.put("n_type", n.getString("n_type"));
            notices.add(notice);
        }
        page.put("notice", notices);
        page.put("new_mes", "0");
        page.put("paid_service_list", list("paid_service_cats"));
        return ok(page);
    }

    // ---- update ----

    private Reply androidPackage(String version) {
        JSONObject latest = data.getJSONObject("version");
        JSONObject out = new JSONObject(true);
        boolean upToDate = version != null && version.matches("\\d+") && Integer.parseInt(version) >= latest.getIntValue("code");
        out.put("status", upToDate ? "0" : "1");
        out.put("content", latest.getString("content"));
        out.put("appurl", latest.getString("appurl"));
        return ok(out);
    }

    // ---- users ----

    JSONObject user(String key, String value) {
        for (Object o : list("users")) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The user as the app reads it (UserInfo), without the password. */
    static JSONObject userInfo(JSONObject user) {
        JSONObject info = (JSONObject) user.clone();
        info.remove("u_password");
        info.put("is_bind", "0");
        for (String counter : new String[]{"news_num", "wait_pay_num", "wait_receive_num", "wait_pingjia_num", "wait_service_num"}) {
            info.put(counter, "0");
        }
        return info;
    }

    Reply sendCode(String tel) {
        if (tel == null || !tel.matches("1\\d{10}")) {
            return refuse("请输入正确的手机号");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(tel, code);
        System.out.println("stub server: verification code for " + tel + " is " + code);
        return ok("验证码已发送", "");
    }

    /** A code is good once, for the phone it was issued to. */
    boolean useCode(String tel, String code) {
        if (tel == null || code == null || !code.equals(codes.get(tel))) {
            return false;
        }
        codes.remove(tel);
        return true;
    }

    private Reply register(Map<String, String> p) {
        String tel = p.get("u_tel");
        if (user("u_tel", tel) != null) {
            return refuse("该手机号已注册");
        }
        if (tel == null || p.get("u_password") == null || p.get("u_password").isEmpty()) {
            return refuse("请填写手机号和密码");
        }
        JSONObject user = newUser(tel);
        user.put("u_name", p.getOrDefault("u_name", tel));
        user.put("u_password", p.get("u_password"));
        return ok("注册成功", userInfo(user));
    }

    JSONObject newUser(String tel) {
        JSONObject user = new JSONObject(true);
        // The next id after the highest, since seeds give ids of their own and accounts are deleted.
        int max = 0;
        for (Object o : list("users")) {
            max = Math.max(max, ((JSONObject) o).getIntValue("u_id"));
        }
        user.put("u_id", String.valueOf(max + 1));
        user.put("u_tel", tel);
        user.put("u_name", tel);
        user.put("u_password", "");
        user.put("pay_pwd", "");
        user.put("sex", "");
        user.put("birthday", "");
        user.put("balance", "0.00");
        user.put("u_score", "0");
        user.put("current_he_id", "");
        user.put("current_he_name", "");
        list("users").add(user);
        return user;
    }

    private Reply login(String tel, String password) {
        JSONObject user = user("u_tel", tel);
        if (user == null || password == null || !password.equals(user.getString("u_password"))) {
            return refuse("手机号或密码错误");
        }
        return ok("登录成功", userInfo(user));
    }

    private Reply fastLogin(Map<String, String> p) {
        String tel = p.get("u_tel");
        // fast_login 1 is the one-key login, whose phone the carrier has vouched for; 0 needs the
        // code sent to the phone.
        if (!"1".equals(p.get("fast_login")) && !useCode(tel, p.get("code"))) {
            return refuse("验证码错误");
        }
        JSONObject user = user("u_tel", tel);
        return ok("登录成功", userInfo(user != null ? user : newUser(tel)));
    }

    private Reply currentHe(String uId, String heId) {
        JSONObject user = user("u_id", uId);
        JSONObject he = community(heId);
        if (user == null || he == null) {
            return refuse("用户或小区不存在");
        }
        user.put("current_he_id", heId);
        user.put("current_he_name", he.getString("he_name"));
        return ok("切换成功", "");
    }

    JSONArray bindings(String uId) {
        JSONArray out = new JSONArray();
        for (Object o : where(list("bindings"), "u_id", uId)) {
            JSONObject binding = (JSONObject) ((JSONObject) o).clone();
            JSONObject b = building(binding.getString("b_id"));
            binding.put("he_name", b.getString("he_name"));
            binding.put("b_name", b.getString("b_name"));
            for (Object h : b.getJSONArray("houses")) {
                if (((JSONObject) h).getString("h_id").equals(binding.getString("h_id"))) {
                    binding.put("h_name", ((JSONObject) h).getString("h_name"));
                }
            }
            out.add(binding);
        }
        return out;
    }

    // ---- static files ----

    /**
     * Uploaded files are served back; any other /static/<name>.png is a plain placeholder square.
     * The newest version's package (its appurl) is an unsigned archive naming its version code.
     */
    Reply file(String path) {
        if (uploads.containsKey(path)) {
            return uploads.get(path);
        }
        JSONObject latest = data.getJSONObject("version");
        if (path.equals(java.net.URI.create(latest.getString("appurl")).getPath())) {
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(apk)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("version"));
                zip.write(latest.getString("code").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new Reply(200, "application/vnd.android.package-archive", apk.toByteArray());
        }
        if (path.startsWith("/static/") && path.endsWith(".png")) {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(path.hashCode() & 0x7f7f7f | 0x404040));
            g.fillRect(0, 0, 48, 48);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new Reply(200, "image/png", png.toByteArray());
        }
        return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps an uploaded file's bytes to serve back at this address, and returns the address. */
    String keep(String url, File upload) {
        try {
            byte[] bytes = Files.readAllBytes(upload.toPath());
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            uploads.put(java.net.URI.create(url).getRawPath(), new Reply(200, type == null ? "application/octet-stream" : type, bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return url;
    }

    // ---- helpers ----

    JSONArray list(String key) {
        JSONArray list = data.getJSONArray(key);
        if (list == null) {
            list = new JSONArray();
            data.put(key, list);
        }
        return list;
    }

    /** The items whose key equals value; an empty or missing value filters nothing. */
    static JSONArray where(JSONArray items, String key, String value) {
        if (value == null || value.isEmpty()) {
            return items;
        }
        JSONArray out = new JSONArray();
        for (Object o : items) {
            if (value.equals(((JSONObject) o).getString(key))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Page p (from 1) of the items; past the end an empty list, which ends the app's paging. */
    static JSONArray page(JSONArray items, String p) {
        int page = p == null || !p.matches("\\d+") ? 1 : Math.max(1, Integer.parseInt(p));
        List<Object> slice = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            slice.add(items.get(i));
        }
        return new JSONArray(slice);
    }

    static Reply ok(Object showData) {
        return ok("操作成功", showData);
    }

    static Reply ok(String message, Object showData) {
        return envelope(200, message, showData);
    }

    static Reply refuse(String message) {
        return refuse(400, message);
    }

    static Reply refuse(int status, String message) {
        return envelope(status, message, "");
    }

    static Reply envelope(int status, String message, Object showData) {
        JSONObject body = new JSONObject(true);
        body.put("status", status);
        body.put("message", message);
        body.put("show_data", showData);
        return new Reply(200, "application/json; charset=utf-8", body.toJSONString().getBytes(StandardCharsets.UTF_8));
    }
}
