/*
 * Holds one class package as returned by the server: its title, the zhiayao text, the class id and
 * the taocan_class_id, each read through a getter only.
 */
package com.sk.maiqian.module.classroom.network.response;

/**
 * One package of a class.
 */
public class PurchaseObj {
    private String title;
    private String zhiayao;
    private int class_id;
    private int taocan_class_id;

    public String getTitle() {
        return title;
    }

    public String getZhiayao() {
        return zhiayao;
    }

    public int getClass_id() {
        return class_id;
    }

    public int getTaocan_class_id() {
        return taocan_class_id;
    }
}
