package com.dordanix.galsazo.modulepackage.multiPicSelect.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for picked pictures.
 */
public class BitmapTools {

    /** Re-encodes as JPEG, lowering the quality in steps of 10 until it fits in maxSizeKb (or 10 is reached). */
    public static Bitmap compressImage(Bitmap image, int maxSizeKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() / 1024 > maxSizeKb && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }
}
