/*
 * Holds one pair of strings, english and chinese, with plain accessors and no validation.
 */
package com.sk.maiqian.module.vocabulary.network.response;

public class LijuList {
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
