/*
 * One card record with a title, two counts, a time text and a status; each accessor only returns
 * or assigns its field.
 */
package com.sk.maiqian.module.classroom.network.response;

public class Card {

    private String title;
    /**
     * The two counts are independent ints: nothing here keeps yishiyong within total_number or
     * above zero.
     */
    private int total_number;
    private int yishiyong;
    private String time;
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public int getYishiyong() {
        return yishiyong;
    }

    public void setYishiyong(int yishiyong) {
        this.yishiyong = yishiyong;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
