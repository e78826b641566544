/*
 * Carries one string, action, which is package-private and null until set.
 */
package com.altenix.jiazhou.entity;

public class EventBean {
    String  action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
