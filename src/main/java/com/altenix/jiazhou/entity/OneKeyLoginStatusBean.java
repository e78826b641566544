package com.altenix.jiazhou.entity;

public class OneKeyLoginStatusBean {

    private int innerCode;

    public int getInnerCode() {
        return innerCode;
    }

    public void setInnerCode(int innerCode) {
        this.innerCode = innerCode;
    }
}
