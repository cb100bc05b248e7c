package com.dordanix.galsazo.modulepackage.contact_lib.ui;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the contact screens, which host StaffFragment pages through getSupportFragmentManager().
 */
public class BaseFragmentActivity extends FragmentActivity {
}
