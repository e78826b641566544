package com.altenix.jiazhou.entity;

import java.util.List;

public class InvoiceDetailsInfo {

    private String create_time;
    private String head_type;
    private String head_name;
    private String para_sn;
    private String amount;
    private String tel;
    private String email;
    private List<Or_detailEntity> or_detail;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHead_type() {
        return head_type;
    }

    public void setHead_type(String head_type) {
        this.head_type = head_type;
    }

    public String getHead_name() {
        return head_name;
    }

    public void setHead_name(String head_name) {
        this.head_name = head_name;
    }

    public String getPara_sn() {
        return para_sn;
    }

    public void setPara_sn(String para_sn) {
        this.para_sn = para_sn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<Or_detailEntity> getOr_detail() {
        return or_detail;
    }

    public void setOr_detail(List<Or_detailEntity> or_detail) {
        this.or_detail = or_detail;
    }

    public static class Or_detailEntity {

        private String detail;
        private String realpay;
        private String created;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getRealpay() {
            return realpay;
        }

        public void setRealpay(String realpay) {
            this.realpay = realpay;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }
    }
}
