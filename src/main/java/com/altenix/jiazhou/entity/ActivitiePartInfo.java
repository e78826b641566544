/*
 * Mutable holder of six string fields. Each field is read and written only through its own getter
 * and setter, with no checks or conversion. BenefitActivitiePageInfo keeps a list of these
 * objects.
 */
package com.altenix.jiazhou.entity;

public class ActivitiePartInfo {
    private String u_id;
    private String steps;
    private String rank_img;
    /**
     * Kept as a String like every other field here, so callers that sort or compare by it must
     * parse it first; as text, "10" sorts before "9".
     */
    private String rank_num;
    private String u_name;
    private String u_portrait;

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getRank_img() {
        return rank_img;
    }

    public void setRank_img(String rank_img) {
        this.rank_img = rank_img;
    }

    public String getRank_num() {
        return rank_num;
    }

    public void setRank_num(String rank_num) {
        this.rank_num = rank_num;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getU_portrait() {
        return u_portrait;
    }

    public void setU_portrait(String u_portrait) {
        this.u_portrait = u_portrait;
    }
}
