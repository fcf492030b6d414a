/*
 * An event object carrying a single string value held in num.
 */
package com.sk.maiqian.module.vocabulary.event;

public class SelectionEvent {
    public String num;

    public SelectionEvent(String num) {
        this.num = num;
    }
}
