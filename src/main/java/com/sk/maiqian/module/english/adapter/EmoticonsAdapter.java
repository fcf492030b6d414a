package com.sk.maiqian.module.english.adapter;

/**
 * The emoticon grid's adapter; only its row holder type is named by the module.
 */
public class EmoticonsAdapter {
    public static class ViewHolder {
    }
}
