// Stand-in for the old WeChat open API's factory: the API answers from the device's package list
// whether the WeChat client (com.tencent.mm) is installed; it has no client to talk to here.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered;

            public boolean registerApp(String id) { registered = id; return true; }

            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            public boolean isWXAppSupportAPI() { return isWXAppInstalled(); }
        };
    }
}
