/*
 * Mutable record of seven string fields with a no-argument constructor, a constructor that covers
 * every field, and plain accessors.
 */
package com.altenix.jiazhou.entity;

public class ConvenceInfo2 {


    /**
     * Leaves every field null until it is set.
     */
    public ConvenceInfo2(){}

    /**
     * Assigns its seven String arguments in parameter order; because they share one type, swapping
     * bm_x and bm_y compiles and silently exchanges the two.
     */
    public ConvenceInfo2(String bm_id, String bm_name, String bm_thumb, String bm_x, String bm_y, String bm_addr, String distance) {
        this.bm_id = bm_id;
        this.bm_name = bm_name;
        this.bm_thumb = bm_thumb;
        this.bm_x = bm_x;
        this.bm_y = bm_y;
        this.bm_addr = bm_addr;
        this.distance = distance;
    }

    private String bm_id;
    private String bm_name;
    private String bm_thumb;
    /**
     * Coordinates and distance are strings, so any distance calculation or sort must parse them
     * first; as text, "10" orders before "9".
     */
    private String bm_x;
    private String bm_y;
    private String bm_addr;
    private String distance;

    public String getBm_id() {
        return bm_id;
    }

    public void setBm_id(String bm_id) {
        this.bm_id = bm_id;
    }

    public String getBm_name() {
        return bm_name;
    }

    public void setBm_name(String bm_name) {
        this.bm_name = bm_name;
    }

    public String getBm_thumb() {
        return bm_thumb;
    }

    public void setBm_thumb(String bm_thumb) {
        this.bm_thumb = bm_thumb;
    }

    public String getBm_x() {
        return bm_x;
    }

    public void setBm_x(String bm_x) {
        this.bm_x = bm_x;
    }

    public String getBm_y() {
        return bm_y;
    }

    public void setBm_y(String bm_y) {
        this.bm_y = bm_y;
    }

    public String getBm_addr() {
        return bm_addr;
    }

    public void setBm_addr(String bm_addr) {
        this.bm_addr = bm_addr;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
