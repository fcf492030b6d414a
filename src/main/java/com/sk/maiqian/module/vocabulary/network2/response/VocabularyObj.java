package com.sk.maiqian.module.vocabulary.network2.response;

import java.util.List;

/**
 * One school stage (its title names 小学, 初中, 高中 or 大学) with its word books. Not the network.response class of the same name.
 */
public class VocabularyObj {

    private String title;
    private List<WordListBean> word_list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<WordListBean> getWord_list() {
        return word_list;
    }

    public void setWord_list(List<WordListBean> word_list) {
        this.word_list = word_list;
    }

    /**
     * A word book: its id, title and number of words.
     */
    public static class WordListBean {
        private int parent_id;
        private String title;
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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
