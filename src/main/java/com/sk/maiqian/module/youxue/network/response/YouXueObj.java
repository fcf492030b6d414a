/*
 * Holds one study tour of the 游学 screens, used for list rows and for the detail page. Only getters
 * exist, so the values come from the parsed response. Each getter returns the stored reference, so
 * fengguang is shared with whoever reads it.
 */
package com.sk.maiqian.module.youxue.network.response;

import java.util.List;

/**
 * A study tour (游学), as a list row and as the detail (params, features HTML, scenery, collected or not).
 */
public class YouXueObj {
    private String youxue_id;
    private String img_url;
    private String title;
    private String content;
    /**
     * Kept as a String, like the country id in GuoJiaObj.
     */
    private String countrie_region_id;
    private String guojia;
    /**
     * An int, so it reads 0 when absent.
     */
    private int applications;
    private String param11;
    private String param12;
    private String param21;
    private String param22;
    private String param31;
    private String param32;
    /**
     * HTML text, not plain text.
     */
    private String tese;
    private List<String> fengguang;
    /**
     * Reads 0 when the response omits it.
     */
    private int is_collect;

    public String getYouxue_id() {
        return youxue_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCountrie_region_id() {
        return countrie_region_id;
    }

    public String getGuojia() {
        return guojia;
    }

    public int getApplications() {
        return applications;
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

    public String getTese() {
        return tese;
    }

    public List<String> getFengguang() {
        return fengguang;
    }

    public int getIs_collect() {
        return is_collect;
    }
}
