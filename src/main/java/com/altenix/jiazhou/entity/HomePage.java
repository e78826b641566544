package com.altenix.jiazhou.entity;

import java.util.List;

public class HomePage {

    private List<Ads> ads;
    private List<Btns> btns;
    private List<Recommend> recommend;
    private List<MyActivity> activity;
    private List<MallIndexInfo.GoodslistBean.GoodsBean> goodslist;
    private List<Notice> notice;
    private String new_mes;
    private List<Paid_service_list> paid_service_list;

    public List<Ads> getAds() {
        return ads;
    }

    public void setAds(List<Ads> ads) {
        this.ads = ads;
    }

    public List<Btns> getBtns() {
        return btns;
    }

    public void setBtns(List<Btns> btns) {
        this.btns = btns;
    }

    public List<Recommend> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<Recommend> recommend) {
        this.recommend = recommend;
    }

    public List<MyActivity> getActivity() {
        return activity;
    }

    public void setActivity(List<MyActivity> activity) {
        this.activity = activity;
    }

    public List<MallIndexInfo.GoodslistBean.GoodsBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<MallIndexInfo.GoodslistBean.GoodsBean> goodslist) {
        this.goodslist = goodslist;
    }

    public List<Notice> getNotice() {
        return notice;
    }

    public void setNotice(List<Notice> notice) {
        this.notice = notice;
    }

    public String getNew_mes() {
        return new_mes;
    }

    public void setNew_mes(String new_mes) {
        this.new_mes = new_mes;
    }

    public List<Paid_service_list> getPaid_service_list() {
        return paid_service_list;
    }

    public void setPaid_service_list(List<Paid_service_list> paid_service_list) {
        this.paid_service_list = paid_service_list;
    }

    public static class Ads {

        private String img;
        private String jump_type;
        private String jump_id;
        private String jump_url;
        private String sale_rent;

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

        public String getSale_rent() {
            return sale_rent;
        }

        public void setSale_rent(String sale_rent) {
            this.sale_rent = sale_rent;
        }
    }

    public static class Btns {

        private String icon;
        private String title;
        private String type;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class Recommend {

        private String thumb;
        private String itemid;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }
    }

    public static class MyActivity {

        private String n_img;
        private String n_title;
        private String n_desc;

        public String getN_img() {
            return n_img;
        }

        public void setN_img(String n_img) {
            this.n_img = n_img;
        }

        public String getN_title() {
            return n_title;
        }

        public void setN_title(String n_title) {
            this.n_title = n_title;
        }

        public String getN_desc() {
            return n_desc;
        }

        public void setN_desc(String n_desc) {
            this.n_desc = n_desc;
        }
    }

    public static class Notice {

        private String n_id;
        private String n_title;
        private String n_type;

        public String getN_id() {
            return n_id;
        }

        public void setN_id(String n_id) {
            this.n_id = n_id;
        }

        public String getN_title() {
            return n_title;
        }

        public void setN_title(String n_title) {
            this.n_title = n_title;
        }

        public String getN_type() {
            return n_type;
        }

        public void setN_type(String n_type) {
            this.n_type = n_type;
        }
    }

    public static class Paid_service_list {

        private String yr_cat_id;
        private String yr_cat_name;
        private String yr_cat_img;

        public String getYr_cat_id() {
            return yr_cat_id;
        }

        public void setYr_cat_id(String yr_cat_id) {
            this.yr_cat_id = yr_cat_id;
        }

        public String getYr_cat_name() {
            return yr_cat_name;
        }

        public void setYr_cat_name(String yr_cat_name) {
            this.yr_cat_name = yr_cat_name;
        }

        public String getYr_cat_img() {
            return yr_cat_img;
        }

        public void setYr_cat_img(String yr_cat_img) {
            this.yr_cat_img = yr_cat_img;
        }
    }
}
