package com.sk.maiqian.module.classroom.network.response;

/**
 * One slot of a day; status 1 means it can't be booked.
 */
public class TimeList {
    private String class_time;
    private int status;

    public String getClass_time() {
        return class_time;
    }

    public int getStatus() {
        return status;
    }
}
