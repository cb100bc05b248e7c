/*
 * Connects the details screen's view fields to the views in its layout and releases them again.
 * The constructor looks up each required id in the source view, checks its type and assigns it to
 * the matching field. unbind nulls the same fields and its own target reference.
 */
package com.dordanix.galsazo.government.ui.find.zqgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class AdminSectionNextActivity_ViewBinding<T extends AdminSectionNextActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AdminSectionNextActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup names the field in its error message, so a missing or mistyped view fails
        // here with that field identified.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvNoticeAddtime = Utils.findRequiredViewAsType(source, R.id.tv_notice_addtime, "field 'tvNoticeAddtime'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.view_html, "field 'webView'", WebView.class);
        target.llAttachmentList = Utils.findRequiredViewAsType(source, R.id.ll_attachment_list, "field 'llAttachmentList'", LinearLayout.class);
        target.llAttachedFile = Utils.findRequiredViewAsType(source, R.id.ll_attached_file, "field 'llAttachedFile'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.tvNoticeTitle = null;
        target.tvType = null;
        target.tvNoticeAddtime = null;
        target.webView = null;
        target.llAttachmentList = null;
        target.llAttachedFile = null;

        this.target = null;
    }
}
