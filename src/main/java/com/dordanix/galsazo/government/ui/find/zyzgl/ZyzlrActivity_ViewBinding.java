/*
 * Binds the eighteen views that ZyzlrActivity uses to its fields by id, checking each view's type
 * and naming the field in the error if a view is missing. unbind nulls every one of those fields
 * and the stored target, so the activity is no longer held through this binding. It may run only
 * once; a second call throws.
 */
package com.dordanix.galsazo.government.ui.find.zyzgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.contact_lib.view.CircleImageView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ZyzlrActivity_ViewBinding<T extends ZyzlrActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZyzlrActivity_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later reach the same activity whose fields are set
    // below.
    this.target = target;

    // Lookups run in declaration order, so a layout lacking any of these ids fails here at the
    // first missing one, and the later fields stay unset.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // btnKqzzp must be a CircleImageView in the layout, and btnKqzhm further down an EditText; any
    // other widget type makes the lookup fail.
    target.btnKqzzp = Utils.findRequiredViewAsType(source, R.id.btnkqzzp, "field 'btnKqzzp'", CircleImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llKqzhm = Utils.findRequiredViewAsType(source, R.id.ll_kqzhm, "field 'llKqzhm'", LinearLayout.class);
    target.btnKqzhm = Utils.findRequiredViewAsType(source, R.id.btnkqzhm, "field 'btnKqzhm'", EditText.class);
    target.btnKqzzpPrompt = Utils.findRequiredViewAsType(source, R.id.btnkqzzp_prompt, "field 'btnKqzzpPrompt'", TextView.class);
    target.codeScanIv = Utils.findRequiredViewAsType(source, R.id.codescanIv, "field 'codeScanIv'", ImageView.class);
    target.btnJzxm = Utils.findRequiredViewAsType(source, R.id.btnjzxm, "field 'btnJzxm'", EditText.class);
    target.btnJzsjhm = Utils.findRequiredViewAsType(source, R.id.btnjzsjhm, "field 'btnJzsjhm'", EditText.class);
    target.llJph = Utils.findRequiredViewAsType(source, R.id.ll_jph, "field 'llJph'", LinearLayout.class);
    target.llFdjh = Utils.findRequiredViewAsType(source, R.id.ll_fdjh, "field 'llFdjh'", LinearLayout.class);
    target.btnJph = Utils.findRequiredViewAsType(source, R.id.btnjph, "field 'btnJph'", EditText.class);
    target.btnFdjh = Utils.findRequiredViewAsType(source, R.id.btnfdjh, "field 'btnFdjh'", EditText.class);
    target.tvScjsxm = Utils.findRequiredViewAsType(source, R.id.tvScjsxm, "field 'tvScjsxm'", TextView.class);
    target.btnScjsxm = Utils.findRequiredViewAsType(source, R.id.btnScjsxm, "field 'btnScjsxm'", EditText.class);
    target.tvScjssjhm = Utils.findRequiredViewAsType(source, R.id.tvScjssjhm, "field 'tvScjssjhm'", TextView.class);
    target.btnScjssjhm = Utils.findRequiredViewAsType(source, R.id.btnScjssjhm, "field 'btnScjssjhm'", EditText.class);
    // The submit button is the last view bound, so every other field is already assigned when this
    // line runs.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so a view added to the constructor
    // also needs a matching line in this list.
    target.titleBar = null;
    target.btnKqzzp = null;
    target.llContainer = null;
    target.llKqzhm = null;
    target.btnKqzhm = null;
    target.btnKqzzpPrompt = null;
    target.codeScanIv = null;
    target.btnJzxm = null;
    target.btnJzsjhm = null;
    target.llJph = null;
    target.llFdjh = null;
    target.btnJph = null;
    target.btnFdjh = null;
    target.tvScjsxm = null;
    target.btnScjsxm = null;
    target.tvScjssjhm = null;
    target.btnScjssjhm = null;
    target.btnSubmit = null;
  }
}
