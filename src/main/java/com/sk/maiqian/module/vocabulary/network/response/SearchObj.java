/*
 * Has the same three fields as QuanbuLists, but implements Serializable, so an instance can pass
 * through Java serialization. No serialVersionUID is declared, so the runtime computes one from
 * the class shape.
 */
package com.sk.maiqian.module.vocabulary.network.response;

import java.io.Serializable;

public class SearchObj implements Serializable {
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
