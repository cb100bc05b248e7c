/*
 * Entry screen of the contacts demo: a button press picks a version flag and opens
 * ContactsDemoNextActivity with it.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dordanix.galsazo.modulepackage.R;

/**
 * description: 通讯录组件 使用 Demo
 *
 */

public class ContactsDemoActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contacts_demo);

    }

    /**
     * Maps the clicked view's id to the versionFlag extra: btn_m gives "M" and btn_e gives "E".
     * Any other id sends an empty string, which the next screen treats like "E" because only "M"
     * is tested.
     */
    public void onClick(View view) {
        int id = view.getId();

        Intent intent = new Intent(this, ContactsDemoNextActivity.class);
        String flag = "";
        if(id == R.id.btn_m) {
            flag = "M";
        } else if(id == R.id.btn_e) {
            flag = "E";
        }
        intent.putExtra("versionFlag", flag);
        startActivity(intent);

    }
}
