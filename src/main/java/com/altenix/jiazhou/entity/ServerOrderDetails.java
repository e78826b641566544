package com.altenix.jiazhou.entity;

public class ServerOrderDetails {

    private String sn;
    private String s_name;
    private String name;
    private String tel;
    private String addr;
    private String create_time;
    private String serve_date;
    private String serve_starttime;
    private String serve_endtime;
    private String note;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getServe_date() {
        return serve_date;
    }

    public void setServe_date(String serve_date) {
        this.serve_date = serve_date;
    }

    public String getServe_starttime() {
        return serve_starttime;
    }

    public void setServe_starttime(String serve_starttime) {
        this.serve_starttime = serve_starttime;
    }

    public String getServe_endtime() {
        return serve_endtime;
    }

    public void setServe_endtime(String serve_endtime) {
        this.serve_endtime = serve_endtime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
