package com.altenix.jiazhou.entity;

import java.util.List;

public class TrapIndexInfo {

    private List<AdsBean> ads;
    private List<CategoryBean> category;
    private List<TravelInfo> lists;

    public List<AdsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<TravelInfo> getLists() {
        return lists;
    }

    public void setLists(List<TravelInfo> lists) {
        this.lists = lists;
    }

    public static class AdsBean {

        private String img;
        private String jump_type;
        private String jump_id;
        private String jump_url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public String getJump_id() {
            return jump_id;
        }

        public void setJump_id(String jump_id) {
            this.jump_id = jump_id;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }

    public static class CategoryBean {

        private String c_id;
        private String c_img;

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getC_img() {
            return c_img;
        }

        public void setC_img(String c_img) {
            this.c_img = c_img;
        }
    }
}
