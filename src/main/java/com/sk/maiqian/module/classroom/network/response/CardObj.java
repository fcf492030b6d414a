/*
 * Groups Card records into three lists, each shared by reference through its getter and setter and
 * null until set.
 */
package com.sk.maiqian.module.classroom.network.response;

import java.util.List;

public class CardObj {

    private List<Card> shiyongzhong;
    /**
     * A List of Card here, unlike the int field of the same name inside Card.
     */
    private List<Card> yishiyong;
    private List<Card> yiguoqi;

    public List<Card> getShiyongzhong() {
        return shiyongzhong;
    }

    public void setShiyongzhong(List<Card> shiyongzhong) {
        this.shiyongzhong = shiyongzhong;
    }

    public List<Card> getYishiyong() {
        return yishiyong;
    }

    public void setYishiyong(List<Card> yishiyong) {
        this.yishiyong = yishiyong;
    }

    public List<Card> getYiguoqi() {
        return yiguoqi;
    }

    public void setYiguoqi(List<Card> yiguoqi) {
        this.yiguoqi = yiguoqi;
    }
}
