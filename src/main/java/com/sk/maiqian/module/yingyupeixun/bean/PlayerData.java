package com.sk.maiqian.module.yingyupeixun.bean;

import java.io.Serializable;

/**
 * One track handed to the player: its title, its audio address and who it suits. Travels in
 * Intents as a Serializable list.
 */
public class PlayerData implements Serializable {
    private String title;
    private String audio_link;
    private String attachment;

    public PlayerData(String title, String audio_link, String attachment) {
        this.title = title;
        this.audio_link = audio_link;
        this.attachment = attachment;
    }

    public String getTitle() {
        return title;
    }

    public String getAudio_link() {
        return audio_link;
    }

    public String getAttachment() {
        return attachment;
    }
}
