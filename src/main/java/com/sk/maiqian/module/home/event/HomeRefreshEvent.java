/*
 * Carries one success flag, set when the event is built.
 */
package com.sk.maiqian.module.home.event;

public class HomeRefreshEvent {

    public boolean isSuccess;

    public HomeRefreshEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

}
