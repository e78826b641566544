package com.altenix.jiazhou.entity;

import java.io.Serializable;

public class BalacneInfo implements Serializable {

    private String type;
    private String money;
    private String created;
    private String then_balance;
    private String pay_way;
    private String cost_name;
    private String cost_huhao;
    private String tui_mes;
    private String tui_goods_mes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getThen_balance() {
        return then_balance;
    }

    public void setThen_balance(String then_balance) {
        this.then_balance = then_balance;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getCost_name() {
        return cost_name;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    public String getCost_huhao() {
        return cost_huhao;
    }

    public void setCost_huhao(String cost_huhao) {
        this.cost_huhao = cost_huhao;
    }

    public String getTui_mes() {
        return tui_mes;
    }

    public void setTui_mes(String tui_mes) {
        this.tui_mes = tui_mes;
    }

    public String getTui_goods_mes() {
        return tui_goods_mes;
    }

    public void setTui_goods_mes(String tui_goods_mes) {
        this.tui_goods_mes = tui_goods_mes;
    }
}
