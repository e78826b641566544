/*
 * Holds one record with the ids bd_id, u_id, h_id, b_id and he_id, and the names h_name, he_name,
 * b_name and owner_name. It also has a phone, a default flag, door-supplier fields and a list of
 * door entries. Both this class and its nested YiruanParamBean implement Serializable. That
 * matters because Java serialization of a PermitInfo also writes each element of yiruan_param, and
 * an element that was not Serializable would throw NotSerializableException. Fields are Strings or
 * a list, read and written through plain accessors with no checks.
 */
package com.altenix.jiazhou.entity;

import java.io.Serializable;
import java.util.List;

public class PermitInfo implements Serializable {

    private String bd_id;

    private String u_id;

    private String h_id;

    private String b_id;

    private String he_id;

    private String h_name;

    private String owner_name;

    private String he_name;

    private String b_name;

    /**
     * The flag is kept as text, so callers compare strings rather than a boolean; nothing here
     * limits which values it takes.
     */
    private String is_default;

    private String tel;

    private String door_supplier;

    /**
     * This is separate from he_id; the two are set independently and nothing here keeps them
     * equal.
     */
    private String door_he_id;

    /**
     * Plain text; nothing here loads or checks what it refers to.
     */
    private String gif;

    public String getDoor_he_id() {
        return door_he_id;
    }

    public void setDoor_he_id(String door_he_id) {
        this.door_he_id = door_he_id;
    }

    public String getGif() {
        return gif;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    /**
     * Declared after some accessors, which Java allows. It stays null until setYiruan_param runs,
     * so readers must check it before iterating.
     */
    private List<YiruanParamBean> yiruan_param;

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

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getDoor_supplier() {
        return door_supplier;
    }

    public void setDoor_supplier(String door_supplier) {
        this.door_supplier = door_supplier;
    }

    public List<YiruanParamBean> getYiruan_param() {
        return yiruan_param;
    }

    public void setYiruan_param(List<YiruanParamBean> yiruan_param) {
        this.yiruan_param = yiruan_param;
    }

    /**
     * One door entry with name, door_BLmac and door_type as text. It must stay Serializable for a
     * PermitInfo that holds it to serialize.
     */
    public static class YiruanParamBean implements Serializable {

        private String door_name;
        private String door_BLmac;
        private String door_type;

        public String getDoor_name() {
            return door_name;
        }

        public void setDoor_name(String door_name) {
            this.door_name = door_name;
        }

        public String getDoor_BLmac() {
            return door_BLmac;
        }

        public void setDoor_BLmac(String door_BLmac) {
            this.door_BLmac = door_BLmac;
        }

        public String getDoor_type() {
            return door_type;
        }

        public void setDoor_type(String door_type) {
            this.door_type = door_type;
        }
    }


}
