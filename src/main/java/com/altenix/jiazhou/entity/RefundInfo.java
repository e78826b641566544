/*
 * Holds one refund request: text fields for its description, reason, amount, times, type, receive
 * status, way and order status, plus three int fields and a list of image strings. The coded flags
 * are split by type. is_total_tui, is_done and branch_id are ints and are compared as numbers,
 * while tui_type, tui_reiceve_status and tui_way are Strings and are compared as text.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class RefundInfo {
    /**
     * tui_desc : 退款描述
     * tui_reason : 退款原因
     * tui_money : 请求退款金额
     * tui_time : 退款操作时间
     * tui_type : 退款类型（1只退款 2退款退货）
     * tui_reiceve_status : 是否收到退货 0未收到 1已收到
     * is_total_tui : 0部分退款 1全部退款
     * tui_way : 1退回余额 2退回支付来源
     * is_done : 0退款处理 1退款成功
     * apply_time :申请退款时间
     * o_id : 订单编号
     * branch_id: 订单的branch
     * o_status: 订单状态
     * tui_imgs : 退款图片
     */

    private String tui_desc;
    private String tui_reason;
    /**
     * The amount is text, so it must be parsed before arithmetic: new BigDecimal("12.50") works,
     * while an empty string throws NumberFormatException.
     */
    private String tui_money;
    private String tui_time;
    private String tui_type;
    private String tui_reiceve_status;
    private String tui_way;
    private String apply_time;
    private String o_id;
    /**
     * The order status is kept as text, separate from the refund flags; nothing here updates one
     * when the other changes.
     */
    private String o_status;
    /**
     * An int field starts at 0, so a new instance reads as the 0 code for this flag and is_done
     * until a setter runs. An unset value cannot be told apart from an explicit 0.
     */
    private int is_total_tui;
    private int is_done;
    /**
     * This is also 0 until set, which is the same value an explicit branch id of 0 would give.
     */
    private int branch_id;
    /**
     * Null until setTui_imgs runs; the list passed in is stored as given, not copied.
     */
    private List<String> tui_imgs;

    public int getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
    }

    public String getTui_desc() {
        return tui_desc;
    }

    public void setTui_desc(String tui_desc) {
        this.tui_desc = tui_desc;
    }

    public String getTui_reason() {
        return tui_reason;
    }

    public void setTui_reason(String tui_reason) {
        this.tui_reason = tui_reason;
    }

    public String getTui_money() {
        return tui_money;
    }

    public void setTui_money(String tui_money) {
        this.tui_money = tui_money;
    }

    public String getTui_type() {
        return tui_type;
    }

    public void setTui_type(String tui_type) {
        this.tui_type = tui_type;
    }

    public String getTui_reiceve_status() {
        return tui_reiceve_status;
    }

    public void setTui_reiceve_status(String tui_reiceve_status) {
        this.tui_reiceve_status = tui_reiceve_status;
    }

    public String getTui_way() {
        return tui_way;
    }

    public void setTui_way(String tui_way) {
        this.tui_way = tui_way;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public int getIs_total_tui() {
        return is_total_tui;
    }

    public void setIs_total_tui(int is_total_tui) {
        this.is_total_tui = is_total_tui;
    }

    public String getO_status() {
        return o_status;
    }

    public void setO_status(String o_status) {
        this.o_status = o_status;
    }

    public String getTui_time() {
        return tui_time;
    }

    public void setTui_time(String tui_time) {
        this.tui_time = tui_time;
    }

    public int getIs_done() {
        return is_done;
    }

    public void setIs_done(int is_done) {
        this.is_done = is_done;
    }

    public List<String> getTui_imgs() {
        return tui_imgs;
    }

    public void setTui_imgs(List<String> tui_imgs) {
        this.tui_imgs = tui_imgs;
    }
}
