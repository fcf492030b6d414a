/*
 * Serializable day, month and year with an int type, which may nest a list of further RiLiObj
 * entries.
 */
package com.sk.maiqian.module.home.bean;

import java.io.Serializable;
import java.util.List;

public class RiLiObj implements Serializable {
    public int day;
    public int month;
    public int year;
    public int type;
    public List<RiLiObj> list;

}
