/*
 * Pairs a parent_name with a list of Word items; the list is null until setWord_list is called.
 */
package com.sk.maiqian.module.vocabulary.network.response;

import java.util.List;

public class ForgetObj {
    private String parent_name;
    private List<Word> word_list;

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public List<Word> getWord_list() {
        return word_list;
    }

    public void setWord_list(List<Word> word_list) {
        this.word_list = word_list;
    }
}
