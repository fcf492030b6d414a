/*
 * Describes one course with text fields, image_url, two ints and a teacher list; the accessors
 * only return or assign fields, and implementing Serializable lets an instance go through Java
 * object serialization.
 */
package com.sk.maiqian.module.classroom.network.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a field makes earlier serialized forms fail to read back.
 */
public class CurriculumObj implements Serializable {

    private int class_id;
    private String title;
    private String zhiayao;
    private String image_url;
    private int fenzhong;
    private int pitch_number;
    private String course_introduction;
    private String purchase_information;
    /**
     * Serialization succeeds only if this list object and each TeacherList element in it are
     * serializable at run time; otherwise writing throws NotSerializableException.
     */
    private List<TeacherList> teacher_list;

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZhiayao() {
        return zhiayao;
    }

    public void setZhiayao(String zhiayao) {
        this.zhiayao = zhiayao;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getFenzhong() {
        return fenzhong;
    }

    public void setFenzhong(int fenzhong) {
        this.fenzhong = fenzhong;
    }

    public int getPitch_number() {
        return pitch_number;
    }

    public void setPitch_number(int pitch_number) {
        this.pitch_number = pitch_number;
    }

    public String getCourse_introduction() {
        return course_introduction;
    }

    public void setCourse_introduction(String course_introduction) {
        this.course_introduction = course_introduction;
    }

    public String getPurchase_information() {
        return purchase_information;
    }

    public void setPurchase_information(String purchase_information) {
        this.purchase_information = purchase_information;
    }

    public List<TeacherList> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<TeacherList> teacher_list) {
        this.teacher_list = teacher_list;
    }
}
