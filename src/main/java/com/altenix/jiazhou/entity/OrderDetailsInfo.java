/*
 * Holds one order's details: money values, timestamps, recipient data, status values and a list of
 * GoodsInfoBean line entries. Every field except buy_total_num and the list is a string, passed
 * through its getter and setter unchanged, so no total is computed or checked against the line
 * entries here. A caller that needs, say, the sum of shop_price times buy_num across goods_info
 * must parse each string and do the arithmetic itself. No constructor is declared, so the fields
 * start null and buy_total_num starts at 0.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class OrderDetailsInfo {
    /**
     * total_score, score_price, cut_price and total_pay_money are independent strings, and no
     * relation among them or with amount and fee is checked when any setter runs.
     */
    private String total_score;
    private String score_price;
    private String cut_price;
    private String total_pay_money;
    private String o_id;

    /**
     * status and old_status are separate strings. Setting status does not copy its previous value
     * into old_status, so callers must set both.
     */
    private String status;
    private String old_status;
    private List<GoodsInfoBean> goods_info;
    private String u_id;
    private String amount;
    private String fee;
    private String sn;
    private String goods;
    private String recv_name;
    private String recv_addr;
    private String recv_tel;
    /**
     * o_created, apply_time, shou_time and fa_time are text with no format enforced. Comparing
     * them as strings matches time order only when all share one fixed-width layout.
     */
    private String o_created;
    private String apply_time;
    private String shou_time;
    private String fa_time;
    /**
     * The only int field, so an absent value reads as 0. It is not updated when goods_info
     * changes, so it can differ from the sum of the entries' buy_num strings.
     */
    private int buy_total_num;
    private String k_tel;
    /**
     * is_total_tui is a string, not a boolean, so callers compare it as text, and null means it
     * was never set.
     */
    private String is_total_tui;

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public String getScore_price() {
        return score_price;
    }

    public void setScore_price(String score_price) {
        this.score_price = score_price;
    }

    public String getCut_price() {
        return cut_price;
    }

    public void setCut_price(String cut_price) {
        this.cut_price = cut_price;
    }

    public String getTotal_pay_money() {
        return total_pay_money;
    }

    public void setTotal_pay_money(String total_pay_money) {
        this.total_pay_money = total_pay_money;
    }

    public String getIs_total_tui() {
        return is_total_tui;
    }

    public void setIs_total_tui(String is_total_tui) {
        this.is_total_tui = is_total_tui;
    }

    public String getOld_status() {
        return old_status;
    }

    public void setOld_status(String old_status) {
        this.old_status = old_status;
    }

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

    public int getBuy_total_num() {
        return buy_total_num;
    }

    public void setBuy_total_num(int buy_total_num) {
        this.buy_total_num = buy_total_num;
    }

    public String getK_tel() {
        return k_tel;
    }

    public void setK_tel(String k_tel) {
        this.k_tel = k_tel;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    /**
     * Stores the given list reference, so entries added to that list later appear through
     * getGoods_info without calling the setter again.
     */
    public void setGoods_info(List<GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * Static nested, so entries can exist without an OrderDetailsInfo. Each entry holds one goods
     * line's values as strings.
     */
    public static class GoodsInfoBean {

        private String branch_id;
        private String g_thumb;
        private String g_id;
        private String g_name;
        private String branch_name;
        /**
         * shop_price and buy_num are both text. For a line with "12.50" and "3", a caller parses
         * them to 12.50 and 3 to get 37.50. tui_money is likewise unparsed.
         */
        private String shop_price;
        private String buy_num;
        private String tui_money;

        public String getTui_money() {
            return tui_money;
        }

        public void setTui_money(String tui_money) {
            this.tui_money = tui_money;
        }

        public String getG_status() {
            return g_status;
        }

        public void setG_status(String g_status) {
            this.g_status = g_status;
        }

        /**
         * Declared after its accessors, which Java allows. g_status starts null like the other
         * fields and is independent of the outer status.
         */
        private String g_status;

        public String getG_thumb() {
            return g_thumb;
        }

        public void setG_thumb(String g_thumb) {
            this.g_thumb = g_thumb;
        }

        public String getG_name() {
            return g_name;
        }

        public void setG_name(String g_name) {
            this.g_name = g_name;
        }

        public String getG_id() {
            return g_id;
        }

        public void setG_id(String g_id) {
            this.g_id = g_id;
        }

        public String getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }
    }
}
