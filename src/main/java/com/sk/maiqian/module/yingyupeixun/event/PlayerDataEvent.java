/*
 * Wraps a list of PlayerData; the constructor keeps the given list itself, not a copy.
 */
package com.sk.maiqian.module.yingyupeixun.event;

import com.sk.maiqian.module.yingyupeixun.bean.PlayerData;

import java.util.List;

public class PlayerDataEvent {
    public List<PlayerData> playerDatas;

    public PlayerDataEvent(List<PlayerData> datas) {
        playerDatas=datas;
    }
}
