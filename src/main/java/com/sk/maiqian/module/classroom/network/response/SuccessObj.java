/*
 * Holds three text values, each kept as an unparsed String behind a getter and setter; none is
 * checked or derived, and each reads null until set.
 */
package com.sk.maiqian.module.classroom.network.response;

public class SuccessObj {

    private String yuyue_time;
    private String end_time;
    private String weekday;

    public String getYuyue_time() {
        return yuyue_time;
    }

    public void setYuyue_time(String yuyue_time) {
        this.yuyue_time = yuyue_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
