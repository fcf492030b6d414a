/*
 * Holds a book's parent_id and title with two counts, yixuan_count and count; nothing here checks
 * how the counts relate.
 */
package com.sk.maiqian.module.vocabulary.network.response;

public class DictionObj {
    /**
     * An int here, while screens pass parent ids as strings through String.valueOf.
     */
    private int parent_id;
    private String title;
    private int yixuan_count;
    private int count;

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getYixuan_count() {
        return yixuan_count;
    }

    public void setYixuan_count(int yixuan_count) {
        this.yixuan_count = yixuan_count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
