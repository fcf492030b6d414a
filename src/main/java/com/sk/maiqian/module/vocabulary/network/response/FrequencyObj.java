/*
 * Plain data holder for one response: three int counts and three lists of entry objects, each read
 * and written only through its getter and setter. No method checks or derives anything, so each
 * count is whatever was last set and is not computed from the size of the matching list. A list
 * field stays null until its setter is called.
 */
package com.sk.maiqian.module.vocabulary.network.response;

import java.util.List;

public class FrequencyObj {
    private int weixuan_count;//未选总数量
    private int yixuan_count;//已选总数量
    private int quanbu_count;//全部总数量
    /**
     * Each setter stores the caller's list reference and each getter returns that same reference,
     * so a change made through either side is visible to the other.
     */
    private List<WeixuanLists> weixuan_lists;
    private List<YixuanLists> yixuan_list;
    private List<QuanbuLists> quanbu_list;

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

    public List<WeixuanLists> getWeixuan_lists() {
        return weixuan_lists;
    }

    public void setWeixuan_lists(List<WeixuanLists> weixuan_lists) {
        this.weixuan_lists = weixuan_lists;
    }

    public List<YixuanLists> getYixuan_list() {
        return yixuan_list;
    }

    public void setYixuan_list(List<YixuanLists> yixuan_list) {
        this.yixuan_list = yixuan_list;
    }

    public List<QuanbuLists> getQuanbu_list() {
        return quanbu_list;
    }

    public void setQuanbu_list(List<QuanbuLists> quanbu_list) {
        this.quanbu_list = quanbu_list;
    }
}
