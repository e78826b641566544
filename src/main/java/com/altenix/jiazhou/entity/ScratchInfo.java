/*
 * Holds one record of s_type, s_id, s_con, prize_desc, scratch_status and fail_reason, all Strings
 * with plain accessors.
 */
package com.altenix.jiazhou.entity;

public class ScratchInfo {
    private String s_type;
    private String s_id;
    private String s_con;
    private String prize_desc;
    /**
     * scratch_status and fail_reason are independent, so changing the status leaves any earlier
     * fail_reason in place until setFail_reason runs.
     */
    private String scratch_status;
    private String fail_reason;

    public String getScratch_status() {
        return scratch_status;
    }

    public void setScratch_status(String scratch_status) {
        this.scratch_status = scratch_status;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public String getS_type() {
        return s_type;
    }

    public void setS_type(String s_type) {
        this.s_type = s_type;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getS_con() {
        return s_con;
    }

    public void setS_con(String s_con) {
        this.s_con = s_con;
    }

    public String getPrize_desc() {
        return prize_desc;
    }

    public void setPrize_desc(String prize_desc) {
        this.prize_desc = prize_desc;
    }
}
