/*
 * Gathers static helpers used across screens: toasts and visibility, a global double-click guard,
 * lenient number parsing, a form check, conversion between the area service's AreaBean and the
 * picker's stored AreaBean, MediaStore and package lookups, SMS and dial intents behind a
 * confirmation dialog, and a one-shot location fix saved to preferences. The only state shared
 * between calls is lastClickTime, which isFastDoubleClick reads and writes.
 */
package com.dordanix.galsazo.modulepackage.base;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalDialog;
import com.dordanix.galsazo.modulepackage.location.BaiduLocation;
import com.dordanix.galsazo.modulepackage.xzqh.activity.XzqhActivityNewSdk;
import com.dordanix.galsazo.modulepackage.xzqh.bean.AreaBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * UI helpers shared by the module library and the government app.
 */
public class UIUtil {
    /**
     * Static and unsynchronized, one value for all callers, so a click on one button quickly
     * followed by a click on another also counts as fast.
     */
    private static long lastClickTime;

    public static void showMsg(Context context, String msg) {
        showMsg(context, msg, false);
    }

    public static void showMsg(Context context, String msg, boolean longTime) {
        Toast.makeText(context, msg, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** True for a second click within 800 ms of the last one. */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // For example, clicks at 1000 ms and 1500 ms differ by 500, which is under 800, so the
        // second is fast. The stamp is updated either way, so clicks every 700 ms are all reported
        // fast after the first.
        boolean fast = now - lastClickTime < 800;
        lastClickTime = now;
        return fast;
    }

    public static void getBitmapForImgResourse(Context context, int resId, ImageView imageView) throws IOException {
        // The stream is closed in finally even when decoding throws; decodeStream returns null for
        // data it cannot read, which clears the image.
        InputStream in = context.getResources().openRawResource(resId);
        try {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } finally {
            in.close();
        }
    }

    /** 0 for text that is no number. */
    public static double tryToDouble(String value) {
        try {
            // trim allows surrounding spaces, and catching Exception covers null text as well as
            // bad format; for example, " 3.5 " gives 3.5 and null gives 0.
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** 0 for text that is no number. */
    public static int tryToInteger(String value) {
        try {
            // Works like tryToDouble: "12" gives 12, while "12.0" or a value beyond the int range
            // gives 0.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setWidgetEnabled(TextView widget, boolean enabled) {
        widget.setEnabled(enabled);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 3 dp at density 1.5
        // is 4.5 + 0.5 = 5.0, which gives 5, and at density 2.75 it is 8.25 + 0.5 = 8.75, which
        // gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int floatToDP(Context context, int dp) {
        // The same conversion as dip2px, taking whole dp.
        return dip2px(context, dp);
    }

    /** Shows the first unfilled field's hint as the message; false while any field is empty. */
    public static boolean doValidateTextViewsHaveMessage(Context context, TextView[] views) {
        for (TextView view : views) {
            // Text made only of spaces counts as empty. Fields are checked in array order, and the
            // loop stops at the first empty one, which also takes focus.
            if (TextUtils.isEmpty(view.getText().toString().trim())) {
                // Falls back to a fixed message when the field has no hint.
                showMsg(context, view.getHint() == null ? "请填写完整信息" : view.getHint().toString());
                view.requestFocus();
                return false;
            }
        }
        return true;
    }

    /** Opens the area picker (XzqhActivityNewSdk); the pick comes back under Constants.REQUEST_XZQH_CODE. */
    public static void requestXzqh(Activity activity, com.cyvonia.bean.AreaBean province, int level, boolean isFirst,
                                   int funtion, int whitchApp, Class<?> clz) {
        // Every option travels as an extra; clz can go in because Class is Serializable.
        Intent intent = new Intent(activity, XzqhActivityNewSdk.class);
        intent.putExtra(Constants.PARAM_PROVINCE, province);
        intent.putExtra(Constants.PARAM_LEVEL, level);
        intent.putExtra("isFirst", isFirst);
        intent.putExtra("funtion", funtion);
        intent.putExtra("whitchApp", whitchApp);
        intent.putExtra("clz", clz);
        activity.startActivityForResult(intent, Constants.REQUEST_XZQH_CODE);
    }

    /** The area service's bean as the picker's (stored) bean. */
    public static AreaBean switchBean(com.cyvonia.bean.AreaBean b) {
        // Null in gives null out, so switchBeanList keeps a null entry at its place.
        if (b == null) {
            return null;
        }
        // Only these nine fields carry over to the new bean.
        AreaBean a = new AreaBean();
        a.setAreaCode(b.getAreaCode());
        a.setAreaPCode(b.getAreaPCode());
        a.setAreaName(b.getAreaName());
        a.setShortTitle(b.getShortTitle());
        a.setFullName(b.getFullName());
        a.setAreaType(b.getAreaType());
        a.setAreaLevel(b.getAreaLevel());
        a.setAreaProvinceName(b.getAreaProvinceName());
        a.setAreaCityName(b.getAreaCityName());
        return a;
    }

    public static List<AreaBean> switchBeanList(List<com.cyvonia.bean.AreaBean> list) {
        List<AreaBean> result = new ArrayList<AreaBean>();
        // A null list yields an empty list, never null, and otherwise the order and length match
        // the input.
        if (list != null) {
            for (com.cyvonia.bean.AreaBean b : list) {
                result.add(switchBean(b));
            }
        }
        return result;
    }

    /**
     * The reverse of switchBean, copying the same nine fields; there is no null check here, so the
     * argument must not be null.
     */
    public static com.cyvonia.bean.AreaBean switchBeanToCyvonia(AreaBean a) {
        com.cyvonia.bean.AreaBean b = new com.cyvonia.bean.AreaBean();
        b.setAreaCode(a.getAreaCode());
        b.setAreaPCode(a.getAreaPCode());
        b.setAreaName(a.getAreaName());
        b.setShortTitle(a.getShortTitle());
        b.setFullName(a.getFullName());
        b.setAreaType(a.getAreaType());
        b.setAreaLevel(a.getAreaLevel());
        b.setAreaProvinceName(a.getAreaProvinceName());
        b.setAreaCityName(a.getAreaCityName());
        return b;
    }

    /** A content Uri (MediaStore) for an image file, registering the file when it is not known yet. */
    public static Uri getCameraUri(Context context, String path) {
        // Looks the file up by its stored path in the DATA column; a match yields the existing
        // row's id appended to the images Uri.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0)));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // With no row for the path, a new row holding just the path is inserted, and insert's Uri
        // is returned; it is null if the provider rejects the insert.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static Uri getUriFromPath(Context context, String path) {
        // Builds a file: scheme Uri straight from the path, without any MediaStore lookup.
        return Uri.fromFile(new File(path));
    }

    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra details, since only whether the package exists matters, and
            // that is signalled by the exception.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the SMS editor for the number with the text filled in. */
    public static void sendSmsUi(Context context, String phone, String body) {
        // The smsto: scheme reaches messaging apps only, and sms_body prefills the text; nothing
        // is sent until the user sends it, and startActivity throws if no app handles the intent.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", body);
        context.startActivity(intent);
    }

    /** Asks "prefix + phone + suffix" and opens the dialer on yes. */
    public static void tryToDial(Context context, String phone, String prefix, String suffix) {
        // For example, phone "12345" with prefix "Call " and suffix "?" shows "Call 12345?" and
        // dials 12345.
        confirmDial(context, prefix + phone + suffix, phone);
    }

    /** Like tryToDial for a masked number: shows the masked one, dials the real one. */
    public static void tryToDialForJm(Context context, String shownPhone, String realPhone) {
        // The message wording is fixed here, and only the number shown differs from the one
        // dialled.
        confirmDial(context, "正在为您接通" + shownPhone + "，是否继续?", realPhone);
    }

    private static void confirmDial(final Context context, String message, final String phone) {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.show();
        dialog.title("温馨提示").content(message).btnText("取消", "拨打");
        // Only the second listener is supplied, for 拨打; the first slot, for 取消, gets null.
        dialog.setOnBtnClickL(null, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission, and the user still presses call.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
    }

    /** Masks the middle four digits of an 11-digit mobile number. */
    public static String replaceOfOther(String phone) {
        // Any other length, or null, comes back unchanged; for example, "12345678901" keeps its
        // first three and last four characters and becomes "123****8901".
        if (phone != null && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }

    /** Locates once and stores the position in the prefs (Constants keys and nowLat/nowLon). */
    public static void reportCheck(final OptsharepreInterface share, final Handler handler, BaiduLocation client, Activity activity) {
        // A one-element array lets the listener, built before the client exists, reach the client
        // once it is assigned below.
        final BaiduLocation[] holder = new BaiduLocation[1];
        BDLocationListener listener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(final BDLocation location) {
                // The preference writes and the stop run on the handler's thread, not on the
                // location callback's.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null location writes nothing but still stops the client, so a failed
                        // fix also ends the request.
                        if (location != null) {
                            // Values are stored as decimal text, for example 30.5 as "30.5", under
                            // both pairs of keys.
                            share.putPres(Constants.PREFERENCE_KEY_LATITUDE, String.valueOf(location.getLatitude()));
                            share.putPres(Constants.PREFERENCE_KEY_LONGITUDE, String.valueOf(location.getLongitude()));
                            share.putPres("nowLat", String.valueOf(location.getLatitude()));
                            share.putPres("nowLon", String.valueOf(location.getLongitude()));
                        }
                        if (holder[0] != null) {
                            holder[0].stop();
                        }
                    }
                });
            }
        };
        holder[0] = new BaiduLocation(activity, listener);
    }
}
