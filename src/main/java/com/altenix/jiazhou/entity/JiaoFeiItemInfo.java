/*
 * Holds one boolean flag, false until set, read through isSelelcter and written through
 * setSelelcter.
 */
package com.altenix.jiazhou.entity;

public class JiaoFeiItemInfo {

    private boolean selelcter;

    public boolean isSelelcter() {
        return selelcter;
    }

    public void setSelelcter(boolean selelcter) {
        this.selelcter = selelcter;
    }
}
