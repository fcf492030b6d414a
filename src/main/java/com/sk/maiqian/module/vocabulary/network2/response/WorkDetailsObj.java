/*
 * Plain data holder for the full entry of one word, filled and read through accessors with no
 * checks or conversion. Its scalar fields mirror those of a test question, and on top of them it
 * carries translate_jieguo, zhuji and a nested list of LijuListBean sentence pairs. Until a setter
 * runs, word_id is 0 and every other field, the list included, is null, so readers must allow for
 * a missing list as well as an empty one.
 */
package com.sk.maiqian.module.vocabulary.network2.response;

import java.util.List;

/**
 * One word in full: phonetics, audio, meaning, notes (zhuji, HTML) and example sentences.
 */
public class WorkDetailsObj {

    private int word_id;
    private String title;
    private String us_phonetic;
    private String uk_phonetic;
    private String us_speech;
    private String uk_speech;
    /**
     * Held as one String as given; nothing here splits it into separate meanings.
     */
    private String translate_jieguo;
    /**
     * Held as raw text, so any HTML markup reaches whatever view shows it unchanged.
     */
    private String zhuji;
    /**
     * Stays null until setLiju_list is called; an empty reply and a missing one therefore differ.
     */
    private List<LijuListBean> liju_list;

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

    public List<LijuListBean> getLiju_list() {
        // Returns the stored list reference itself, so changes made through it change this object.
        return liju_list;
    }

    public void setLiju_list(List<LijuListBean> liju_list) {
        this.liju_list = liju_list;
    }

    /**
     * An example sentence and its translation.
     */
    public static class LijuListBean {
        /**
         * Each pair keeps the English sentence and its Chinese text in separate fields, both null
         * until set.
         */
        private String english;
        private String chinese;

        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public String getChinese() {
            return chinese;
        }

        public void setChinese(String chinese) {
            this.chinese = chinese;
        }
    }
}
