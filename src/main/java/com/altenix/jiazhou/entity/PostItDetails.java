/*
 * Holds the detail of one record: the ids o_id, sn and yr_repairid, create and serve times, a
 * service name, an address, a contact name and phone, a show_comment_btn flag and a list of
 * ProcessBean steps. Each ProcessBean has its own show_comment_btn beside a contact, phone, time,
 * state and description. The flag can therefore exist both for the whole record and for each step;
 * the two are stored apart and nothing here keeps them in step. Every field is a String or a list
 * and stays null until set.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class PostItDetails {

    private String o_id;
    /**
     * Both times are kept as text; nothing here parses them or checks that one comes before the
     * other.
     */
    private String create_time;
    private String serve_date;
    private String s_name;
    private String sn;
    private String yr_repairid;
    private String address;
    private String link_name;
    private String link_tel;
    private String show_comment_btn;
    /**
     * Steps are kept in whatever order the list was given; nothing here sorts them by editTime.
     */
    private List<ProcessBean> process;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLink_name() {
        return link_name;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public String getLink_tel() {
        return link_tel;
    }

    public void setLink_tel(String link_tel) {
        this.link_tel = link_tel;
    }

    public String getShow_comment_btn() {
        return show_comment_btn;
    }

    public void setShow_comment_btn(String show_comment_btn) {
        this.show_comment_btn = show_comment_btn;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    public void setProcess(List<ProcessBean> process) {
        this.process = process;
    }

    public static class ProcessBean {

        /**
         * Names in this bean are camelCase while the outer class uses snake_case; the getters and
         * setters follow each field's spelling exactly.
         */
        private String contactName;
        private String phoneNum;
        private String editTime;
        /**
         * state and status_desc are separate text fields; nothing here derives the description
         * from the state.
         */
        private String state;
        private String status_desc;
        private String show_comment_btn;

        public String getShow_comment_btn() {
            return show_comment_btn;
        }

        public void setShow_comment_btn(String show_comment_btn) {
            this.show_comment_btn = show_comment_btn;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }
    }
}
