/*
 * Mutable holder with every field of ShequItem plus is_collect, collect_id and a pingjia list of
 * ShequComment entries, and unlike ShequItem it does not implement Serializable. All scalar values
 * are strings, including prices, counts and flags, so any arithmetic or comparison needs parsing
 * by the caller. Getters and setters return and store the exact objects they are given, with no
 * copies, defaults or null checks.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class ShequDetails {

    private String c_id;
    private String type;
    private String c_u_id;
    private String c_way;
    private String c_time;
    private String content;
    private String c_belong;
    private String t_cat;
    /**
     * t_old_price and t_new_price are separate strings; nothing here computes or checks a
     * difference between them, so a value such as "12.50" stays text until a caller parses it.
     */
    private String t_old_price;
    private String t_new_price;
    private String t_linkman;
    private String t_linktel;
    /**
     * is_top and is_elite, like is_zan and is_collect, are string flags rather than booleans, so
     * any check must compare text and decide for itself how null is treated.
     */
    private String is_top;
    private String is_elite;
    private String t_read;
    private String u_name;
    private String u_portrait;
    /**
     * zan_num and ping_num are counts held as text; ping_num is set on its own and is never
     * derived from pingjia, so it need not equal pingjia.size().
     */
    private String zan_num;
    private String is_zan;
    private String is_collect;
    /**
     * collect_id has its own setter, separate from is_collect; no rule in this class keeps the two
     * consistent.
     */
    private String collect_id;
    private String ping_num;
    /**
     * imgs and pingjia are null until their setters run, so callers must check before iterating.
     */
    private List<String> imgs;
    private List<ShequComment> pingjia;

    /**
     * Returns the stored list itself, so changes made through it alter this object's pingjia.
     */
    public List<ShequComment> getPingjia() {
        return pingjia;
    }

    /**
     * Keeps the caller's list reference; later edits to that list show up here as well.
     */
    public void setPingjia(List<ShequComment> pingjia) {
        this.pingjia = pingjia;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getC_u_id() {
        return c_u_id;
    }

    public void setC_u_id(String c_u_id) {
        this.c_u_id = c_u_id;
    }

    public String getC_way() {
        return c_way;
    }

    public void setC_way(String c_way) {
        this.c_way = c_way;
    }

    public String getC_time() {
        return c_time;
    }

    public void setC_time(String c_time) {
        this.c_time = c_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getC_belong() {
        return c_belong;
    }

    public void setC_belong(String c_belong) {
        this.c_belong = c_belong;
    }

    public String getT_cat() {
        return t_cat;
    }

    public void setT_cat(String t_cat) {
        this.t_cat = t_cat;
    }

    public String getT_old_price() {
        return t_old_price;
    }

    public void setT_old_price(String t_old_price) {
        this.t_old_price = t_old_price;
    }

    public String getT_new_price() {
        return t_new_price;
    }

    public void setT_new_price(String t_new_price) {
        this.t_new_price = t_new_price;
    }

    public String getT_linkman() {
        return t_linkman;
    }

    public void setT_linkman(String t_linkman) {
        this.t_linkman = t_linkman;
    }

    public String getT_linktel() {
        return t_linktel;
    }

    public void setT_linktel(String t_linktel) {
        this.t_linktel = t_linktel;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getIs_elite() {
        return is_elite;
    }

    public void setIs_elite(String is_elite) {
        this.is_elite = is_elite;
    }

    public String getT_read() {
        return t_read;
    }

    public void setT_read(String t_read) {
        this.t_read = t_read;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getU_portrait() {
        return u_portrait;
    }

    public void setU_portrait(String u_portrait) {
        this.u_portrait = u_portrait;
    }

    public String getZan_num() {
        return zan_num;
    }

    public void setZan_num(String zan_num) {
        this.zan_num = zan_num;
    }

    public String getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(String is_zan) {
        this.is_zan = is_zan;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }

    public String getPing_num() {
        return ping_num;
    }

    public void setPing_num(String ping_num) {
        this.ping_num = ping_num;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
