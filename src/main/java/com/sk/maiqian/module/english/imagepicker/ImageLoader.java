/*
 * Contract for drawing an image file into an ImageView at a given size and clearing cached images.
 * It is Serializable, so it can travel in a Bundle.
 */
package com.sk.maiqian.module.english.imagepicker;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImages(Activity activity, String filePath, ImageView imageView, int width, int height);

    void clearMemoryCache();

}
