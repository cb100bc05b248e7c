package com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener;

/** A dialog button's click. */
public interface OnBtnClickL {
    void onBtnClick();
}
