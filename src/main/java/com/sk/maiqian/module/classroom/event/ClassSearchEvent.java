/*
 * Carries a search string; AboutClassFragment reloads its first page whenever one is posted.
 */
package com.sk.maiqian.module.classroom.event;

public class ClassSearchEvent {

    public String searchContent;

    public ClassSearchEvent(String searchContent) {
        this.searchContent = searchContent;
    }
}
