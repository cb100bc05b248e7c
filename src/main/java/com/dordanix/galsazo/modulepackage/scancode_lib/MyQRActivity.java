/*
 * Shows a QR code for the user given in the launching intent. The "guid" extra is appended to a
 * fixed URL and encoded into the image view. The "versionFlag" extra picks the back-arrow
 * drawable, and the title bar's left button closes the screen.
 */
package com.dordanix.galsazo.modulepackage.scancode_lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class MyQRActivity extends Activity {
    private TitleBar titleBar;
    private ImageView show_qr_imageview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_qr_activity);
        String guid=getIntent().getStringExtra("guid");
        final String versionFlag=getIntent().getStringExtra("versionFlag");
        show_qr_imageview=(ImageView)findViewById(R.id.show_qr_imageview);
        titleBar=(TitleBar)findViewById(R.id.titleBar);
        titleBar.setTitle("二维码名片");
        // The versionFlag extra must be present, because equals is called on it. "M" and "N" pick
        // their own drawables, and any other value falls through to the green arrow.
        if (versionFlag.equals("M")) {
            titleBar.setLeftImage(R.drawable.title_back_blue);
        }else if(versionFlag.equals("N")) {
            titleBar.setLeftImage(R.drawable.title_back_organge);
        }else{
            titleBar.setLeftImage(R.drawable.title_back_green);
        }

        titleBar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //根据用户的信息生成二维码
        try {
            EncodingHandler.createQRCode("http://www.agri-app.example/SYS?id="+guid, show_qr_imageview);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
