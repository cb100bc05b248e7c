/*
 * Connects NotifitionCheckActivity's annotated fields to the views in its layout and clears them
 * again. The constructor looks each field up by id in source, and it fails if any of them is
 * missing. The divider fields are taken as plain View, and the others are checked against their
 * declared widget type. unbind nulls the same fields and the stored target, so it can run only
 * once.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class NotifitionCheckActivity_ViewBinding<T extends NotifitionCheckActivity> implements Unbinder {
    protected T target;

    @UiThread
    public NotifitionCheckActivity_ViewBinding(T target, View source) {
        // Kept so unbind can reach the same activity's fields later.
        this.target = target;

        // Both dividers are bound as untyped View, so no cast check is made for them.
        target.toToItemDivider = Utils.findRequiredView(source, R.id.to_to_item_divider, "field 'toToItemDivider'");
        target.llObj = Utils.findRequiredViewAsType(source, R.id.ll_obj, "field 'llObj'", LinearLayout.class);
        target.toToItemDivider1 = Utils.findRequiredView(source, R.id.to_to_item_divider1, "field 'toToItemDivider1'");
        target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.etNoticeTitle = Utils.findRequiredViewAsType(source, R.id.etNoticeTitle, "field 'etNoticeTitle'", EditText.class);
        target.etNoticeObject = Utils.findRequiredViewAsType(source, R.id.etNoticeObject, "field 'etNoticeObject'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toToItemDivider = null;
        target.llObj = null;
        target.toToItemDivider1 = null;
        target.etType = null;
        target.llType = null;
        target.titleBar = null;
        target.etNoticeTitle = null;
        target.etNoticeObject = null;
        target.btnSubmit = null;

        // Dropping the reference lets the activity be collected and marks this binding as spent.
        this.target = null;
    }
}
