/*
 * Holds the two emoticon click type codes: 1 for text and 2 for big image.
 */
package com.sk.maiqian.module.english.model;

public class Constants {
    /**
     * 文本表情
     */
    public static int EMOTICON_CLICK_TEXT = 1;
    /**
     * 大图表情
     */
    public static int EMOTICON_CLICK_BIGIMAGE = 2;
}
