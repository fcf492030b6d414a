/*
 * Groups QuanbuLists entries under one shouzimu string. The list is stored and returned by
 * reference and stays null until setQuanbu_lists is called.
 */
package com.sk.maiqian.module.vocabulary.network.response;

import java.util.List;

public class QuanbuList {
    private String shouzimu;//全部首字母组
    private List<QuanbuLists> quanbu_lists;//组中词条列表

    public String getShouzimu() {
        return shouzimu;
    }

    public void setShouzimu(String shouzimu) {
        this.shouzimu = shouzimu;
    }

    public List<QuanbuLists> getQuanbu_lists() {
        return quanbu_lists;
    }

    public void setQuanbu_lists(List<QuanbuLists> quanbu_lists) {
        this.quanbu_lists = quanbu_lists;
    }
}
