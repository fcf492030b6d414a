package com.sk.maiqian.module.my.network.response;

/**
 * One collected object: its type ("1" visa, "2" English training, "3" 游学, "4" 留学), its id in
 * that type, and what the list shows of it.
 */
public class MyCollectObj {
    private String type;
    private String id;
    private String title;
    private String img_url;
    private String content;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getContent() {
        return content;
    }
}
