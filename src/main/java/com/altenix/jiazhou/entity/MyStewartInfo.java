/*
 * Serializable holder for eleven string values, each read and written through its own getter and
 * setter with no checks, so unset fields are null. No constructor is declared, so only the default
 * one exists and every field starts unset.
 */
package com.altenix.jiazhou.entity;

import java.io.Serializable;

public class MyStewartInfo implements Serializable {

    private String k_id;
    private String k_name;
    /**
     * k_qq and k_grpqq are strings, so a long digit sequence is kept exactly rather than risking
     * int overflow.
     */
    private String k_qq;
    private String k_weixin;
    /**
     * k_tel is text, so leading zeros or a plus sign survive where a numeric type would lose them.
     */
    private String k_tel;
    private String k_img;
    private String job;
    private String bgimg;
    private String k_grpqq; //群qq号
    private String qiantai;
    private String k_wxappid;
    public String getK_wxappid() {
        return k_wxappid;
    }

    public void setK_wxappid(String k_wxappid) {
        this.k_wxappid = k_wxappid;
    }


    public String getQiantai() {
        return qiantai;
    }

    public void setQiantai(String qiantai) {
        this.qiantai = qiantai;
    }
    public String getK_grpqq() {
        return k_grpqq;
    }

    public void setK_grpqq(String k_grpqq) {
        this.k_grpqq = k_grpqq;
    }


    public String getK_id() {
        return k_id;
    }

    public void setK_id(String k_id) {
        this.k_id = k_id;
    }

    public String getK_name() {
        return k_name;
    }

    public void setK_name(String k_name) {
        this.k_name = k_name;
    }

    public String getK_qq() {
        return k_qq;
    }

    public void setK_qq(String k_qq) {
        this.k_qq = k_qq;
    }

    public String getK_weixin() {
        return k_weixin;
    }

    public void setK_weixin(String k_weixin) {
        this.k_weixin = k_weixin;
    }

    public String getK_tel() {
        return k_tel;
    }

    public void setK_tel(String k_tel) {
        this.k_tel = k_tel;
    }

    public String getK_img() {
        return k_img;
    }

    public void setK_img(String k_img) {
        this.k_img = k_img;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }
}
