/*
 * Holds two strings, err_code and mobile, each stored and returned unchanged through its setter
 * and getter, with no validation of either.
 */
package com.altenix.jiazhou.entity;

public class VisitorF {
    private String err_code;
    private String mobile;

    public String getErr_code() {
        return err_code;
    }

    public void setErr_code(String err_code) {
        this.err_code = err_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
