package com.altenix.jiazhou.entity;

public class ShoppingCarInfo {

    private String cart_id;
    private String g_branch_id;
    private String g_name;
    private String g_thumb;
    private String shop_price;
    private String buy_num;
    private boolean isselector;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getG_branch_id() {
        return g_branch_id;
    }

    public void setG_branch_id(String g_branch_id) {
        this.g_branch_id = g_branch_id;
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

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public boolean isselector() {
        return isselector;
    }

    public void setIsselector(boolean isselector) {
        this.isselector = isselector;
    }
}
