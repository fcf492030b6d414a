package com.sk.maiqian.module.classroom.network.response;

import java.io.Serializable;

/**
 * A teacher of a class; travels inside CurriculumObj as a Serializable extra.
 */
public class TeacherList implements Serializable {
    private int teacher_id;
    private String teacher_name;
    private String head_portrait;
    private String teacher_shanchang;

    public int getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getTeacher_shanchang() {
        return teacher_shanchang;
    }
}
