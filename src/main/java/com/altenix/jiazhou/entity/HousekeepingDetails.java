package com.altenix.jiazhou.entity;

public class HousekeepingDetails {

    private String s_id;
    private String s_name;
    private String imgs;
    private String month_book_num;
    private String s_con;

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getMonth_book_num() {
        return month_book_num;
    }

    public void setMonth_book_num(String month_book_num) {
        this.month_book_num = month_book_num;
    }

    public String getS_con() {
        return s_con;
    }

    public void setS_con(String s_con) {
        this.s_con = s_con;
    }
}
