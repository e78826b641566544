package com.altenix.jiazhou.entity;

import java.util.List;

public class TiaosaoClassInfo {

    private List<String> attr_val;

    public List<String> getAttr_val() {
        return attr_val;
    }

    public void setAttr_val(List<String> attr_val) {
        this.attr_val = attr_val;
    }
}
