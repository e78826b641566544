/*
 * Plain holder for five string values, set either through the five-argument constructor or through
 * setters, with getters returning them unchanged and unchecked.
 */
package com.altenix.jiazhou.entity;

public class LouDongInfo {
    private String b_id;
    private String b_name;
    private String b_he_id;
    private String b_type;
    private String buildingid;


    /**
     * Leaves all five fields null until their setters run.
     */
    public LouDongInfo() {
    }

    /**
     * Parameters map by position to the fields of the same name. Since all are strings, a
     * misordered call compiles and stores values in the wrong fields.
     */
    public LouDongInfo(String b_id, String b_name, String b_he_id, String b_type, String buildingid) {
        this.b_id = b_id;
        this.b_name = b_name;
        this.b_he_id = b_he_id;
        this.b_type = b_type;
        this.buildingid = buildingid;
    }

    public String getB_id() {
        return b_id;
    }

    public void setB_id(String b_id) {
        this.b_id = b_id;
    }

    public String getB_name() {
        return b_name;
    }

    public void setB_name(String b_name) {
        this.b_name = b_name;
    }

    public String getB_he_id() {
        return b_he_id;
    }

    public void setB_he_id(String b_he_id) {
        this.b_he_id = b_he_id;
    }

    public String getB_type() {
        return b_type;
    }

    public void setB_type(String b_type) {
        this.b_type = b_type;
    }

    public String getBuildingid() {
        return buildingid;
    }

    public void setBuildingid(String buildingid) {
        this.buildingid = buildingid;
    }
}
