/*
 * Declares the app permission name for JPush push messages.
 */
package com.sk.maiqian;

public final class Manifest {
    /**
     * 极光推送
     */
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.sk.maiqian.permission.JPUSH_MESSAGE";
    }
}
