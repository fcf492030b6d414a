package com.sk.maiqian.module.classroom.network.response;

/**
 * The server's current time, "yyyy-MM-dd HH:mm:ss".
 */
public class DtObj {
    private String dt;

    public String getDt() {
        return dt;
    }
}
