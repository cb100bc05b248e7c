/*
 * Keeps one process-wide instance, created by init and returned by get, which owns the camera
 * between openDriver and closeDriver. Calls go openDriver, startPreview, then requestPreviewFrame
 * once for each wanted frame, and finally stopPreview and closeDriver. Opening, starting, stopping
 * or closing twice in a row does nothing more, because each of these checks the camera and the
 * previewing flag.
 */
package com.dordanix.galsazo.modulepackage.scan_lib.zxing;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The scanner's camera: opens it on the preview surface and hands single preview frames (NV21
 * bytes, with width and height in arg1 and arg2) to a handler for decoding.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    /**
     * Null until init runs, so get returns null before that.
     */
    private static CameraManager cameraManager;

    private Camera camera;
    private boolean previewing;

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // Releasing the camera also ends its preview, so the flag is reset to match; otherwise
            // a later startPreview on a reopened camera would be skipped.
            previewing = false;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Drops a pending one-shot callback so that no frame reaches the handler after the
            // preview has stopped.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to handler as message what. */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }
}
