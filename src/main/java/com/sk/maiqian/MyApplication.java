package com.sk.maiqian;

import android.app.Application;

import com.sk.maiqian.module.english.entity.NotificationClickEventReceiver;

import cn.jpush.im.android.api.JMessageClient;

/**
 * Starts the IM client and its receiver, which opens the chat of a tapped message notification.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        JMessageClient.init(this);
        new NotificationClickEventReceiver(this);
    }
}
