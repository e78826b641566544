package com.altenix.jiazhou.entity;

import java.util.List;

public class GoodDetailsInfo {

    private List<AddressBean> address;
    private List<AttrsBean> attrs;
    private List<BranchBean> branch;
    private List<PingjiaBean> pingjia;

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public List<AttrsBean> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<AttrsBean> attrs) {
        this.attrs = attrs;
    }

    public List<BranchBean> getBranch() {
        return branch;
    }

    public void setBranch(List<BranchBean> branch) {
        this.branch = branch;
    }

    public List<PingjiaBean> getPingjia() {
        return pingjia;
    }

    public void setPingjia(List<PingjiaBean> pingjia) {
        this.pingjia = pingjia;
    }

    public static class AddressBean {

        private String id;
        private String he_name;
        private String addr;
        private boolean ischoose;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHe_name() {
            return he_name;
        }

        public void setHe_name(String he_name) {
            this.he_name = he_name;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public boolean ischoose() {
            return ischoose;
        }

        public void setIschoose(boolean ischoose) {
            this.ischoose = ischoose;
        }
    }

    public static class AttrsBean {

        private String attr_name;
        private String attr_val;

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public String getAttr_val() {
            return attr_val;
        }

        public void setAttr_val(String attr_val) {
            this.attr_val = attr_val;
        }
    }

    public static class BranchBean {

        private String g_branch_id;
        private String branch_name;
        private String shop_price;
        private boolean isselector;

        public String getG_branch_id() {
            return g_branch_id;
        }

        public void setG_branch_id(String g_branch_id) {
            this.g_branch_id = g_branch_id;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public boolean isselector() {
            return isselector;
        }

        public void setIsselector(boolean isselector) {
            this.isselector = isselector;
        }
    }

    public static class PingjiaBean {

        private String u_name;
        private String u_portrait;
        private String p_content;
        private String p_star;
        private List<String> p_imgs;

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getU_portrait() {
            return u_portrait;
        }

        public void setU_portrait(String u_portrait) {
            this.u_portrait = u_portrait;
        }

        public String getP_content() {
            return p_content;
        }

        public void setP_content(String p_content) {
            this.p_content = p_content;
        }

        public String getP_star() {
            return p_star;
        }

        public void setP_star(String p_star) {
            this.p_star = p_star;
        }

        public List<String> getP_imgs() {
            return p_imgs;
        }

        public void setP_imgs(List<String> p_imgs) {
            this.p_imgs = p_imgs;
        }
    }
}
