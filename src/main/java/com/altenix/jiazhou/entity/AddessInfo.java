/*
 * Holds a single boolean flag, which starts false until setIschoose is called.
 */
package com.altenix.jiazhou.entity;

public class AddessInfo {
    private boolean ischoose;

    public boolean ischoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }
}
