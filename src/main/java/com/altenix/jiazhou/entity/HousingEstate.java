/*
 * Plain serializable holder for twelve string values, read and written only through paired getters
 * and setters with no checks, so any field may hold null or an empty string. Instances are built
 * either empty and then filled through setters, or through the eleven-argument constructor.
 * Nothing here converts or derives values. The area value, for instance, stays text and must be
 * parsed before any arithmetic.
 */
package com.altenix.jiazhou.entity;

import java.io.Serializable;

public class HousingEstate implements Serializable {
    private String bd_id;
    private String u_id;
    private String h_id;
    private String b_id;
    private String he_id;
    private String h_name;
    private String owner_name;
    private String he_name;
    private String b_name;
    private String h_type;
    private String area;
    /**
     * bd_tel is the only field the eleven-argument constructor leaves out, so it stays null until
     * setBd_tel is called.
     */
    private String bd_tel;

    public String getBd_tel() {
        return bd_tel;
    }

    public void setBd_tel(String bd_tel) {
        this.bd_tel = bd_tel;
    }

    /**
     * Leaves all twelve fields null until their setters run.
     */
    public HousingEstate() {
    }

    public String getBd_id() {
        return bd_id;
    }

    public void setBd_id(String bd_id) {
        this.bd_id = bd_id;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getH_id() {
        return h_id;
    }

    public void setH_id(String h_id) {
        this.h_id = h_id;
    }

    public String getB_id() {
        return b_id;
    }

    public void setB_id(String b_id) {
        this.b_id = b_id;
    }

    public String getHe_id() {
        return he_id;
    }

    public void setHe_id(String he_id) {
        this.he_id = he_id;
    }

    public String getH_name() {
        return h_name;
    }

    public void setH_name(String h_name) {
        this.h_name = h_name;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getHe_name() {
        return he_name;
    }

    public void setHe_name(String he_name) {
        this.he_name = he_name;
    }

    public String getB_name() {
        return b_name;
    }

    public void setB_name(String b_name) {
        this.b_name = b_name;
    }

    public String getH_type() {
        return h_type;
    }

    public void setH_type(String h_type) {
        this.h_type = h_type;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Arguments go to fields by position, and all are strings, so swapping two values still
     * compiles and is stored silently. For example, passing the h_id value where b_id belongs puts
     * it in b_id. bd_tel is not among the parameters.
     */
    public HousingEstate(String bd_id, String u_id, String h_id, String b_id, String he_id, String h_name, String owner_name, String he_name, String b_name, String h_type, String area) {
        this.bd_id = bd_id;
        this.u_id = u_id;
        this.h_id = h_id;
        this.b_id = b_id;
        this.he_id = he_id;
        this.h_name = h_name;
        this.owner_name = owner_name;
        this.he_name = he_name;
        this.b_name = b_name;
        this.h_type = h_type;
        this.area = area;
    }


}
