/*
 * A list row: a title plus either an activity class to open on tap or an int tag; the tag
 * constructor leaves cls null.
 */
package com.evrarex.androidcustomcamera.base.beans;

public class BaseRecyclerBean {
    public final String title;
    public final Class<?> cls;
    public final int tag;

    public BaseRecyclerBean(String title, Class<?> cls) {
        this.title = title;
        this.cls = cls;
        this.tag = 0;
    }

    public BaseRecyclerBean(String title, int tag) {
        this.title = title;
        this.cls = null;
        this.tag = tag;
    }
}
