/*
 * Holds a shouzimu string with a quanbu_lists list of QuanbuListsBean entries. Each entry carries
 * a word_id, a title and an is_renshi integer, the same three fields LookupObj has. There are only
 * accessors, and the list is null until set.
 */
package com.sk.maiqian.module.vocabulary.network2.response;

import java.util.List;

public class WorkObj {

    private String shouzimu;
    private List<QuanbuListsBean> quanbu_lists;

    public String getShouzimu() {
        return shouzimu;
    }

    public void setShouzimu(String shouzimu) {
        this.shouzimu = shouzimu;
    }

    public List<QuanbuListsBean> getQuanbu_lists() {
        return quanbu_lists;
    }

    public void setQuanbu_lists(List<QuanbuListsBean> quanbu_lists) {
        this.quanbu_lists = quanbu_lists;
    }

    /**
     * Same per-entry shape as LookupObj, but a separate type, so the two cannot be passed for each
     * other.
     */
    public static class QuanbuListsBean {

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
}
