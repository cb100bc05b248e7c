/*
 * Only shows the activity_add_zyd layout. ContactsDemoNextActivity registers this class with
 * ClzHolder as Clz_WorkSheet in non-"M" mode.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.demo;

import android.app.Activity;
import android.os.Bundle;

import com.dordanix.galsazo.modulepackage.R;

public class AddZYDActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zyd);
    }
}
