package com.altenix.jiazhou.entity;

import java.util.List;

/**
 * A row built on the client: an id (or an action tag such as "address", "copy", "phone"), a name,
 * a note, and an optional list of child rows.
 */
public class SimpleInfo {

    private String id;
    private String name;
    private String note;
    private List<SimpleInfo> mlist;

    public SimpleInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public SimpleInfo(String id, String name, String note) {
        this(id, name);
        this.note = note;
    }

    public SimpleInfo(String id, String name, String note, List<SimpleInfo> mlist) {
        this(id, name, note);
        this.mlist = mlist;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<SimpleInfo> getMlist() {
        return mlist;
    }

    public void setMlist(List<SimpleInfo> mlist) {
        this.mlist = mlist;
    }
}
