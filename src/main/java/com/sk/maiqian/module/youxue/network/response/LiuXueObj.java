/*
 * Holds one school of the 留学 screens, used both for list rows and for the detail page. There are
 * no setters and no constructor with values, so the fields are filled only from outside, from the
 * response body. Every getter returns the field itself, so the two lists are the very objects
 * stored here, not copies.
 */
package com.sk.maiqian.module.youxue.network.response;

import java.util.List;

/**
 * A school to study abroad at (留学), as a list row and as the detail (params, majors, scenery, collected or not).
 */
public class LiuXueObj {
    private String liuxue_id;
    private String img_url;
    private String title;
    private String second_title;
    /**
     * Being an int, the ranking reads 0 when the response never sets it.
     */
    private int paiming;
    private String guojia;
    /**
     * Stays null when the response has no majors, so callers must check before iterating.
     */
    private List<String> zhuanye;
    private String param11;
    private String param12;
    private String param21;
    private String param22;
    private String param31;
    private String param32;
    private String param41;
    private String param42;
    private String content;
    /**
     * Also null when absent; the getter hands this same list to callers.
     */
    private List<String> fengguang;
    /**
     * The collected flag reads 0, not null, when it is never set.
     */
    private int is_collect;

    public String getLiuxue_id() {
        return liuxue_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getSecond_title() {
        return second_title;
    }

    public int getPaiming() {
        return paiming;
    }

    public String getGuojia() {
        return guojia;
    }

    public List<String> getZhuanye() {
        return zhuanye;
    }

    public String getParam11() {
        return param11;
    }

    public String getParam12() {
        return param12;
    }

    public String getParam21() {
        return param21;
    }

    public String getParam22() {
        return param22;
    }

    public String getParam31() {
        return param31;
    }

    public String getParam32() {
        return param32;
    }

    public String getParam41() {
        return param41;
    }

    public String getParam42() {
        return param42;
    }

    public String getContent() {
        return content;
    }

    public List<String> getFengguang() {
        return fengguang;
    }

    public int getIs_collect() {
        return is_collect;
    }
}
