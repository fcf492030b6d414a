package com.sk.maiqian.module.home.network.response;

/**
 * One required material of an applicant category; img_url is its sample, may be empty.
 */
public class CaiLiaoObj {
    private String title;
    private String content;
    private String img_url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }
}
