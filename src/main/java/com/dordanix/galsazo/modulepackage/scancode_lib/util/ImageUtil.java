package com.dordanix.galsazo.modulepackage.scancode_lib.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows an image from a URL in an ImageView (universal-image-loader).
 */
public class ImageUtil {

    /** cache: keep the image in the memory and disk caches. */
    public void getImage(String url, boolean cache, ImageView imageView) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(cache).cacheOnDisk(cache).build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}
