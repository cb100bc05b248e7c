// Stand-in for the Baidu map SDK's initialiser: the map renderer is not rebuilt (see map.MapView).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext;

    public static void initialize(Context context) { appContext = context.getApplicationContext(); }
}
