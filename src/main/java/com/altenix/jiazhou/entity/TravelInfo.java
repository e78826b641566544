package com.altenix.jiazhou.entity;

import java.util.List;

public class TravelInfo {

    private String t_id;
    private String thumb;
    private String title;
    private String subtitle;
    private String price;
    private String market_price;
    private List<String> holiday_tag;
    private List<String> tags;

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public List<String> getHoliday_tag() {
        return holiday_tag;
    }

    public void setHoliday_tag(List<String> holiday_tag) {
        this.holiday_tag = holiday_tag;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
