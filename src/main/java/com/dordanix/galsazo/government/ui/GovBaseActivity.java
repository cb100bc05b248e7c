package com.dordanix.galsazo.government.ui;

import com.dordanix.galsazo.government.data.MyGApp;
import com.dordanix.galsazo.modulepackage.base.BaseActivity;

/**
 * Base of the app's screens: the module library's screen template (layout, initParms(extras),
 * initView, initData) plus the application field myApp that screens assign.
 */
public abstract class GovBaseActivity extends BaseActivity {
    protected MyGApp myApp;
}
