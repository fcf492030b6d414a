/*
 * Read-only result of placing an order: an id, a separate order number and an int status, filled
 * by deserialization.
 */
package com.sk.maiqian.module.yingyupeixun.network.response;

/**
 * The order a course purchase created.
 */
public class PeiXunOrderObj {
    private String order_id;
    private String order_no;
    private int status;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getStatus() {
        return status;
    }
}
