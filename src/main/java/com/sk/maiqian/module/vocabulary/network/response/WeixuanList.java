/*
 * Mirrors QuanbuList for WeixuanLists entries: one shouzimu string heading a list of entries. The
 * two fields are set independently, so nothing checks that the entries belong to that group.
 */
package com.sk.maiqian.module.vocabulary.network.response;

import java.util.List;

public class WeixuanList {
    private String shouzimu ;//未选首字母组
    private List<WeixuanLists> weixuan_lists ;//组中词条列表

    public String getShouzimu() {
        return shouzimu;
    }

    public void setShouzimu(String shouzimu) {
        this.shouzimu = shouzimu;
    }

    public List<WeixuanLists> getWeixuan_lists() {
        return weixuan_lists;
    }

    public void setWeixuan_lists(List<WeixuanLists> weixuan_lists) {
        this.weixuan_lists = weixuan_lists;
    }
}
