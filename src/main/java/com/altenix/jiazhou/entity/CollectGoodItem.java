package com.altenix.jiazhou.entity;

public class CollectGoodItem {

    private String id;
    private String itemid;
    private String g_name;
    private String g_thumb;
    private String shop_price;
    private String market_price;
    private String sale_total_num;
    private String good_rate;
    private String is_added;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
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

    public String getIs_added() {
        return is_added;
    }

    public void setIs_added(String is_added) {
        this.is_added = is_added;
    }
}
