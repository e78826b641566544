/*
 * Holds a two-part result: a category tree under cat and a flat service list under service, each
 * built from nested static beans with plain getters and setters. A CatBean carries an id, a name
 * and a list of ChildBean entries. A ChildBean has the same id and name fields but no list of its
 * own, so the tree is at most two levels deep. The setters store the references they receive
 * without copying or checking them, so every field stays null until set and callers share any list
 * they pass in.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class PaidServerBean {

    private List<CatBean> cat;
    /**
     * Nothing in this class links a ServiceBean to a category, so any such match has to be made
     * outside it.
     */
    private List<ServiceBean> service;

    public List<CatBean> getCat() {
        return cat;
    }

    public void setCat(List<CatBean> cat) {
        this.cat = cat;
    }

    public List<ServiceBean> getService() {
        return service;
    }

    public void setService(List<ServiceBean> service) {
        this.service = service;
    }

    public static class CatBean {

        /**
         * ChildBean reuses these exact field names, so code reading an id or a name can treat both
         * levels alike.
         */
        private String yr_cat_id;
        private String yr_cat_name;
        /**
         * This can be null or an empty list, and code walking the tree has to handle both.
         */
        private List<ChildBean> child;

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

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public static class ChildBean {

            private String yr_cat_id;
            private String yr_cat_name;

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
        }
    }

    /**
     * Prices, rate and count are kept as text, so arithmetic needs parsing first: new
     * BigDecimal("99.00") works, while an empty string throws NumberFormatException.
     */
    public static class ServiceBean {

        private String s_con;
        private String s_id;
        private String s_name;
        private String unit_price;
        private String market_price;
        private String good_comment_rate;
        private String thumb;
        private String yuyue_num;

        public String getS_con() {
            return s_con;
        }

        public void setS_con(String s_con) {
            this.s_con = s_con;
        }

        public String getS_id() {
            return s_id;
        }

        public void setS_id(String s_id) {
            this.s_id = s_id;
        }

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getGood_comment_rate() {
            return good_comment_rate;
        }

        public void setGood_comment_rate(String good_comment_rate) {
            this.good_comment_rate = good_comment_rate;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getYuyue_num() {
            return yuyue_num;
        }

        public void setYuyue_num(String yuyue_num) {
            this.yuyue_num = yuyue_num;
        }
    }
}
