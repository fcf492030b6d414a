/*
 * Holds a type id and title, both read-only strings.
 */
package com.sk.maiqian.module.home.network.response;

/**
 * A kind of news article.
 */
public class ZiXunTypeObj {
    private String type_id;
    private String title;

    public String getType_id() {
        return type_id;
    }

    public String getTitle() {
        return title;
    }
}
