package com.altenix.jiazhou.entity;

import java.util.List;

public class MallIndexInfo {

    private List<AdsBean> ads;
    private List<CatLevel1Bean> cat_level1;
    private List<GoodslistBean> goodslist;

    public List<AdsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public List<CatLevel1Bean> getCat_level1() {
        return cat_level1;
    }

    public void setCat_level1(List<CatLevel1Bean> cat_level1) {
        this.cat_level1 = cat_level1;
    }

    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    public static class AdsBean {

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

    public static class CatLevel1Bean {

        private String cat_id;
        private String cat_name;
        private String thumb;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    public static class GoodslistBean {

        private String cat_id;
        private String cat_name;
        private List<GoodsBean> goods;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean {

            private String g_id;
            private String g_name;
            private String g_thumb;
            private String shop_price;
            private String market_price;
            private String g_score;
            private String sale_total_num;
            private String good_rate;

            public String getG_id() {
                return g_id;
            }

            public void setG_id(String g_id) {
                this.g_id = g_id;
            }

            public String getG_name() {
                return g_name;
            }

            public void setG_name(String g_name) {
                this.g_name = g_name;
            }

            public String getG_thumb() {
                return g_thumb;
            }

            public void setG_thumb(String g_thumb) {
                this.g_thumb = g_thumb;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getG_score() {
                return g_score;
            }

            public void setG_score(String g_score) {
                this.g_score = g_score;
            }

            public String getSale_total_num() {
                return sale_total_num;
            }

            public void setSale_total_num(String sale_total_num) {
                this.sale_total_num = sale_total_num;
            }

            public String getGood_rate() {
                return good_rate;
            }

            public void setGood_rate(String good_rate) {
                this.good_rate = good_rate;
            }
        }
    }
}
