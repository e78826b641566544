package com.altenix.jiazhou.entity;

import java.util.List;

public class ConvenceInfo3 {

    private List<ConvenceInfo2> list;

    public List<ConvenceInfo2> getList() {
        return list;
    }

    public void setList(List<ConvenceInfo2> list) {
        this.list = list;
    }
}
