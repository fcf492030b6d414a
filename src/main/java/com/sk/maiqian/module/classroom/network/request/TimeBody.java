package com.sk.maiqian.module.classroom.network.request;

import java.util.List;

/**
 * The body of a booking: the chosen slots, each "yyyy-MM-dd HH:mm".
 */
public class TimeBody {
    private List<String> body;

    public void setBody(List<String> body) {
        this.body = body;
    }
}
