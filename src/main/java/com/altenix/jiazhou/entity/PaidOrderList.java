/*
 * Plain holder for seven string values about one order, read and written through paired accessors
 * with no checks. Unset fields stay null, and no field is derived from another.
 */
package com.altenix.jiazhou.entity;

public class PaidOrderList {
    private String o_id;
    /**
     * create_time and serve_date are text, and no order between them is checked.
     */
    private String create_time;
    private String serve_date;
    private String s_name;

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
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

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getYr_repairid() {
        return yr_repairid;
    }

    public void setYr_repairid(String yr_repairid) {
        this.yr_repairid = yr_repairid;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    /**
     * sn, yr_repairid and status_desc are declared after their accessors, which Java allows. They
     * start null like the rest.
     */
    private String sn;
    private String yr_repairid;
    private String status_desc;
}
