/*
 * Flat holder for thirteen string values describing one item, with a getter and setter per field
 * and no validation or conversion. Only the default constructor exists, so every field starts
 * null. Counts such as room_num, hall_num and toilet_num are strings too. For example, "2" and "1"
 * must be parsed before they can be added to give 3.
 */
package com.altenix.jiazhou.entity;

public class MineFindHouseItem {

    private String id;
    private String he_id;
    private String buget_section;
    private String rent_way;
    /**
     * price is plain text with no format or range enforced. A value such as "1500.50" must be
     * parsed before it is compared with another price, because string order puts "900" after
     * "1500".
     */
    private String price;
    private String type;
    private String room_num;
    private String hall_num;
    private String toilet_num;
    /**
     * created is also text, so sorting by it as a string matches time order only if every value
     * uses one fixed-width layout.
     */
    private String created;
    private String he_name;
    private String he_wuyeid;
    private String districtname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHe_id() {
        return he_id;
    }

    public void setHe_id(String he_id) {
        this.he_id = he_id;
    }

    public String getBuget_section() {
        return buget_section;
    }

    public void setBuget_section(String buget_section) {
        this.buget_section = buget_section;
    }

    public String getRent_way() {
        return rent_way;
    }

    public void setRent_way(String rent_way) {
        this.rent_way = rent_way;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getHe_name() {
        return he_name;
    }

    public void setHe_name(String he_name) {
        this.he_name = he_name;
    }

    public String getHe_wuyeid() {
        return he_wuyeid;
    }

    public void setHe_wuyeid(String he_wuyeid) {
        this.he_wuyeid = he_wuyeid;
    }

    public String getDistrictname() {
        return districtname;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }
}
