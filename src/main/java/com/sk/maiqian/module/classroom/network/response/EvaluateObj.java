/*
 * Holds one appraisal as read from the server: the reviewer's photo and nickname, the time it was
 * added and its text, all as read-only strings.
 */
package com.sk.maiqian.module.classroom.network.response;

/**
 * One appraisal of a teacher.
 */
public class EvaluateObj {
    private String photo;
    private String nickname;
    private String add_time;
    private String content;

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }
}
