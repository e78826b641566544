/*
 * Holds three string totals and two lists: last_week of LastWeekBean entries, and history. Each
 * value is passed through its setter and getter unchanged. Numeric-looking values such as
 * today_step stay text, so callers parse them before computing.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class MineDonatePage {

    private String today_step;
    private String total_money;
    private String total_distance;
    /**
     * The setter keeps the caller's list reference, so edits to that list are visible here. A null
     * means unset.
     */
    private List<LastWeekBean> last_week;
    private List<DonateHistoryInfo> history;

    public String getToday_step() {
        return today_step;
    }

    public void setToday_step(String today_step) {
        this.today_step = today_step;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getTotal_distance() {
        return total_distance;
    }

    public void setTotal_distance(String total_distance) {
        this.total_distance = total_distance;
    }

    public List<LastWeekBean> getLast_week() {
        return last_week;
    }

    public void setLast_week(List<LastWeekBean> last_week) {
        this.last_week = last_week;
    }

    public List<DonateHistoryInfo> getHistory() {
        return history;
    }

    public void setHistory(List<DonateHistoryInfo> history) {
        this.history = history;
    }

    /**
     * Static nested, so entries can be created without a MineDonatePage, e.g. new
     * MineDonatePage.LastWeekBean(). Each entry pairs one day string with one steps string.
     */
    public static class LastWeekBean {

        private String day;
        private String steps;

        public String getSteps() {
            return steps;
        }

        public void setSteps(String steps) {
            this.steps = steps;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }


}
