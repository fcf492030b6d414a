package com.sk.maiqian.module.classroom.bean;

/**
 * Zoom settings shared by the classroom module; a class implementing this interface can use these
 * names without qualifying them.
 */
public interface Constants {

    /**
     * Provided by Zoom.
     */
    String WEB_DOMAIN = "zoom.us";
    String APP_KEY = "YOUR_ZOOM_APP_KEY";
    String APP_SECRET = "YOUR_ZOOM_APP_SECRET";

    /**
     * Replace these with your own values from the Zoom REST API.
     */
    String USER_ID = "Your user ID from REST API";
    String ZOOM_TOKEN = "Your token from REST API";
    String ZOOM_ACCESS_TOKEN = "Your access token from REST API";
}
