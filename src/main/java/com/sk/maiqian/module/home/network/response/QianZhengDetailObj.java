/*
 * Holds one visa product as read-only data, with getters and no setters. The lists come back as
 * the stored references, so a caller that edits them edits this object.
 */
package com.sk.maiqian.module.home.network.response;

import java.util.List;

/**
 * A visa product in full; cailiao_type names its applicant categories.
 */
public class QianZhengDetailObj {
    private int visa_id;
    private String title;
    /**
     * A whole number, unlike the text fields around it.
     */
    private int price;
    private String for_how_long;
    private String youxiaoqi;
    private String tian;
    private String ci;
    private String chuqianlv;
    private String service;
    private String shouli;
    /**
     * Null unless filled. Callers should check before looping over it.
     */
    private List<String> cailiao_type;
    private List<String> liucheng;
    private String xuzhi;
    /**
     * An int flag, not a boolean.
     */
    private int is_collect;

    public int getVisa_id() {
        return visa_id;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public String getFor_how_long() {
        return for_how_long;
    }

    public String getYouxiaoqi() {
        return youxiaoqi;
    }

    public String getTian() {
        return tian;
    }

    public String getCi() {
        return ci;
    }

    public String getChuqianlv() {
        return chuqianlv;
    }

    public String getService() {
        return service;
    }

    public String getShouli() {
        return shouli;
    }

    public List<String> getCailiao_type() {
        return cailiao_type;
    }

    public List<String> getLiucheng() {
        return liucheng;
    }

    public String getXuzhi() {
        return xuzhi;
    }

    public int getIs_collect() {
        return is_collect;
    }
}
