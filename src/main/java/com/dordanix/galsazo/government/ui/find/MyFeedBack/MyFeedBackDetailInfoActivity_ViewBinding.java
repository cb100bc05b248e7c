/*
 * Binds MyFeedBackDetailInfoActivity's title bar, reply list, text entry, submit view and bottom
 * layout, and sends taps on the submit view to the activity. Unlike the other click bindings here,
 * the handler is the no-argument onClick(), so the clicked view is not passed along.
 */
package com.dordanix.galsazo.government.ui.find.MyFeedBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class MyFeedBackDetailInfoActivity_ViewBinding<T extends MyFeedBackDetailInfoActivity> implements Unbinder {
  protected T target;

  private View submitView;

  @UiThread
  public MyFeedBackDetailInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.feedbackListView = Utils.findRequiredViewAsType(source, R.id.feedbackListView, "field 'feedbackListView'", ListView.class);
    target.enterText = Utils.findRequiredViewAsType(source, R.id.enter_text, "field 'enterText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    // The submit control is bound as a TextView, so any TextView subclass in the layout satisfies
    // the cast.
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called with no argument, so changing the parameters of the activity's onClick means
        // changing this call too.
        target.onClick();
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.feedbackListView = null;
    target.enterText = null;
    target.submit = null;
    target.bottom = null;

    // Detached through the binding's own reference, because target.submit is already null at this
    // point; this releases the captured target.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
