/*
 * Holds one country's page data as read-only fields, with a nested list of visa entries.
 */
package com.sk.maiqian.module.home.network.response;

import java.util.List;

/**
 * One country's visa page: its picture, policy, notes and visas.
 */
public class QianZhengGuoJiaObj {
    private String title;
    private String img_url;
    private String zhengce;
    private String shuoming;
    /**
     * Entries use the shorter QianZhengDaiBanObj type, not QianZhengDetailObj. A null list means
     * nothing was filled.
     */
    private List<QianZhengDaiBanObj> visa_list;

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getZhengce() {
        return zhengce;
    }

    public String getShuoming() {
        return shuoming;
    }

    public List<QianZhengDaiBanObj> getVisa_list() {
        return visa_list;
    }
}
