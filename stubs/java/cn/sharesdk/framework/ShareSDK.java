// Stand-in for ShareSDK (cn.sharesdk.*), a sharing and sign-in service that no registry serves: not
// rebuilt. It hands out the platforms by name; none of their clients is installed here.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    private static boolean started;

    public static void initSDK(Context context) { started = true; }

    public static void stopSDK(Context context) { started = false; }

    public static Platform getPlatform(Context context, String name) { return new Platform(context, name); }
}
