/*
 * Callback contract for three image gestures: a downward fling, a confirmed single tap and a long
 * press.
 */
package com.sk.maiqian.module.english.view;

public interface ImageGestureListener {
    void onImageGestureFlingDown();

    void onImageGestureSingleTapConfirmed();

    void onImageGestureLongPress();
}
