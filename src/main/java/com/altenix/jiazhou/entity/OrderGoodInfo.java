package com.altenix.jiazhou.entity;

public class OrderGoodInfo {

    /**
     * Read by CommentAty, which comments on one good of the order by its id.
     */
    private String g_id;
    private String g_name;
    private String g_thumb;
    private String is_ping;

    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public String getG_name() {
        return g_name;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
    }

    public String getG_thumb() {
        return g_thumb;
    }

    public void setG_thumb(String g_thumb) {
        this.g_thumb = g_thumb;
    }

    public String getIs_ping() {
        return is_ping;
    }

    public void setIs_ping(String is_ping) {
        this.is_ping = is_ping;
    }
}
