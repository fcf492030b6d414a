package com.sk.maiqian.module.vocabulary.network.response;

import java.util.List;

/**
 * One first-letter group of words, built on the phone from a grouped reply for the docking list.
 */
public class Words {
    private final String title;
    private final List<Word> wordList;

    public Words(String title, List<Word> wordList) {
        this.title = title;
        this.wordList = wordList;
    }

    public String getTitle() {
        return title;
    }

    public List<Word> getWordList() {
        return wordList;
    }
}
