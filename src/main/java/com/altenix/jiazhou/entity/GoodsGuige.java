/*
 * Pairs a name with a selection flag that starts false.
 */
package com.altenix.jiazhou.entity;

public class GoodsGuige {

    private  String name;//规格名称

    public boolean isselector() {
        return isselector;
    }

    public void setIsselector(boolean isselector) {
        this.isselector = isselector;
    }

    /**
     * Public, so it can be changed directly, bypassing setIsselector.
     */
    public  boolean isselector;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
