/*
 * Declares a class with no fields or methods, so it holds no state and defines no behavior.
 */
package com.sk.maiqian.module.home.adapter;

public class ViewPagerAdapter {
}
