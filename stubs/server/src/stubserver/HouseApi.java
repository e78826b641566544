/*
 * The stand-in server's endpoints for houses for sale and rent, entrusts and requests; state in Api.
 * Houses are kept in "houses" (type "2" for sale, "1" for rent; an entrusted one carries its owner's
 * u_id, and "shelf" "0" once taken down), viewings booked in "house_bookings", requests for help
 * in "house_requests" (type "1" to buy, "2" to rent); the forms' choices in "house_options".
 * Uploaded photos become the house's images under /static/, served back.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class HouseApi extends Domain {

    HouseApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            case "Home/homeIndex": return homeIndex();
            case "Home/nextPage": return Api.ok(Api.page(byHomeType(p.get("home_type")), p.get("p")));
            case "Home/saleList": return Api.ok(filtered("2", p));
            case "Home/rentList": return Api.ok(filtered("1", p));
            case "Home/homeDetail": return homeDetail(p.get("home_id"), p.get("u_id"));
            case "Home/helpPage": return helpPage(p.get("type"));
            case "Home/helpfind": return help("1", p);
            case "Home/helprent": return help("2", p);
            case "Home/trustsalePage": return Api.ok(api.data.getJSONObject("house_options"));
            case "Home/trustrentPage": return Api.ok(api.data.getJSONObject("house_options"));
            case "Home/trustsale": return trust("2", p, files);
            case "Home/trustrent": return trust("1", p, files);
            case "Home/trustList": return trustList(p.get("u_id"));
            case "Home/refreshTrust": return refreshTrust(p.get("h_id"));
            case "Home/downShelf": return downShelf(p.get("id"));
            case "Home/helplist": return helplist(p.get("u_id"));
            case "Home/bookOrder": return bookOrder(p);
            case "Home/bookOrderList": return bookOrderList(p.get("u_id"));
            default: return null;
        }
    }

    /** The houses on offer, newest first. */
    private JSONArray onOffer() {
        JSONArray out = new JSONArray();
        for (Object o : Api.where(api.list("houses"), "shelf", "1")) {
            out.add(o);
        }
        out.sort((a, b) -> ((JSONObject) b).getString("created").compareTo(((JSONObject) a).getString("created")));
        return out;
    }

    private JSONObject house(String hId) {
        JSONArray found = Api.where(api.list("houses"), "h_id", id(hId));
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    /** A house as the lists read it (HouseInfo), with its community's name. */
    private JSONObject info(JSONObject house) {
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"h_id", "thumb", "title", "rent_way_name", "hall_num", "toilet_num", "room_num", "area",
                "buy_price", "rent_price", "keyword", "address", "districtname", "pay_way", "type", "face"}) {
            info.put(key, house.get(key));
        }
        JSONObject he = api.community(house.getString("he_id"));
        info.put("he_name", he == null ? "" : he.getString("he_name"));
        info.put("buy_or_lease", house.getString("type"));
        return info;
    }

    private JSONArray infos(JSONArray houses) {
        JSONArray out = new JSONArray();
        for (Object o : houses) {
            out.add(info((JSONObject) o));
        }
        return out;
    }

    /** hot: the agency's recommended ones; second: for sale; rent: for rent. */
    private JSONArray byHomeType(String homeType) {
        if ("hot".equals(homeType)) {
            return infos(Api.where(onOffer(), "hot", "1"));
        }
        return infos(Api.where(onOffer(), "type", "rent".equals(homeType) ? "1" : "2"));
    }

    private Api.Reply homeIndex() {
        JSONObject index = new JSONObject(true);
        index.put("ads", api.list("house_ads"));
        index.put("hotlist", Api.page(byHomeType("hot"), "1"));
        index.put("second_handlist", Api.page(byHomeType("second"), "1"));
        index.put("rentlist", Api.page(byHomeType("rent"), "1"));
        return Api.ok(index);
    }

    /**
     * Houses of a type in a community, within a price label's range ("100万以下", "1000-2000元"...),
     * with the keyword in their title, community or address, in a sort: for sale 2 area down, 3 area
     * up, 4 price up, 5 price down; for rent 2 rent up, 3 rent down; 1 or none newest first.
     */
    private JSONArray filtered(String type, Map<String, String> p) {
        String priceKey = "2".equals(type) ? "buy_price" : "rent_price";
        double[] range = priceRange(p.getOrDefault("price", ""));
        String keyword = p.getOrDefault("keyword", "");
        JSONArray out = new JSONArray();
        for (Object o : Api.where(Api.where(onOffer(), "type", type), "he_id", p.get("he_id"))) {
            JSONObject house = (JSONObject) o;
            JSONObject info = info(house);
            double price = house.getDoubleValue(priceKey);
            if (price >= range[0] && price <= range[1] && (info.getString("title") + info.getString("he_name")
                    + info.getString("address")).contains(keyword)) {
                out.add(info);
            }
        }
        String sort = p.getOrDefault("sort", "");
        String key = "2".equals(type) && (sort.equals("2") || sort.equals("3")) ? "area" : priceKey;
        int sign = "2".equals(type) ? (sort.equals("2") || sort.equals("5") ? -1 : 1) : (sort.equals("3") ? -1 : 1);
        if (!sort.isEmpty() && !sort.equals("1")) {
            out.sort((a, b) -> sign * Double.compare(((JSONObject) a).getDoubleValue(key), ((JSONObject) b).getDoubleValue(key)));
        }
        return out;
    }

    /** A house with everything the detail screens read (HouseDetails), and whether this user booked a viewing. */
    private Api.Reply homeDetail(String hId, String uId) {
        JSONObject house = house(hId);
        if (house == null) {
            return Api.refuse("该房源不存在");
        }
        JSONObject details = (JSONObject) house.clone();
        JSONObject he = api.community(house.getString("he_id"));
        details.put("he_name", he == null ? "" : he.getString("he_name"));
        double area = house.getDoubleValue("area");
        details.put("unit_price", area <= 0 || !"2".equals(house.getString("type")) ? ""
                : String.valueOf(Math.round(house.getDoubleValue("buy_price") * 10000 / area)));
        boolean booked = !Api.where(Api.where(api.list("house_bookings"), "home_id", hId), "u_id", id(uId)).isEmpty();
        details.put("is_booked", booked ? 1 : 0);
        details.remove("u_id");
        details.remove("linktel");
        return Api.ok(details);
    }

    private Api.Reply helpPage(String type) {
        JSONObject page = new JSONObject(true);
        page.put("buget_price", api.data.getJSONObject("house_options").getJSONArray("2".equals(type) ? "rent_price" : "buy_price"));
        return Api.ok(page);
    }

    /** A request for help to find a house to buy (type 1) or to rent (type 2). */
    private Api.Reply help(String type, Map<String, String> p) {
        JSONObject user = api.user("u_id", p.get("u_id"));
        if (user == null) {
            return Api.refuse("请先登录");
        }
        JSONObject he = api.community(p.get("he_id"));
        if (he == null) {
            return Api.refuse("请先选择小区");
        }
        if (!String.valueOf(p.get("linktel")).matches("1\\d{10}")) {
            return Api.refuse("请输入正确的联系电话");
        }
        JSONObject request = new JSONObject(true);
        request.put("id", String.valueOf(nextId("house_requests", "id")));
        request.put("u_id", p.get("u_id"));
        request.put("type", type);
        request.put("he_id", he.getString("he_id"));
        request.put("he_name", he.getString("he_name"));
        request.put("he_wuyeid", he.getString("he_wuyeid"));
        request.put("districtname", "");
        for (String key : new String[]{"room_num", "hall_num", "toilet_num", "area", "price", "buget_section", "rent_way", "desc", "linkman", "linktel"}) {
            request.put(key, p.getOrDefault(key, ""));
        }
        request.put("created", now());
        api.list("house_requests").add(request);
        return Api.ok("提交成功，我们会尽快为您找房", "");
    }

    private Api.Reply helplist(String uId) {
        JSONArray out = new JSONArray();
        JSONArray mine = Api.where(api.list("house_requests"), "u_id", id(uId));
        for (int i = mine.size() - 1; i >= 0; i--) {
            out.add(mine.get(i));
        }
        return Api.ok(out);
    }

    /** An owner's house put on offer for sale (type 2) or rent (type 1), with its photos; with h_id that house is changed. */
    private Api.Reply trust(String type, Map<String, String> p, Map<String, File> files) {
        String uId = p.get("u_id");
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        JSONObject he = api.community(p.get("he_id"));
        if (he == null) {
            return Api.refuse("请先选择小区");
        }
        if (!files.containsKey("imgs0")) {
            return Api.refuse("请至少选择一张房屋图片");
        }
        String hId = p.getOrDefault("h_id", "");
        JSONObject house;
        if (!hId.isEmpty()) {
            house = house(hId);
            if (house == null || !uId.equals(house.getString("u_id"))) {
                return Api.refuse("只能修改自己委托的房源");
            }
        } else {
            house = new JSONObject(true);
            hId = String.valueOf(nextId("houses", "h_id"));
            house.put("h_id", hId);
            house.put("type", type);
            house.put("u_id", uId);
            house.put("hot", "0");
            house.put("keyword", new JSONArray());
            house.put("districtname", "");
            house.put("fish_way", "");
            house.put("year", "");
            house.put("content", "");
            api.list("houses").add(house);
        }
        house.put("he_id", he.getString("he_id"));
        house.put("shelf", "1");
        house.put("created", now());
        house.put("address", he.getString("he_name"));
        for (String key : new String[]{"room_num", "hall_num", "toilet_num", "area", "desc", "linkman", "linktel"}) {
            house.put(key, p.getOrDefault(key, ""));
        }
        house.put("title", p.getOrDefault("room_num", "") + "室" + p.getOrDefault("hall_num", "") + "厅" + ("2".equals(type) ? "出售" : "出租"));
        if ("2".equals(type)) {
            house.put("buy_price", p.getOrDefault("buy_price", ""));
            house.put("rent_price", "");
            house.put("floor", p.getOrDefault("floor", ""));
            house.put("face", p.getOrDefault("face", ""));
            house.put("rent_way_name", "");
            house.put("pay_way", "");
            house.put("with_home", new JSONArray());
        } else {
            house.put("buy_price", "");
            house.put("rent_price", p.getOrDefault("rent_price", ""));
            house.put("rent_way_name", p.getOrDefault("rent_way_name", ""));
            house.put("pay_way", p.getOrDefault("pay_way", ""));
            house.put("linksex", p.getOrDefault("linksex", ""));
            house.put("floor", p.getOrDefault("floor", ""));
            house.put("face", p.getOrDefault("face", ""));
            house.put("with_home", withHome(p.getOrDefault("with_home", "")));
        }
        JSONArray imgs = new JSONArray();
        for (int i = 0; files.containsKey("imgs" + i); i++) {
            imgs.add(api.keep("http://app.example/static/house" + hId + "_" + i + "_" + files.get("imgs" + i).length() + ".png", files.get("imgs" + i)));
        }
        house.put("imgs", imgs);
        house.put("thumb", imgs.get(0));
        return Api.ok("委托成功", "");
    }

    /** The facilities of a rented house: each of the eight the details show, 1 where the form named it. */
    private JSONArray withHome(String chosen) {
        JSONArray out = new JSONArray();
        for (Object name : api.data.getJSONObject("house_options").getJSONArray("with_home")) {
            JSONObject item = new JSONObject(true);
            item.put("name", name);
            item.put("val", chosen.contains((String) name) ? 1 : 0);
            out.add(item);
        }
        return out;
    }

    /** What this user entrusts and has on offer (EntrustInfo), newest first. */
    private Api.Reply trustList(String uId) {
        JSONArray out = new JSONArray();
        for (Object o : Api.where(onOffer(), "u_id", id(uId))) {
            JSONObject house = (JSONObject) o;
            JSONObject entrust = info(house);
            entrust.put("id", house.getString("h_id"));
            entrust.put("created", house.getString("created"));
            out.add(entrust);
        }
        return Api.ok(out);
    }

    /** Puts an entrusted house at the top of the lists again. */
    private Api.Reply refreshTrust(String hId) {
        JSONObject house = house(hId);
        if (house == null || !"1".equals(house.getString("shelf"))) {
            return Api.refuse("该房源不存在");
        }
        house.put("created", now());
        return Api.ok("刷新成功", "");
    }

    private Api.Reply downShelf(String id) {
        JSONObject house = house(id);
        if (house == null) {
            return Api.refuse("该房源不存在");
        }
        house.put("shelf", "0");
        return Api.ok("已下架", "");
    }

    /** A viewing booked by a user, once a house. */
    private Api.Reply bookOrder(Map<String, String> p) {
        String uId = p.get("u_id");
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        String hId = p.get("home_id");
        if (house(hId) == null) {
            return Api.refuse("该房源不存在");
        }
        if (!Api.where(Api.where(api.list("house_bookings"), "home_id", hId), "u_id", uId).isEmpty()) {
            return Api.refuse("您已预约过该房源");
        }
        JSONObject booking = new JSONObject(true);
        booking.put("home_id", hId);
        booking.put("u_id", uId);
        booking.put("linkman", p.getOrDefault("linkman", ""));
        booking.put("linksex", p.getOrDefault("linksex", ""));
        booking.put("linktel", p.getOrDefault("linktel", ""));
        booking.put("created", now());
        api.list("house_bookings").add(booking);
        return Api.ok("预约成功", "");
    }

    /** This user's booked viewings with their houses (SubscibeItem), newest first. */
    private Api.Reply bookOrderList(String uId) {
        JSONArray out = new JSONArray();
        JSONArray mine = Api.where(api.list("house_bookings"), "u_id", id(uId));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JSONObject booking = mine.getJSONObject(i);
            JSONObject house = house(booking.getString("home_id"));
            if (house == null) {
                continue;
            }
            JSONObject item = info(house);
            item.remove("h_id");
            item.put("home_id", house.getString("h_id"));
            item.put("linkman", booking.getString("linkman") + booking.getString("linksex"));
            item.put("linktel", booking.getString("linktel"));
            item.put("created", booking.getString("created"));
            out.add(item);
        }
        return Api.ok(out);
    }

    private int nextId(String list, String key) {
        int max = 0;
        for (Object o : api.list(list)) {
            max = Math.max(max, ((JSONObject) o).getIntValue(key));
        }
        return max + 1;
    }

    /** An id to match on: a missing one matches nothing (where() would let it match everything). */
    private static String id(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
