/*
 * Loads image URLs into ImageViews through Glide, first skipping the load when the context is an
 * Activity that is finishing or destroyed; the three variants differ only in the request options
 * applied.
 */
package com.sk.maiqian.base;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images from URLs into views.
 */
public class GlideUtils {

    /**
     * Non-Activity contexts, such as the application, always pass; Glide refuses to start a load
     * for a destroyed Activity, which this check avoids.
     */
    private static boolean gone(Context context) {
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    public static void into(Context context, String url, ImageView imageView) {
        if (!gone(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /** With an image shown while loading and when the load fails. */
    public static void intoD(Context context, String url, ImageView imageView, int placeholder) {
        if (!gone(context)) {
            Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
        }
    }

    /** Without a cross-fade or other transition. */
    public static void intoSimple(Context context, String url, ImageView imageView) {
        if (!gone(context)) {
            Glide.with(context).load(url).apply(new RequestOptions().dontAnimate()).into(imageView);
        }
    }
}
