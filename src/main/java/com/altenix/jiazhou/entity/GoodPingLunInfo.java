/*
 * Mutable record of seven string fields plus a list of strings, each with a plain getter and
 * setter and no default values.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class GoodPingLunInfo {

    private String p_id;
    private String p_content;
    /**
     * Held as a String, so comparing or averaging ratings needs parsing first.
     */
    private String p_star;
    private String p_created;
    private String buy_date;
    private String u_name;
    private String u_portrait;
    /**
     * Null until setP_imgs is called. getP_imgs returns the stored list itself, so a caller that
     * adds to it changes this object, and callers must tell an empty list apart from null.
     */
    private List<String> p_imgs;

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getP_content() {
        return p_content;
    }

    public void setP_content(String p_content) {
        this.p_content = p_content;
    }

    public String getP_star() {
        return p_star;
    }

    public void setP_star(String p_star) {
        this.p_star = p_star;
    }

    public String getP_created() {
        return p_created;
    }

    public void setP_created(String p_created) {
        this.p_created = p_created;
    }

    public String getBuy_date() {
        return buy_date;
    }

    public void setBuy_date(String buy_date) {
        this.buy_date = buy_date;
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

    public List<String> getP_imgs() {
        return p_imgs;
    }

    public void setP_imgs(List<String> p_imgs) {
        this.p_imgs = p_imgs;
    }
}
