/*
 * Carries vocabulary statistics: three integer counts (word_count, shuzhi_count, wangji_count) and
 * two time series. study_list pairs add_time with a value, and test_list pairs add_time with
 * ok_probability. Nothing is derived or validated here, and both lists stay null until set.
 * add_time is kept as raw text, so any date parsing or ordering is left to the caller.
 */
package com.sk.maiqian.module.vocabulary.network2.response;

import java.util.List;

public class StatisticsObj {

    private int word_count;
    private int shuzhi_count;
    private int wangji_count;
    private List<StudyListBean> study_list;
    private List<TestListBean> test_list;

    public int getWord_count() {
        return word_count;
    }

    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }

    public int getShuzhi_count() {
        return shuzhi_count;
    }

    public void setShuzhi_count(int shuzhi_count) {
        this.shuzhi_count = shuzhi_count;
    }

    public int getWangji_count() {
        return wangji_count;
    }

    public void setWangji_count(int wangji_count) {
        this.wangji_count = wangji_count;
    }

    public List<StudyListBean> getStudy_list() {
        return study_list;
    }

    public void setStudy_list(List<StudyListBean> study_list) {
        this.study_list = study_list;
    }

    public List<TestListBean> getTest_list() {
        return test_list;
    }

    public void setTest_list(List<TestListBean> test_list) {
        this.test_list = test_list;
    }

    /**
     * One study_list point: an add_time string paired with an integer value.
     */
    public static class StudyListBean {

        private String add_time;
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }

    /**
     * One test_list point; ok_probability is stored as a whole int with no range check.
     */
    public static class TestListBean {

        private int ok_probability;
        private String add_time;

        public int getOk_probability() {
            return ok_probability;
        }

        public void setOk_probability(int ok_probability) {
            this.ok_probability = ok_probability;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
