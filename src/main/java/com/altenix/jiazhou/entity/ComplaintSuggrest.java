/*
 * Holds two string lists and one nested QrcodeBean. Each accessor stores or returns the exact
 * reference it received, so the lists are shared with the caller, not copied.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class ComplaintSuggrest {

    private List<String> type;

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public List<String> getDepartment() {
        return department;
    }

    public void setDepartment(List<String> department) {
        this.department = department;
    }

    /**
     * Declared after its accessors, which Java allows; like type, it is null until setDepartment
     * is called.
     */
    private List<String> department;

    /**
     * Null until setQrcode is called, so callers of getQrcode() must check for null before reading
     * its fields.
     */
    private QrcodeBean qrcode;

    public QrcodeBean getQrcode() {
        return qrcode;
    }

    public void setQrcode(QrcodeBean qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Static nested, so it can be built as new ComplaintSuggrest.QrcodeBean() without an outer
     * instance; its six fields are strings with plain accessors.
     */
    public static class QrcodeBean {

        private String code_id;
        private String he_id;
        private String position;
        /**
         * Kept as a String, so any time comparison needs parsing first.
         */
        private String scan_time;
        private String desc;
        private String he_name;

        public String getCode_id() {
            return code_id;
        }

        public void setCode_id(String code_id) {
            this.code_id = code_id;
        }

        public String getHe_id() {
            return he_id;
        }

        public void setHe_id(String he_id) {
            this.he_id = he_id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getScan_time() {
            return scan_time;
        }

        public void setScan_time(String scan_time) {
            this.scan_time = scan_time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getHe_name() {
            return he_name;
        }

        public void setHe_name(String he_name) {
            this.he_name = he_name;
        }
    }
}
