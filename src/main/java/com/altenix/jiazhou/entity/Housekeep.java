/*
 * Serializable record of four string fields with a no-argument constructor, a full constructor and
 * plain accessors.
 */
package com.altenix.jiazhou.entity;

import java.io.Serializable;

public class Housekeep implements Serializable{

    private String o_id;
    private String service_type;
    private String sn;
    /**
     * Stored as text, so comparing times needs parsing first.
     */
    private String over_time;

    /**
     * Assigns its four String arguments in parameter order; they share one type, so a swap
     * compiles silently.
     */
    public Housekeep(String o_id, String service_type, String sn, String over_time) {
        this.o_id = o_id;
        this.service_type = service_type;
        this.sn = sn;
        this.over_time = over_time;
    }

    /**
     * Leaves every field null until its setter is called.
     */
    public Housekeep() {
    }

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getOver_time() {
        return over_time;
    }

    public void setOver_time(String over_time) {
        this.over_time = over_time;
    }
}
