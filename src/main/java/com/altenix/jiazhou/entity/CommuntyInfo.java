/*
 * Mutable record of six string fields with a no-argument constructor, a five-argument constructor
 * and plain accessors.
 */
package com.altenix.jiazhou.entity;

public class CommuntyInfo {

    private String n_id;
    private String n_title;
    private String n_type;
    private String n_created;
    private String n_img;
    /**
     * Not covered by the five-argument constructor, so it stays null unless setOffline is called
     * afterward.
     */
    private String offline;

    public String getOffline() {
        return offline;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    /**
     * Leaves every field null.
     */
    public CommuntyInfo(){}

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

    public String getN_created() {
        return n_created;
    }

    public void setN_created(String n_created) {
        this.n_created = n_created;
    }

    public String getN_img() {
        return n_img;
    }

    public void setN_img(String n_img) {
        this.n_img = n_img;
    }

    /**
     * Assigns its five String arguments in parameter order. All share one type, so a swap compiles
     * unnoticed, and offline is left null.
     */
    public CommuntyInfo(String n_id, String n_title, String n_type, String n_created, String n_img) {
        this.n_id = n_id;
        this.n_title = n_title;
        this.n_type = n_type;
        this.n_created = n_created;
        this.n_img = n_img;
    }
}
