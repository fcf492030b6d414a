/*
 * Response holder with three int counts and two lists, of StudyList and of TestList entries, each
 * behind a plain getter and setter. The counts are stored values and are not derived from the
 * lists, so wangji_count need not match anything in study_list or test_list. A list that was never
 * set stays null, so callers reading one must handle null.
 */
package com.sk.maiqian.module.vocabulary.network.response;

import java.util.List;

public class StatisticsObj {
    private int word_count ;//已选词条
    private int shuzhi_count ;//标记数值
    private int wangji_count ;//已忘记数量
    private List<StudyList> study_list ;
    /**
     * Holds TestList records, each pairing an int accuracy value with a time string.
     */
    private List<TestList> test_list ;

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

    public List<StudyList> getStudy_list() {
        return study_list;
    }

    public void setStudy_list(List<StudyList> study_list) {
        this.study_list = study_list;
    }

    public List<TestList> getTest_list() {
        return test_list;
    }

    public void setTest_list(List<TestList> test_list) {
        this.test_list = test_list;
    }
}
