/*
 * Callback for an emoticon tap, with its action type and a delete-button flag.
 */
package com.sk.maiqian.module.english.interfaces;

/**
 * 表情click回调
 */
public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
