/*
 * Encodes the string as a UTF-8 QR code with a one-module margin. The bit matrix is then turned
 * into black and white ARGB pixels, row by row, and the resulting bitmap is set on the view.
 */
package com.dordanix.galsazo.modulepackage.scancode_lib;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a QR code (zxing) into an ImageView.
 */
public class EncodingHandler {

    private static final int MIN_SIZE = 400;

    public static void createQRCode(String str, ImageView imageView) throws WriterException {
        // Uses the view's shorter side but never less than 400 px, so a view not yet laid out
        // (width 0) still gets a 400 x 400 code.
        int size = Math.max(MIN_SIZE, Math.min(imageView.getWidth(), imageView.getHeight()));
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, size, size, hints);
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major order: module (x, y) goes to index y * w + x.
                pixels[y * w + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        imageView.setImageBitmap(bitmap);
    }
}
