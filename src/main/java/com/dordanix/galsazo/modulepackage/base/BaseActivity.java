/*
 * Fixes the setup order of a screen: the layout is set before initParms gets the launch extras,
 * then initView and initData run. Views can therefore be looked up in initView, and both
 * parameters and views are ready by initData.
 */
package com.dordanix.galsazo.modulepackage.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Screen template: onCreate sets the layout, then initParms(extras), initView(), initData().
 */
public abstract class BaseActivity extends Activity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // getExtras() is null when the launch Intent carries no extras, so initParms must accept
        // null.
        initParms(getIntent().getExtras());
        initView();
        initData();
    }

    public abstract void initParms(Bundle parms);

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * Shorthand for findViewById, which gives null before the layout is set or for an id that is
     * not in it.
     */
    protected View $(int id) {
        return findViewById(id);
    }
}
