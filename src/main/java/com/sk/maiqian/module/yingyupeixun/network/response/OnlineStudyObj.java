/*
 * Response model read only through getters and filled by deserialization, with no setters. Media
 * is referenced by two link strings, one for video and one for audio, next to an attachment string
 * and the type_id and type_name pair. Timing values, time_length and add_time, are strings, not
 * numbers.
 */
package com.sk.maiqian.module.yingyupeixun.network.response;

import java.util.List;

/**
 * One online course item (video or audio) of the lists, and with content and the related items, its detail.
 */
public class OnlineStudyObj {
    private String courseware_id;
    private String title;
    private String attachment;
    private String image_url;
    private String video_link;
    private String audio_link;
    private String time_length;
    private String add_time;
    /**
     * An int, so it reads as 0 when never set.
     */
    private int type_id;
    private String type_name;
    private String content;
    /**
     * Self-referential: each related item is parsed as the same type and could carry its own
     * nested list; null until a response fills it.
     */
    private List<OnlineStudyObj> xiangguan_list;

    public String getCourseware_id() {
        return courseware_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getAudio_link() {
        return audio_link;
    }

    public String getTime_length() {
        return time_length;
    }

    public String getAdd_time() {
        return add_time;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getContent() {
        return content;
    }

    public List<OnlineStudyObj> getXiangguan_list() {
        return xiangguan_list;
    }
}
