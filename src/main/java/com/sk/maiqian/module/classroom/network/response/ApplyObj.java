/*
 * Carries one class's details together with a teacher list; every accessor only returns or assigns
 * its private field, with no checks or copies.
 */
package com.sk.maiqian.module.classroom.network.response;

import java.util.List;

public class ApplyObj {

    private int class_id;
    private int taocan_class_id;
    private String title;
    private String zhiayao;
    private String image_url;
    /**
     * Both price fields are Strings, so any arithmetic or comparison on them needs parsing first
     * and must cope with null or non-numeric text.
     */
    private String original_price;
    private String actual_amount;
    private String course_introduction;
    private String purchase_information;
    /**
     * No range is enforced: the setter stores any int, and an unset value reads 0.
     */
    private int is_shenqing;
    /**
     * getTeacher_list returns the stored list itself and setTeacher_list keeps the caller's list,
     * so changes made through either side are seen by the other; it reads null until set.
     */
    private List<TeacherList> teacher_list;

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public int getTaocan_class_id() {
        return taocan_class_id;
    }

    public void setTaocan_class_id(int taocan_class_id) {
        this.taocan_class_id = taocan_class_id;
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

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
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

    public int getIs_shenqing() {
        return is_shenqing;
    }

    public void setIs_shenqing(int is_shenqing) {
        this.is_shenqing = is_shenqing;
    }
}
