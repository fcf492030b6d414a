/*
 * Grouped counterpart of FrequencyObj: it holds the same three counts, but each list holds group
 * objects (WeixuanList, YixuanList, QuanbuList) that in turn hold the entries. The counts are set
 * separately and are not summed from the nested lists, so a caller wanting a total from the groups
 * must walk each group's inner list.
 */
package com.sk.maiqian.module.vocabulary.network.response;

import java.util.List;

public class WholeObj {
    private int weixuan_count;//未选词汇总数量
    private int yixuan_count;//已选词汇总数量
    private int quanbu_count;//全部词汇总数量
    /**
     * To reach single entries, go two levels down: this list, then each group's
     * getWeixuan_lists().
     */
    private List<WeixuanList> weixuan_list;
    private List<YixuanList> yixuan_list;
    private List<QuanbuList> quanbu_list;

    public int getWeixuan_count() {
        return weixuan_count;
    }

    public void setWeixuan_count(int weixuan_count) {
        this.weixuan_count = weixuan_count;
    }

    public int getYixuan_count() {
        return yixuan_count;
    }

    public void setYixuan_count(int yixuan_count) {
        this.yixuan_count = yixuan_count;
    }

    public int getQuanbu_count() {
        return quanbu_count;
    }

    public void setQuanbu_count(int quanbu_count) {
        this.quanbu_count = quanbu_count;
    }

    public List<WeixuanList> getWeixuan_list() {
        return weixuan_list;
    }

    public void setWeixuan_list(List<WeixuanList> weixuan_list) {
        this.weixuan_list = weixuan_list;
    }

    public List<YixuanList> getYixuan_list() {
        return yixuan_list;
    }

    public void setYixuan_list(List<YixuanList> yixuan_list) {
        this.yixuan_list = yixuan_list;
    }

    public List<QuanbuList> getQuanbu_list() {
        return quanbu_list;
    }

    public void setQuanbu_list(List<QuanbuList> quanbu_list) {
        this.quanbu_list = quanbu_list;
    }
}
