/*
 * Response model of one training course, filled only by deserialization and read through getters,
 * since there are no setters. Prices and the other course facts are kept as strings, so any
 * arithmetic on them needs parsing first. The nested Teacher type holds one row per teacher in
 * teacher_list.
 */
package com.sk.maiqian.module.yingyupeixun.network.response;

import java.util.List;

/**
 * A training course: what its detail page and the order form show.
 */
public class KeChengDetailObj {
    private String courseware_id;
    private String title;
    private String image_url;
    /**
     * Kept as a string, like original_price, so comparing or summing prices needs conversion.
     */
    private String price;
    private String original_price;
    private String address;
    private List<String> labels;
    private String banji;
    private String keshi;
    private String shangke_time;
    private String duixiang;
    private String mubiao;
    private String tese;
    private String youxiaoqi;
    /**
     * An int flag rather than a boolean, so a numeric value from the server parses directly; it
     * stays at Java's default 0 when never set.
     */
    private int is_collect;
    /**
     * No initializer, so this stays null unless the response fills it; check it before iterating.
     */
    private List<Teacher> teacher_list;
    /**
     * Plain strings, likewise null when the response omits them.
     */
    private List<String> yuyue_list;

    public String getCourseware_id() {
        return courseware_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getBanji() {
        return banji;
    }

    public String getKeshi() {
        return keshi;
    }

    public String getShangke_time() {
        return shangke_time;
    }

    public String getDuixiang() {
        return duixiang;
    }

    public String getMubiao() {
        return mubiao;
    }

    public String getTese() {
        return tese;
    }

    public String getYouxiaoqi() {
        return youxiaoqi;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public List<Teacher> getTeacher_list() {
        return teacher_list;
    }

    public List<String> getYuyue_list() {
        return yuyue_list;
    }

    /** A teacher of the course as its row shows it. */
    public static class Teacher {
        /**
         * Strings only, read through getters; the row needs nothing beyond id, name and avatar.
         */
        private String teacher_id;
        private String name;
        private String avatar;

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
