package com.sk.maiqian.module.classroom.network.response;

import java.util.List;

/**
 * A page of bookings and the PC address of the live classes.
 */
public class MakeAnAppointmentObj {
    private String url;
    private List<MakeAnAppointment> list;

    public String getUrl() {
        return url;
    }

    public List<MakeAnAppointment> getList() {
        return list;
    }
}
