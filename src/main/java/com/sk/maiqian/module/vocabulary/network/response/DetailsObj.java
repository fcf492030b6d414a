/*
 * Holds one word's reply: its id and title, US and UK phonetic and speech strings, the
 * translate_jieguo and zhuji texts, an is_del number and a list of LijuList english and chinese
 * pairs. It has plain getters and setters with no checks.
 */
package com.sk.maiqian.module.vocabulary.network.response;

import java.util.List;

public class DetailsObj {
    /**
     * An int, so it reads 0 until set.
     */
    private int word_id;
    private String title;
    private String us_phonetic;
    private String uk_phonetic;
    private String us_speech;
    private String uk_speech;
    private String translate_jieguo;
    private String zhuji;
    /**
     * A plain int; nothing in this class gives meaning to its values.
     */
    private int is_del;
    /**
     * Null until setLiju_list is called, so a reader that gets no list must handle null.
     */
    private List<LijuList> liju_list;

    public int getWord_id() {
        return word_id;
    }

    public void setWord_id(int word_id) {
        this.word_id = word_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUs_phonetic() {
        return us_phonetic;
    }

    public void setUs_phonetic(String us_phonetic) {
        this.us_phonetic = us_phonetic;
    }

    public String getUk_phonetic() {
        return uk_phonetic;
    }

    public void setUk_phonetic(String uk_phonetic) {
        this.uk_phonetic = uk_phonetic;
    }

    public String getUs_speech() {
        return us_speech;
    }

    public void setUs_speech(String us_speech) {
        this.us_speech = us_speech;
    }

    public String getUk_speech() {
        return uk_speech;
    }

    public void setUk_speech(String uk_speech) {
        this.uk_speech = uk_speech;
    }

    public String getTranslate_jieguo() {
        return translate_jieguo;
    }

    public void setTranslate_jieguo(String translate_jieguo) {
        this.translate_jieguo = translate_jieguo;
    }

    public String getZhuji() {
        return zhuji;
    }

    public void setZhuji(String zhuji) {
        this.zhuji = zhuji;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public List<LijuList> getLiju_list() {
        return liju_list;
    }

    public void setLiju_list(List<LijuList> liju_list) {
        this.liju_list = liju_list;
    }
}
