package com.altenix.jiazhou.entity;

import java.util.List;

public class HouseDetails {

    private String he_name;
    private String title;
    private String thumb;
    private String created;
    private String buy_price;
    private String unit_price;
    private String rent_price;
    private String pay_way;
    private String districtname;
    private String rent_way_name;
    private String room_num;
    private String hall_num;
    private String area;
    private String floor;
    private String face;
    private String fish_way;
    private String year;
    private String desc;
    private String content;
    private int is_booked;
    private List<String> imgs;
    private List<WithHomeBean> with_home;

    public String getHe_name() {
        return he_name;
    }

    public void setHe_name(String he_name) {
        this.he_name = he_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getRent_price() {
        return rent_price;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getDistrictname() {
        return districtname;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }

    public String getRent_way_name() {
        return rent_way_name;
    }

    public void setRent_way_name(String rent_way_name) {
        this.rent_way_name = rent_way_name;
    }

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public String getHall_num() {
        return hall_num;
    }

    public void setHall_num(String hall_num) {
        this.hall_num = hall_num;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getFish_way() {
        return fish_way;
    }

    public void setFish_way(String fish_way) {
        this.fish_way = fish_way;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_booked() {
        return is_booked;
    }

    public void setIs_booked(int is_booked) {
        this.is_booked = is_booked;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<WithHomeBean> getWith_home() {
        return with_home;
    }

    public void setWith_home(List<WithHomeBean> with_home) {
        this.with_home = with_home;
    }

    public static class WithHomeBean {

        private String name;
        private int val;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getVal() {
            return val;
        }

        public void setVal(int val) {
            this.val = val;
        }
    }
}
