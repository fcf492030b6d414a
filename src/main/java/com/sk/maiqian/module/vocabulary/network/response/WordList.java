/*
 * Holds a title and a list of Word_List items; both stay null until their setters run.
 */
package com.sk.maiqian.module.vocabulary.network.response;

import java.util.List;

public class WordList {
    private String title;
    private List<Word_List> word_list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Word_List> getWord_list() {
        return word_list;
    }

    public void setWord_list(List<Word_List> word_list) {
        this.word_list = word_list;
    }
}
