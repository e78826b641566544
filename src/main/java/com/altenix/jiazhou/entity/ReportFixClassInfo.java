/*
 * Models one tree node: fldName and fldGuid describe the node, fldPGuid holds its parent's guid,
 * and child holds nested nodes of the same type. A tree can therefore be walked through the child
 * lists or rebuilt by matching guids.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class ReportFixClassInfo {

    private String fldName;
    private String fldGuid;
    private String fldPGuid;
    /**
     * Nothing here checks that each child's fldPGuid matches this node's fldGuid, and code walking
     * the tree must handle a null list as well as an empty one.
     */
    private List<ReportFixClassInfo> child;


    public String getFldGuid() {
        return fldGuid;
    }

    public void setFldGuid(String fldGuid) {
        this.fldGuid = fldGuid;
    }

    public String getFldPGuid() {
        return fldPGuid;
    }

    public void setFldPGuid(String fldPGuid) {
        this.fldPGuid = fldPGuid;
    }

    public String getFldName() {
        return fldName;
    }

    public void setFldName(String fldName) {
        this.fldName = fldName;
    }

    public List<ReportFixClassInfo> getChild() {
        return child;
    }

    public void setChild(List<ReportFixClassInfo> child) {
        this.child = child;
    }
}
