package com.altenix.jiazhou.entity;

import java.io.Serializable;
import java.util.List;

public class WuYeDaijiaofeiInfo implements Serializable {

    private String money;
    private List<ListBean> list;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String chargeId;
        private String date;
        private String object;
        private String money;
        private String lateMoneyUpdate;
        private String desc;
        private boolean selelcter;

        public String getChargeId() {
            return chargeId;
        }

        public void setChargeId(String chargeId) {
            this.chargeId = chargeId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getLateMoneyUpdate() {
            return lateMoneyUpdate;
        }

        public void setLateMoneyUpdate(String lateMoneyUpdate) {
            this.lateMoneyUpdate = lateMoneyUpdate;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isSelelcter() {
            return selelcter;
        }

        public void setSelelcter(boolean selelcter) {
            this.selelcter = selelcter;
        }
    }
}
