package com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget;

import android.content.Context;

/** The message dialog in the material style; callers may also replace its content view. */
public class MaterialDialog extends NormalDialog {
    public MaterialDialog(Context context) {
        super(context);
    }
}
