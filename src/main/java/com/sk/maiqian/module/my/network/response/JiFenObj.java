package com.sk.maiqian.module.my.network.response;

/**
 * One points record: what it was for, when, and how many points.
 */
public class JiFenObj {
    private String title;
    private String add_time;
    private int jifen;

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public int getJifen() {
        return jifen;
    }
}
