package com.altenix.jiazhou.entity;

public class PayPageInfo {

    private String hasPaypwd;
    private String u_score;

    public String getHasPaypwd() {
        return hasPaypwd;
    }

    public void setHasPaypwd(String hasPaypwd) {
        this.hasPaypwd = hasPaypwd;
    }

    public String getU_score() {
        return u_score;
    }

    public void setU_score(String u_score) {
        this.u_score = u_score;
    }
}
