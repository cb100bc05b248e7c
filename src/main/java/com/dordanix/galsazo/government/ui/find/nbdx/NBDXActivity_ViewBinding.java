/*
 * Binds NBDXActivity's title bar, two EditTexts and submit button into the activity's fields, and
 * nulls them in unbind. No listener is attached here, so any action on btnSubmit has to be wired
 * by the activity itself.
 */
package com.dordanix.galsazo.government.ui.find.nbdx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class NBDXActivity_ViewBinding<T extends NBDXActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NBDXActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.etNbdxObject = Utils.findRequiredViewAsType(source, R.id.etNbdxObject, "field 'etNbdxObject'", EditText.class);
    target.etNbdxContent = Utils.findRequiredViewAsType(source, R.id.etNbdxContent, "field 'etNbdxContent'", EditText.class);
    // Bound by type only; a view with this id that is not a Button makes construction fail instead
    // of leaving the field null.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.etNbdxObject = null;
    target.etNbdxContent = null;
    target.btnSubmit = null;

    // Dropping the target last marks the binding as spent for the null check above.
    this.target = null;
  }
}
