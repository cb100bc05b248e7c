package com.dordanix.galsazo.modulepackage.dialog_lib.dialog.entity;

/** One entry of a list dialog: its text and icon resource (0 for none). */
public class DialogMenuItem {
    public String mOperName;
    public int mResId;

    public DialogMenuItem(String operName, int resId) {
        mOperName = operName;
        mResId = resId;
    }
}
