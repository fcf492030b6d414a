// Stand-in for the outside banner library's image loader (not served by any registry): the app
// says how one banner item becomes an image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
