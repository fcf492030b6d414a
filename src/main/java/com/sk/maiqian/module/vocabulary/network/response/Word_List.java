/*
 * Same shape as LishiList: title, parent_id, yixuan_count and count with unchecked setters. The
 * two classes are unrelated types, so an instance of one cannot be passed where the other is
 * expected without copying its fields.
 */
package com.sk.maiqian.module.vocabulary.network.response;

public class Word_List {
    private String title ;
    private int parent_id ;
    private int yixuan_count ;
    private int count ;

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
    public int getParent_id() {
        return parent_id;
    }

    public void setYixuan_count(int yixuan_count) {
        this.yixuan_count = yixuan_count;
    }
    public int getYixuan_count() {
        return yixuan_count;
    }

    public void setCount(int count) {
        this.count = count;
    }
    public int getCount() {
        return count;
    }
}
