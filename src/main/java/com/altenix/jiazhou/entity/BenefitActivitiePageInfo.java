/*
 * Aggregates one page's data: six string fields, one nested MystepBean and a list of
 * ActivitiePartInfo entries. Every member only stores or returns its field, so mystep and list are
 * null until set. Any list passed to setList is kept by reference, not copied.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class BenefitActivitiePageInfo {

    private String banner;
    private String activity_status;
    /**
     * Stored as a String, so a caller that counts it down must parse it to a number first.
     */
    private String countdown;
    private String rule;
    /**
     * record_number and record_number2 are separate fields with their own accessors; setting one
     * never changes the other.
     */
    private  String record_number;
    private String record_number2;

    public String getRecord_number2() {
        return record_number2;
    }

    public void setRecord_number2(String record_number2) {
        this.record_number2 = record_number2;
    }

    private MystepBean mystep;
    /**
     * getList returns this same list, so adding to or removing from the result changes this
     * object's contents.
     */
    private List<ActivitiePartInfo> list;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(String activity_status) {
        this.activity_status = activity_status;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRecord_number() {
        return record_number;
    }

    public void setRecord_number(String record_number) {
        this.record_number = record_number;
    }

    public MystepBean getMystep() {
        return mystep;
    }

    public void setMystep(MystepBean mystep) {
        this.mystep = mystep;
    }

    public List<ActivitiePartInfo> getList() {
        return list;
    }

    public void setList(List<ActivitiePartInfo> list) {
        this.list = list;
    }

    /**
     * Static nested class, so it can be created directly as new
     * BenefitActivitiePageInfo.MystepBean(); all six of its fields are strings with plain
     * accessors.
     */
    public static class MystepBean {

        private String is_join;
        private String rank;
        /**
         * Numeric-looking values such as rank and step_still are held as text, so arithmetic on
         * them, such as adding today_step, needs parsing first.
         */
        private String step_still;
        private String tip1;
        private String tip2;
        private String today_step;

        public String getIs_join() {
            return is_join;
        }

        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        public String getToday_step() {
            return today_step;
        }

        public void setToday_step(String today_step) {
            this.today_step = today_step;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getStep_still() {
            return step_still;
        }

        public void setStep_still(String step_still) {
            this.step_still = step_still;
        }

        public String getTip1() {
            return tip1;
        }

        public void setTip1(String tip1) {
            this.tip1 = tip1;
        }

        public String getTip2() {
            return tip2;
        }

        public void setTip2(String tip2) {
            this.tip2 = tip2;
        }
    }


}
