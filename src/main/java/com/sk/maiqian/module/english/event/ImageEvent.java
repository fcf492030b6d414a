/*
 * Wraps one int flag, set once in the constructor and read through getFlag.
 */
package com.sk.maiqian.module.english.event;

public class ImageEvent {

    private int mFlag;

    public ImageEvent(int flag) {
        mFlag = flag;
    }

    public int getFlag() {
        return mFlag;
    }

}
