/*
 * Splits the scan over two handlers: this one runs on the main looper and receives results, and a
 * second one on the "decode" thread reads frames. The constructor starts the preview and asks for
 * one frame. Each failed frame asks for the next, so one frame is in flight at a time until a
 * success or quitSynchronously clears running. CameraManager.init must have run first, since the
 * constructor calls CameraManager.get() at once.
 */
package com.dordanix.galsazo.modulepackage.scan_lib.zxing;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dordanix.galsazo.modulepackage.scan_lib.MipcaActivityCapture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan: a decode thread reads preview frames with zxing until one holds a code, which goes
 * to MipcaActivityCapture.handleDecode on the main thread.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * DECODE goes to the decode thread; SUCCEEDED and FAILED come back to this handler.
     */
    private static final int DECODE = 1, SUCCEEDED = 2, FAILED = 3;

    private final MipcaActivityCapture activity;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private boolean running = true;

    public CaptureActivityHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // A null or empty format list falls back to eight common 1D and 2D formats; a non-empty
        // list is used as given.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats != null && !decodeFormats.isEmpty() ? decodeFormats
                : EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODE_39, BarcodeFormat.CODE_128));
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        CameraManager.get().startPreview();
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        activity.drawViewfinder();
    }

    private void decode(byte[] data, int width, int height) {
        try {
            // Reads the whole frame as luminance from its leading Y plane, with no crop.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                    source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            obtainMessage(SUCCEEDED, new Object[]{result, barcode}).sendToTarget();
        } catch (ReaderException | IllegalArgumentException e) {
            obtainMessage(FAILED).sendToTarget();
        } finally {
            // Runs whether decoding succeeded or failed, so every frame starts from reset reader
            // state.
            reader.reset();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Because of the running flag, the first success wins; any result or failure arriving
        // after it, or after quitSynchronously, is ignored.
        if (msg.what == SUCCEEDED && running) {
            running = false;
            Object[] found = (Object[]) msg.obj;
            activity.handleDecode((Result) found[0], (Bitmap) found[1]);
        } else if (msg.what == FAILED && running) {
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    public void quitSynchronously() {
        running = false;
        CameraManager.get().stopPreview();
        // quit stops the decode looper and join waits at most 500 ms for the thread to end.
        // Results it posted in the meantime are then removed from this queue, so none reach the
        // activity.
        decodeThread.quit();
        try {
            decodeThread.join(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(SUCCEEDED);
        removeMessages(FAILED);
    }
}
