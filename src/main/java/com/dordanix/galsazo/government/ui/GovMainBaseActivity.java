package com.dordanix.galsazo.government.ui;

/**
 * Base of the login screen; the same template as GovBaseActivity.
 */
public abstract class GovMainBaseActivity extends GovBaseActivity {
}
