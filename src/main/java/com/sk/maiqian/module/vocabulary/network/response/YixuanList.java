/*
 * Groups YixuanLists entries under a shouzimu string, matching WeixuanList and QuanbuList. The
 * list reference is stored and returned as is and stays null until it is set.
 */
package com.sk.maiqian.module.vocabulary.network.response;

import java.util.List;

public class YixuanList{
    private String shouzimu ;//已选首字母组
    private List<YixuanLists> yixuan_lists ;//组中词条列表

    public String getShouzimu() {
        return shouzimu;
    }

    public void setShouzimu(String shouzimu) {
        this.shouzimu = shouzimu;
    }

    public List<YixuanLists> getYixuan_lists() {
        return yixuan_lists;
    }

    public void setYixuan_lists(List<YixuanLists> yixuan_lists) {
        this.yixuan_lists = yixuan_lists;
    }
}
