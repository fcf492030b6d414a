package com.sk.maiqian.module.english.data;

/**
 * One page of the emoticon pager.
 */
public class PageEntity {
}
