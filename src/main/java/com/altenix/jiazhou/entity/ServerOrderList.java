/*
 * Mutable holder for four string values, o_id, sn, s_name and create_time, each stored and read
 * back through its own setter and getter with no checks or conversion.
 */
package com.altenix.jiazhou.entity;

/**
 * 订单
 */

public class ServerOrderList {

    private String o_id;
    private String sn;
    private String s_name;
    /**
     * create_time is kept as raw text; nothing here parses it or checks its format.
     */
    private String create_time;

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
    }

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
