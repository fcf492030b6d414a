/*
 * Carries one booking from the server's response. The four live_* fields are public and are read
 * directly; the rest are private and have getters but no setters.
 */
package com.sk.maiqian.module.classroom.network.response;

/**
 * One booking of the user. yuyue_time is in epoch seconds; the live_* fields enter the live class.
 */
public class MakeAnAppointment {
    public String live_company_id;
    public String live_class_id;
    public String live_user_id;
    public String live_paddword;
    private String add_time;
    /**
     * A long count of seconds, so it must be multiplied by 1000 before Java date code can use it
     * as milliseconds; for example, 1500000000 becomes 1500000000000.
     */
    private long yuyue_time;
    private String teacher_avavar;
    private String teacher_name;
    private String title;
    private int live_status;
    private int yuyue_status;
    private int type;
    private int is_stauts;
    private int app_id;
    private String playback_url;

    public String getAdd_time() {
        return add_time;
    }

    public long getYuyue_time() {
        return yuyue_time;
    }

    public String getTeacher_avavar() {
        return teacher_avavar;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTitle() {
        return title;
    }

    public int getLive_status() {
        return live_status;
    }

    public int getYuyue_status() {
        return yuyue_status;
    }

    public int getType() {
        return type;
    }

    public int getIs_stauts() {
        return is_stauts;
    }

    public int getApp_id() {
        return app_id;
    }

    public String getPlayback_url() {
        return playback_url;
    }
}
