package com.sk.maiqian.module.youxue.network.response;

/**
 * A country of the country pickers: its id (digits; "0" stands for all countries) and its name.
 */
public class GuoJiaObj {
    private String countrie_region_id;
    private String title;

    public GuoJiaObj() {
    }

    public GuoJiaObj(String countrie_region_id, String title) {
        this.countrie_region_id = countrie_region_id;
        this.title = title;
    }

    public String getCountrie_region_id() {
        return countrie_region_id;
    }

    public String getTitle() {
        return title;
    }
}
