package com.dordanix.galsazo.modulepackage.multiPicSelect;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Starts the image picker; the picked paths come back to onActivityResult as the string list
 * "select_result", with "isCarmera" true when the picture was just taken.
 */
public class MultiImageSelector {

    private boolean showCamera = true;
    private boolean single;
    private ArrayList<String> origin;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /** Offer "拍照" as the first entry. */
    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    /** Pick one image: a tap returns it. */
    public MultiImageSelector single() {
        single = true;
        return this;
    }

    /** Paths picked before, shown as selected. */
    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SINGLE, single);
        intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_ORIGIN, origin);
        activity.startActivityForResult(intent, requestCode);
    }
}
