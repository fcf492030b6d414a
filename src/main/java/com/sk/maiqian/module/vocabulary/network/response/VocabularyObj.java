/*
 * Wraps two lists, lishi_list of LishiList entries and word_list of WordList entries, behind
 * getters and setters. Nothing here fills, filters or copies either list, and either may be null.
 */
package com.sk.maiqian.module.vocabulary.network.response;

import java.util.List;

public class VocabularyObj {
    private List<LishiList> lishi_list;
    private List<WordList> word_list;

    public List<LishiList> getLishi_list() {
        return lishi_list;
    }

    public void setLishi_list(List<LishiList> lishi_list) {
        this.lishi_list = lishi_list;
    }

    public List<WordList> getWord_list() {
        return word_list;
    }

    public void setWord_list(List<WordList> word_list) {
        this.word_list = word_list;
    }
}
