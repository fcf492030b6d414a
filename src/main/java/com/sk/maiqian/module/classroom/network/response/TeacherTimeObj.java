/*
 * Pairs a time text and two ints with a list of TimeList entries; accessors only return or assign
 * fields.
 */
package com.sk.maiqian.module.classroom.network.response;

import java.util.List;

public class TeacherTimeObj {

    private String time;
    private int week_day;
    private int classtime;
    /**
     * The getter returns the stored list and the setter keeps the caller's list, so both sides
     * share one list, null until set.
     */
    private List<TimeList> time_list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getWeek_day() {
        return week_day;
    }

    public void setWeek_day(int week_day) {
        this.week_day = week_day;
    }

    public int getClasstime() {
        return classtime;
    }

    public void setClasstime(int classtime) {
        this.classtime = classtime;
    }

    public List<TimeList> getTime_list() {
        return time_list;
    }

    public void setTime_list(List<TimeList> time_list) {
        this.time_list = time_list;
    }
}
