/*
 * Holds one order's summary values and a list of OrderGoodInfo entries, each exposed through a
 * getter and setter that store and return it unchanged. Every field except the list is a string,
 * including buy_total_num, which is an int in OrderDetailsInfo. No constructor is declared, so all
 * fields start null.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

/**
 * These fields have no access modifier, so other classes in com.altenix.jiazhou.entity can read
 * and write them directly, bypassing the setters.
 */
public class OrderItem {
    String o_id;
    String status;
    String pay_he_id;
    String amount;
    String fee;
    /**
     * total_pay_money, amount, fee and cut_price are separate strings, and nothing here
     * recalculates one from the others when a setter runs.
     */
    String total_pay_money;
    String sn;
    String goods;
    String recv_name;
    String recv_addr;
    String recv_tel;
    String o_created;


    public String getPay_he_id() {
        return pay_he_id;
    }

    public void setPay_he_id(String pay_he_id) {
        this.pay_he_id = pay_he_id;
    }
    public String getTotal_pay_money() {
        return total_pay_money;
    }

    public void setTotal_pay_money(String total_pay_money) {
        this.total_pay_money = total_pay_money;
    }

    public String getCut_price() {
        return cut_price;
    }

    public void setCut_price(String cut_price) {
        this.cut_price = cut_price;
    }

    /**
     * cut_price and the fields below it are declared after accessors that already use them. Java
     * accepts this, since field order within a class does not limit where methods refer to fields.
     */
    String cut_price;
    String apply_time;
    String shou_time;
    String fa_time;
    /**
     * A string here, so summing counts across orders needs parsing. For example, "2" plus "3" as
     * strings concatenates to "23" rather than giving 5.
     */
    String buy_total_num;
    List<OrderGoodInfo> good_info;

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getO_created() {
        return o_created;
    }

    public void setO_created(String o_created) {
        this.o_created = o_created;
    }

    public String getFa_time() {
        return fa_time;
    }

    public void setFa_time(String fa_time) {
        this.fa_time = fa_time;
    }

    public String getShou_time() {
        return shou_time;
    }

    public void setShou_time(String shou_time) {
        this.shou_time = shou_time;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getRecv_name() {
        return recv_name;
    }

    public void setRecv_name(String recv_name) {
        this.recv_name = recv_name;
    }

    public String getRecv_addr() {
        return recv_addr;
    }

    public void setRecv_addr(String recv_addr) {
        this.recv_addr = recv_addr;
    }

    public String getRecv_tel() {
        return recv_tel;
    }

    public void setRecv_tel(String recv_tel) {
        this.recv_tel = recv_tel;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getBuy_total_num() {
        return buy_total_num;
    }

    public void setBuy_total_num(String buy_total_num) {
        this.buy_total_num = buy_total_num;
    }

    public List<OrderGoodInfo> getGood_info() {
        return good_info;
    }

    /**
     * Keeps the given list reference itself, so changes to that list show through getGood_info,
     * and a null argument makes getGood_info return null.
     */
    public void setGood_info(List<OrderGoodInfo> good_info) {
        this.good_info = good_info;
    }

    /**
     * Declared last but used by getU_id and setU_id above, which Java allows.
     */
    String u_id;
}
