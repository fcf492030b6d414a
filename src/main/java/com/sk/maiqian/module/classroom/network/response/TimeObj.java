/*
 * Wraps the server's list of slot labels; each TimeListBean holds only the class_time string of
 * one slot.
 */
package com.sk.maiqian.module.classroom.network.response;

import java.util.List;

/**
 * The labels of all bookable slots.
 */
public class TimeObj {
    private List<TimeListBean> time_list;

    public List<TimeListBean> getTime_list() {
        return time_list;
    }

    public static class TimeListBean {
        private String class_time;

        public String getClass_time() {
            return class_time;
        }
    }
}
