/*
 * One word entry with an integer word_id, a title string and an integer is_renshi; it has plain
 * accessors, and ints read 0 and the title null until set.
 */
package com.sk.maiqian.module.vocabulary.network2.response;

public class LookupObj {

    private int word_id;
    private String title;
    private int is_renshi;

    public int getWord_id() {
        return word_id;
    }

    public void setWord_id(int word_id) {
        this.word_id = word_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_renshi() {
        return is_renshi;
    }

    public void setIs_renshi(int is_renshi) {
        this.is_renshi = is_renshi;
    }
}
