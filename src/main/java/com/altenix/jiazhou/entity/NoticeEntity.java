/*
 * Pairs a title with a tag; both are public, mutable fields set by the constructor.
 */
package com.altenix.jiazhou.entity;

public class NoticeEntity {
    public String title;
    public String tag;

    public NoticeEntity(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }
}
