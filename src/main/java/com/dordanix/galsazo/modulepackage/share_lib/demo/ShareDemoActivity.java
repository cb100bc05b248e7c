/*
 * Demo screen that starts ShareSDK in onCreate, stops it in onDestroy, and opens the share menu on
 * click.
 */
package com.dordanix.galsazo.modulepackage.share_lib.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;

import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.share_lib.share.ShareSDKUtil;

public class ShareDemoActivity extends Activity {
    protected OptsharepreInterface sharePre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_demo);

        sharePre = new OptsharepreInterface(this);
        //分享
        ShareSDK.initSDK(this);

    }
    public void onClick(View v){
        // A null shareUrl makes every option use the default download link, and "M" selects the
        // themeBlue title colour.
        new ShareSDKUtil().shareMethod(this,"测试登录用户名",null,"M");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareSDK.stopSDK(this);
    }
}
