/*
 * Has no fields, so an instance carries nothing beyond its class.
 */
package com.sk.maiqian.module.home.event;

public class ZiXunEvent {

}
