/*
 * Single entry with an int word_id, a title and an is_yixuan flag, all set and read directly. The
 * setter accepts any int for is_yixuan and does not restrict it to the 0 or 1 its comment
 * describes.
 */
package com.sk.maiqian.module.vocabulary.network.response;

public class QuanbuLists {
    private int word_id ;//词条ID
    private String title ;//词条标题
    private int is_yixuan ;//词条是否已选 0：否：1：是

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
