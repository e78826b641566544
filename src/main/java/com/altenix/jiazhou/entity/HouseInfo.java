/*
 * Mutable record of seventeen string fields plus a keyword list. All fields are package-private,
 * so code in the same package can also read or assign them directly. Accessors store or return
 * fields as given, except getBuy_or_lease, which substitutes a default for null.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class HouseInfo {

    String h_id;
    String thumb;
    String title;
    String rent_way_name;
    String he_name;
    /**
     * Room counts are strings, so totals such as rooms plus halls need parsing; joining "2" and
     * "1" as strings gives "21".
     */
    String hall_num;
    String toilet_num;
    String room_num;
    String area;
    /**
     * Both prices are text, so sorting listings by price as strings puts "1000" before "900".
     */
    String buy_price;
    String rent_price;
    /**
     * Null until setKeyword is called; getKeyword returns this same list, so edits made through it
     * change this object.
     */
    List<String> keyword;
    String address;
    String districtname;
    String pay_way;
    String type;
    /**
     * Package-private like the other fields, so same-package code that reads buy_or_lease directly
     * sees null where getBuy_or_lease would give "0".
     */
    String buy_or_lease;
    String face;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getH_id() {
        return h_id;
    }

    public void setH_id(String h_id) {
        this.h_id = h_id;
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

    public String getToilet_num() {
        return toilet_num;
    }

    public void setToilet_num(String toilet_num) {
        this.toilet_num = toilet_num;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getRent_price() {
        return rent_price;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public String getRent_way_name() {
        return rent_way_name;
    }

    public void setRent_way_name(String rent_way_name) {
        this.rent_way_name = rent_way_name;
    }

    public List<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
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



    public String getHe_name() {
        return he_name;
    }

    public void setHe_name(String he_name) {
        this.he_name = he_name;
    }


    public String getDistrictname() {
        return districtname;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBuy_or_lease() {
        // A null field reads back as "0", so callers never get null from this getter. After new
        // HouseInfo(), getBuy_or_lease() returns "0"; after setBuy_or_lease("1"), it returns "1".
        if(buy_or_lease == null){
            return "0";
        }
        return buy_or_lease;
    }

    /**
     * Passing null here is allowed and brings back the "0" reading from the getter, while the
     * field itself holds null.
     */
    public void setBuy_or_lease(String buy_or_lease) {
        this.buy_or_lease = buy_or_lease;
    }

}
