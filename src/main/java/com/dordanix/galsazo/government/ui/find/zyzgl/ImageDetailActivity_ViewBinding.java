/*
 * Assigns the title bar and the zoom image view of an ImageDetailActivity by id, failing with the
 * field name if either is missing. unbind clears both fields and the stored target, and throws if
 * it is called twice.
 */
package com.dordanix.galsazo.government.ui.find.zyzgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.widget.ZoomImageView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ImageDetailActivity_ViewBinding<T extends ImageDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ImageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.zoomImageView = Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomImageView'", ZoomImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call reaches the throw above.
    this.target = null;

    target.titleBar = null;
    target.zoomImageView = null;
  }
}
