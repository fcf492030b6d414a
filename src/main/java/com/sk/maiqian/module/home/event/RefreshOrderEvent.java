/*
 * Carries one flag string given at construction and nothing else.
 */
package com.sk.maiqian.module.home.event;

public class RefreshOrderEvent {

    public String flag;

    public RefreshOrderEvent(String flag) {
        this.flag = flag;
    }

}
