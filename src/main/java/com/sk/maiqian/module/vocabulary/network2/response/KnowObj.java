/*
 * Plain data holder for a vocabulary response: a shouzimu string together with a list of
 * WordListBean entries. Each entry has an integer word_id, a title and an integer is_yixuan. There
 * are only getters and setters with no checks, so a list that is never set reads back as null.
 */
package com.sk.maiqian.module.vocabulary.network2.response;

import java.util.List;

public class KnowObj {

    private String shouzimu;
    private List<WordListBean> word_list;

    public String getShouzimu() {
        return shouzimu;
    }

    public void setShouzimu(String shouzimu) {
        this.shouzimu = shouzimu;
    }

    public List<WordListBean> getWord_list() {
        return word_list;
    }

    public void setWord_list(List<WordListBean> word_list) {
        this.word_list = word_list;
    }

    /**
     * One word_list entry; int fields default to 0 and title to null until set.
     */
    public static class WordListBean {

        private int word_id;
        private String title;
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
}
