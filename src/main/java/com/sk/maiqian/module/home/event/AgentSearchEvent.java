/*
 * Carries either a search string or a Screen of filters, depending on which constructor built it.
 */
package com.sk.maiqian.module.home.event;

import com.sk.maiqian.module.home.bean.Screen;

public class AgentSearchEvent{
    public Screen screen;
    public String searchContent;


    public AgentSearchEvent(String searchContent) {
        this.searchContent = searchContent;
    }

    public AgentSearchEvent(Screen screen) {
        this.screen = screen;
    }
}
