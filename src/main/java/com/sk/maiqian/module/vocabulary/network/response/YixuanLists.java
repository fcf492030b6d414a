/*
 * Plain data holder for one word and its choice flag, filled and read through accessors with no
 * checks; until set, word_id and is_yixuan stay 0 and title stays null.
 */
package com.sk.maiqian.module.vocabulary.network.response;

/** A word whose user chose it (is_yixuan 1) or not. */
public class YixuanLists {
    private int word_id;
    private String title;
    /**
     * Only the value 1 means chosen, so the default 0 reads as not chosen.
     */
    private int is_yixuan;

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

    public int getIs_yixuan() {
        return is_yixuan;
    }

    public void setIs_yixuan(int is_yixuan) {
        this.is_yixuan = is_yixuan;
    }
}
