/*
 * Holds one row of the visa lists exactly as the server sends it. The fields have no setters, so
 * deserialization is what fills them.
 */
package com.sk.maiqian.module.home.network.response;

/**
 * One row of the visa lists: a visa product, or a country (type 1) with its cheapest visa.
 */
public class QianZhengDaiBanObj {
    private int visa_id;
    private int countrie_region_id;
    private String title;
    private String content;
    private String img_url;
    private String for_how_long;
    /**
     * Kept as a raw int; nothing here maps it to a label.
     */
    private int label_type;
    private int applications;
    private int price;

    public int getVisa_id() {
        return visa_id;
    }

    public int getCountrie_region_id() {
        return countrie_region_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getFor_how_long() {
        return for_how_long;
    }

    public int getLabel_type() {
        return label_type;
    }

    public int getApplications() {
        return applications;
    }

    public int getPrice() {
        return price;
    }
}
