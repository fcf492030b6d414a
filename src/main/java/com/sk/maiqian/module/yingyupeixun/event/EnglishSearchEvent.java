/*
 * Carries search text; EnglishPeiXunOnlineFragment2 stores it as its search_term.
 */
package com.sk.maiqian.module.yingyupeixun.event;

public class EnglishSearchEvent {
    public String searchContent;

    public EnglishSearchEvent(String searchContent) {
        this.searchContent=searchContent;
    }
}
