/*
 * Wraps a list of HousewiferySubClassify entries, which stays null until setList is called.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class HousewiferyClassify {

    List<HousewiferySubClassify> list;

    public List<HousewiferySubClassify> getList() {
        return list;
    }

    public void setList(List<HousewiferySubClassify> list) {
        this.list = list;
    }
    /**
     * Static nested and empty, so each element in the list carries no data.
     */
    public static class HousewiferySubClassify {
    }
}
