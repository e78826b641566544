/*
 * Groups a few string settings with one nested HouseBean record; every member just stores or
 * returns its field, and null means not yet set.
 */
package com.altenix.jiazhou.entity;

/**
 * The first accessor pair comes before the field declarations; Java permits this, and the order
 * has no effect on behavior.
 */
public class AutoDeduction {

    public String getHasPaypwd() {
        return hasPaypwd;
    }

    public void setHasPaypwd(String hasPaypwd) {
        this.hasPaypwd = hasPaypwd;
    }

    private String auto_debit_isopen;
    private String hasPaypwd;
    private String note;
    /**
     * Null until setHouse is called, so a caller chaining getHouse().getH_id() must check for null
     * first.
     */
    private HouseBean house;

    public String getAuto_debit_isopen() {
        return auto_debit_isopen;
    }

    public void setAuto_debit_isopen(String auto_debit_isopen) {
        this.auto_debit_isopen = auto_debit_isopen;
    }

    public HouseBean getHouse() {
        return house;
    }

    public void setHouse(HouseBean house) {
        this.house = house;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Static nested, so it can be built on its own as new AutoDeduction.HouseBean() without an
     * AutoDeduction instance, unlike the inner classes in ApplyInfo.
     */
    public static class HouseBean {

        /**
         * Holds the same eleven identifier and name fields as BaoShiDanYuanInfo plus is_default,
         * but has no h_type. The two types share no code, so copying between them must be done
         * field by field.
         */
        private String b_id;
        private String b_name;
        private String bd_id;
        private String bd_tel;
        private String area;
        private String h_id;
        private String he_id;
        private String he_name;
        private String h_name;
        private String owner_name;
        private String u_id;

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

        /**
         * Declared between accessors rather than with the other fields; it is a String, so any
         * flag it carries is compared as text, not as a boolean.
         */
        private String is_default;

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getBd_tel() {
            return bd_tel;
        }

        public void setBd_tel(String bd_tel) {
            this.bd_tel = bd_tel;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }


    }
}
