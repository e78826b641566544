/*
 * The stand-in server's endpoints for the community forum: topics, flea market, activities (Community/*); state in Api.
 * Posts are kept in "forum_posts" (type 1 activity, 2 flea market, 3 inn, 4 pets), likes in "forum_zans",
 * comments in "forum_comments", collections in "forum_collects"; the flea market's filters in "forum_tcat"
 * (categories, prices, sorts). Uploaded photos become the post's images under /static/, served back.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class ForumApi extends Domain {

    ForumApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            case "Community/indexPage": return Api.ok(Api.page(items(newestFirst(api.list("forum_posts"), true), p.get("u_id")), p.get("page")));
            case "Community/typelist": return Api.ok(Api.page(items(typelist(p), p.get("u_id")), p.get("page")));
            case "Community/getTcat": return Api.ok(api.list("forum_tcat"));
            case "Community/zan": return zan(p.get("c_id"), p.get("u_id"));
            case "Community/pingjia": return pingjia(p.get("c_id"), p.get("u_id"), p.get("content"));
            case "Community/detail": return detail(p.get("c_id"), p.get("u_id"));
            case "Community/publish_theme": return publish(p, files);
            case "Community/collect": return collect(p.get("c_id"), p.get("u_id"));
            case "Community/cancelCollect": return cancelCollect(p.get("c_id"), p.get("u_id"));
            case "Community/myPublish": return Api.ok(items(newestFirst(Api.where(api.list("forum_posts"), "c_u_id", id(p.get("u_id"))), false), p.get("u_id")));
            case "Community/myCollect": return Api.ok(items(collected(p.get("u_id")), p.get("u_id")));
            case "Community/delPublish": return delPublish(p.get("c_id"));
            default: return null;
        }
    }

    /** The post with this id; null if none. */
    private JSONObject post(String cId) {
        JSONArray found = Api.where(api.list("forum_posts"), "c_id", id(cId));
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    /** Posts newest first; pinned ones first where asked. */
    private static JSONArray newestFirst(JSONArray posts, boolean pinnedFirst) {
        JSONArray out = new JSONArray(posts);
        out.sort((a, b) -> {
            JSONObject x = (JSONObject) a;
            JSONObject y = (JSONObject) b;
            if (pinnedFirst && !x.getString("is_top").equals(y.getString("is_top"))) {
                return "1".equals(x.getString("is_top")) ? -1 : 1;
            }
            return y.getString("c_time").compareTo(x.getString("c_time"));
        });
        return out;
    }

    /** The posts of a type, with the keyword in their text, and for the flea market its category, price and sort labels. */
    private JSONArray typelist(Map<String, String> p) {
        JSONArray out = new JSONArray();
        String keyword = p.getOrDefault("keyword", "");
        String cat = p.getOrDefault("cat", "");
        double[] range = priceRange(p.getOrDefault("price", ""));
        for (Object o : newestFirst(Api.where(api.list("forum_posts"), "type", p.get("type")), false)) {
            JSONObject post = (JSONObject) o;
            double price = post.getDoubleValue("t_new_price");
            if (post.getString("content").contains(keyword) && (cat.isEmpty() || cat.equals("全部") || cat.equals(post.getString("t_cat")))
                    && price >= range[0] && price <= range[1]) {
                out.add(post);
            }
        }
        String sort = p.getOrDefault("sort", "");
        if (sort.contains("价格")) {
            int sign = sort.contains("高到低") ? -1 : 1;
            out.sort((a, b) -> sign * Double.compare(((JSONObject) a).getDoubleValue("t_new_price"), ((JSONObject) b).getDoubleValue("t_new_price")));
        } else if (sort.contains("人气")) {
            out.sort((a, b) -> ((JSONObject) b).getIntValue("t_read") - ((JSONObject) a).getIntValue("t_read"));
        }
        return out;
    }

    /** Posts as the app reads them (ShequItem): the author's name and portrait, like and comment counts, and this user's like. */
    private JSONArray items(JSONArray posts, String uId) {
        JSONArray out = new JSONArray();
        for (Object o : posts) {
            out.add(item((JSONObject) o, uId));
        }
        return out;
    }

    private JSONObject item(JSONObject post, String uId) {
        JSONObject item = (JSONObject) post.clone();
        JSONObject author = api.user("u_id", post.getString("c_u_id"));
        item.put("u_name", author == null ? "" : author.getString("u_name"));
        item.put("u_portrait", author == null || author.getString("u_portrait") == null
                ? "http://app.example/static/portrait" + post.getString("c_u_id") + ".png" : author.getString("u_portrait"));
        JSONArray zans = Api.where(api.list("forum_zans"), "c_id", post.getString("c_id"));
        item.put("zan_num", String.valueOf(zans.size()));
        item.put("is_zan", uId != null && !uId.isEmpty() && !Api.where(zans, "u_id", uId).isEmpty() ? "1" : "0");
        item.put("ping_num", String.valueOf(Api.where(api.list("forum_comments"), "c_id", post.getString("c_id")).size()));
        return item;
    }

    /** A like, or taking it back when this user liked the post already. */
    private Api.Reply zan(String cId, String uId) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        if (post(cId) == null) {
            return Api.refuse("该话题已删除");
        }
        JSONArray mine = Api.where(Api.where(api.list("forum_zans"), "c_id", cId), "u_id", uId);
        if (!mine.isEmpty()) {
            api.list("forum_zans").removeAll(mine);
            return Api.ok("已取消点赞", "");
        }
        JSONObject zan = new JSONObject(true);
        zan.put("c_id", cId);
        zan.put("u_id", uId);
        api.list("forum_zans").add(zan);
        return Api.ok("点赞成功", "");
    }

    /** A new comment; the reply is the comment as the app shows it (ShequComment). */
    private Api.Reply pingjia(String cId, String uId, String content) {
        JSONObject user = api.user("u_id", uId);
        if (user == null) {
            return Api.refuse("请先登录");
        }
        if (post(cId) == null) {
            return Api.refuse("该话题已删除");
        }
        if (content == null || content.trim().isEmpty()) {
            return Api.refuse("请先填写评价内容");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("c_id", cId);
        comment.put("u_id", uId);
        comment.put("content", content);
        comment.put("p_time", now());
        api.list("forum_comments").add(comment);
        return Api.ok("评论成功", commentShown(comment));
    }

    private JSONObject commentShown(JSONObject comment) {
        JSONObject shown = new JSONObject(true);
        JSONObject user = api.user("u_id", comment.getString("u_id"));
        shown.put("u_name", user == null ? "" : user.getString("u_name"));
        shown.put("u_portrait", user == null || user.getString("u_portrait") == null
                ? "http://app.example/static/portrait" + comment.getString("u_id") + ".png" : user.getString("u_portrait"));
        shown.put("p_time", comment.getString("p_time"));
        shown.put("content", comment.getString("content"));
        return shown;
    }

    /** A post with its comments and this user's collection (ShequDetails); each opening counts as a read. */
    private Api.Reply detail(String cId, String uId) {
        JSONObject post = post(cId);
        if (post == null) {
            return Api.refuse("该话题已删除");
        }
        post.put("t_read", String.valueOf(post.getIntValue("t_read") + 1));
        JSONObject details = item(post, uId);
        JSONArray mine = Api.where(Api.where(api.list("forum_collects"), "c_id", cId), "u_id", id(uId));
        details.put("is_collect", mine.isEmpty() ? "0" : "1");
        details.put("collect_id", mine.isEmpty() ? "" : mine.getJSONObject(0).getString("collect_id"));
        JSONArray pingjia = new JSONArray();
        for (Object o : Api.where(api.list("forum_comments"), "c_id", cId)) {
            pingjia.add(commentShown((JSONObject) o));
        }
        details.put("pingjia", pingjia);
        return Api.ok(details);
    }

    /** A new post, or with c_id the author's edit of that post: its text, flea-market fields and photos are replaced. */
    private Api.Reply publish(Map<String, String> p, Map<String, File> files) {
        JSONObject user = api.user("u_id", p.get("u_id"));
        if (user == null) {
            return Api.refuse("请先登录");
        }
        String content = p.get("content");
        if (content == null || content.trim().isEmpty()) {
            return Api.refuse("请先填写主题内容");
        }
        String cId = p.getOrDefault("c_id", "");
        JSONObject post;
        if (!cId.isEmpty()) {
            post = post(cId);
            if (post == null || !post.getString("c_u_id").equals(p.get("u_id"))) {
                return Api.refuse("只能编辑自己发布的内容");
            }
        } else {
            post = new JSONObject(true);
            int max = 0;
            for (Object o : api.list("forum_posts")) {
                max = Math.max(max, ((JSONObject) o).getIntValue("c_id"));
            }
            cId = String.valueOf(max + 1);
            post.put("c_id", cId);
            post.put("type", p.getOrDefault("type", "1"));
            post.put("c_u_id", p.get("u_id"));
            post.put("c_way", p.getOrDefault("device", ""));
            post.put("c_time", now());
            JSONObject he = api.community(p.get("he_id"));
            post.put("he_id", p.getOrDefault("he_id", ""));
            post.put("c_belong", he == null ? "" : he.getString("he_name"));
            post.put("is_top", "0");
            post.put("is_elite", "0");
            post.put("t_read", "0");
            api.list("forum_posts").add(post);
        }
        post.put("content", content);
        for (String key : new String[]{"t_cat", "t_old_price", "t_new_price", "t_linkman", "t_linktel"}) {
            post.put(key, p.getOrDefault(key, post.getString(key) == null ? "" : post.getString(key)));
        }
        JSONArray imgs = new JSONArray();
        for (int i = 0; files.containsKey("imgs" + i); i++) {
            imgs.add(api.keep("http://app.example/static/forum" + cId + "_" + i + "_" + files.get("imgs" + i).length() + ".png", files.get("imgs" + i)));
        }
        post.put("imgs", imgs);
        return Api.ok(p.getOrDefault("c_id", "").isEmpty() ? "发布成功" : "修改成功", "");
    }

    private Api.Reply collect(String cId, String uId) {
        if (api.user("u_id", uId) == null) {
            return Api.refuse("请先登录");
        }
        if (post(cId) == null) {
            return Api.refuse("该话题已删除");
        }
        if (!Api.where(Api.where(api.list("forum_collects"), "c_id", cId), "u_id", uId).isEmpty()) {
            return Api.refuse("已经收藏过了");
        }
        int max = 0;
        for (Object o : api.list("forum_collects")) {
            max = Math.max(max, ((JSONObject) o).getIntValue("collect_id"));
        }
        JSONObject collect = new JSONObject(true);
        collect.put("collect_id", String.valueOf(max + 1));
        collect.put("c_id", cId);
        collect.put("u_id", uId);
        api.list("forum_collects").add(collect);
        return Api.ok("收藏成功", "");
    }

    private Api.Reply cancelCollect(String cId, String uId) {
        JSONArray mine = Api.where(Api.where(api.list("forum_collects"), "c_id", id(cId)), "u_id", id(uId));
        if (mine.isEmpty()) {
            return Api.refuse("尚未收藏");
        }
        api.list("forum_collects").removeAll(mine);
        return Api.ok("已取消收藏", "");
    }

    /** The posts this user collected, last collected first. */
    private JSONArray collected(String uId) {
        JSONArray out = new JSONArray();
        JSONArray mine = Api.where(api.list("forum_collects"), "u_id", id(uId));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JSONObject post = post(mine.getJSONObject(i).getString("c_id"));
            if (post != null) {
                out.add(post);
            }
        }
        return out;
    }

    /** Deletes a post with its likes, comments and collections. */
    private Api.Reply delPublish(String cId) {
        JSONObject post = post(cId);
        if (post == null) {
            return Api.refuse("该话题已删除");
        }
        api.list("forum_posts").remove(post);
        for (String key : new String[]{"forum_zans", "forum_comments", "forum_collects"}) {
            api.list(key).removeAll(Api.where(api.list(key), "c_id", cId));
        }
        return Api.ok("删除成功", "");
    }

    /** An id to match on: a missing one matches nothing (where() would let it match everything). */
    private static String id(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }
}
