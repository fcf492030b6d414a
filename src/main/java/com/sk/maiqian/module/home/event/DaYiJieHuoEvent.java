/*
 * Holds a search string and a type string, both passed at construction.
 */
package com.sk.maiqian.module.home.event;

public class DaYiJieHuoEvent {
public String search,type;

    public DaYiJieHuoEvent(String search, String type) {
        this.search = search;
        this.type = type;
    }
}
