/*
 * Response model of a teacher detail: personal fields, the introduction text and a list of taught
 * items, plus the title, image and flag of one course kept flat in the same object rather than
 * nested. Every value except shouke_list is a string. There are no setters, so only
 * deserialization fills them.
 */
package com.sk.maiqian.module.yingyupeixun.network.response;

import java.util.List;

/**
 * A teacher's introduction and the course the teacher is featured with.
 */
public class PeiXunTeacherObj {
    private String name;
    private String avatar;
    private String age;
    private String fangxiang;
    private String jiguan;
    private String jieshao;
    private List<String> shouke_list;
    private String kecheng_title;
    private String kecheng_image;
    private String kecheng_flag;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAge() {
        return age;
    }

    public String getFangxiang() {
        return fangxiang;
    }

    public String getJiguan() {
        return jiguan;
    }

    public String getJieshao() {
        return jieshao;
    }

    public List<String> getShouke_list() {
        return shouke_list;
    }

    public String getKecheng_title() {
        return kecheng_title;
    }

    public String getKecheng_image() {
        return kecheng_image;
    }

    public String getKecheng_flag() {
        return kecheng_flag;
    }
}
