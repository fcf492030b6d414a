/*
 * Callback that fills an EmoticonsAdapter view holder for one position and model, and is told
 * whether that cell is the delete button.
 */
package com.sk.maiqian.module.english.interfaces;

import android.view.ViewGroup;

import com.sk.maiqian.module.english.adapter.EmoticonsAdapter;

/**
 * 用于显示表情
 */
public interface EmoticonDisplayListener<T> {
    void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder holder, T model, boolean isDelBtn);
}
