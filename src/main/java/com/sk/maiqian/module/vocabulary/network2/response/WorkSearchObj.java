/*
 * Plain holder of a found book's parent_id and title, set and read through accessors with no
 * checks; unset fields stay 0 and null.
 */
package com.sk.maiqian.module.vocabulary.network2.response;

/**
 * A word book found by its title.
 */
public class WorkSearchObj {

    private int parent_id;
    private String title;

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
}
