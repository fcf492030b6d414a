package com.sk.maiqian.module.home.network.response;

import java.util.List;

/**
 * The home page: banner images, headlines and the kinds of news.
 */
public class HomeObj {
    private List<String> banner_list;
    private List<ZiXunObj> toutiao_list;
    private List<ZiXunTypeObj> zixun_type_list;

    public List<String> getBanner_list() {
        return banner_list;
    }

    public List<ZiXunObj> getToutiao_list() {
        return toutiao_list;
    }

    public List<ZiXunTypeObj> getZixun_type_list() {
        return zixun_type_list;
    }
}
