/*
 * Holds one teacher's profile as returned by the server: photo, name, the miaoshu,
 * teacher_shanchang and introduction strings, the number of appraisals and the list of time slots,
 * each read through a getter.
 */
package com.sk.maiqian.module.classroom.network.response;

import java.util.List;

/**
 * A teacher and the next seven days of the teacher's slots.
 */
public class TeacherDetailsObj {
    private List<TeacherTimeObj> time_list;
    private String head_portrait;
    private String teacher_name;
    private String miaoshu;
    private String teacher_shanchang;
    private String teacher_introduction;
    /**
     * An int, so it reads 0 both when the teacher has no appraisals and when it was never set.
     */
    private int appraise_count;

    public List<TeacherTimeObj> getTime_list() {
        return time_list;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getTeacher_shanchang() {
        return teacher_shanchang;
    }

    public String getTeacher_introduction() {
        return teacher_introduction;
    }

    public int getAppraise_count() {
        return appraise_count;
    }
}
