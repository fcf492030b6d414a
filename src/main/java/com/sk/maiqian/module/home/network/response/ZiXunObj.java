/*
 * Holds one article as read-only data, with getters only.
 */
package com.sk.maiqian.module.home.network.response;

/**
 * A news article; content (HTML) only in its detail.
 */
public class ZiXunObj {
    private int zixun_id;
    private String title;
    private String img_url;
    private String laiyuan;
    /**
     * Kept as text. Nothing here parses it into a date.
     */
    private String add_time;
    private String content;

    public int getZixun_id() {
        return zixun_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLaiyuan() {
        return laiyuan;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }
}
