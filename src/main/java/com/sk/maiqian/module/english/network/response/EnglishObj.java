/*
 * Holds one English-corner session as read from the server: its image URL, title, begin and end
 * times and a chat_room_id, each read through a getter.
 */
package com.sk.maiqian.module.english.network.response;

/**
 * One English-corner session; the times are daily "HH:mm".
 */
public class EnglishObj {
    private String image_url;
    private String title;
    /**
     * Kept as text, so comparing it with the clock needs parsing; for example, "19:30" becomes
     * hour 19, minute 30.
     */
    private String begin_time;
    private String end_time;
    private String chat_room_id;

    public String getImage_url() {
        return image_url;
    }

    public String getTitle() {
        return title;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getChat_room_id() {
        return chat_room_id;
    }
}
