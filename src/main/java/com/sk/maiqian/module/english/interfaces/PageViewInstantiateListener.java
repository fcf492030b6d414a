/*
 * Builds and returns the view for one emoticon page at a position inside its container, from that
 * page's PageEntity.
 */
package com.sk.maiqian.module.english.interfaces;

import android.view.View;
import android.view.ViewGroup;

import com.sk.maiqian.module.english.data.PageEntity;

/**
 * 表情布局渲染类
 */
public interface PageViewInstantiateListener<T extends PageEntity> {
    View instantiateItem(final ViewGroup container, int position, T pageEntity);
}
