/*
 * One order of the signed-in user, used as a row of the order list and as the order detail. It is
 * Serializable, so a whole object can travel as an Intent extra. All fields are read through
 * getters. Prices and the total are ints, which OrderDetailActivity prints after ￥ unchanged.
 */
package com.sk.maiqian.module.order.network.response;

import java.io.Serializable;

/**
 * One order of the signed-in user: a row of the order list and the order detail.
 * type 1 签证代办, 2 英语培训; status 1 待付款, 2 办理中, 3 已完成, 4 已取消.
 */
public class OrderDetailObj implements Serializable {
    private int order_id;
    private String order_no;
    /**
     * OrderDetailActivity hides the training price block when this is 1, and sends the value with
     * the pay click and the refresh event.
     */
    private int type;
    /**
     * Selects the detail's buttons: 1 shows cancel and pay, 2 shows complete.
     */
    private int status;
    private String title;
    private String img_url;
    private int price;
    private int old_price;
    private String flag;
    /**
     * Comes from the response and is not computed from price here.
     */
    private int total;
    private String name;
    private String phone;
    private String address;
    private String kuaidi;
    private String create_time;
    /**
     * May be null; the detail then shows an empty value after the label.
     */
    private String pay_time;
    private String pay_way;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getPrice() {
        return price;
    }

    public int getOld_price() {
        return old_price;
    }

    public String getFlag() {
        return flag;
    }

    public int getTotal() {
        return total;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getKuaidi() {
        return kuaidi;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_way() {
        return pay_way;
    }
}
