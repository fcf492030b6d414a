package com.sk.maiqian;

/**
 * App-wide values.
 */
public class Config {
    /** The pronunciation to play next (the word service plays it). */
    public static String audioData;
    /** Appended to the sorted parameters before they are hashed into the sign. */
    public static final String SIGN_KEY = "maiqian";
    /** The user shown when none has been saved in the preferences. */
    public static final String DEFAULT_USER_ID = "1";
    /** Preference keys: the signed-in user and the server address (default: R.string.base_url). */
    public static final String PREF_USER_ID = "user_id";
    public static final String PREF_BASE_URL = "base_url";
}
