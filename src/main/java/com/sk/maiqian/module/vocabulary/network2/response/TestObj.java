/*
 * Plain holder of a test's id and title, set and read through accessors with no checks; unset
 * fields stay 0 and null.
 */
package com.sk.maiqian.module.vocabulary.network2.response;

/**
 * One test of the 测验 tab.
 */
public class TestObj {

    private int test_id;
    private String title;

    public int getTest_id() {
        return test_id;
    }

    public void setTest_id(int test_id) {
        this.test_id = test_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
