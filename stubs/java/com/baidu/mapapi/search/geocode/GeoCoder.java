// Stand-in for the Baidu map SDK's GeoCoder, a remote service: a small replacement that answers a
// reverse geocoding request from the table of places it ships, with the nearest place within
// 100 km, on the main thread as the SDK does.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class GeoCoder {
    /** latitude, longitude, province, city, district, street */
    private static final String[][] PLACES = {
            {"34.7800", "113.6700", "河南省", "郑州市", "金水区", "花园路"},
            {"34.7480", "113.6130", "河南省", "郑州市", "中原区", "中原中路"},
            {"34.7250", "113.6400", "河南省", "郑州市", "二七区", "大学路"},
            {"34.8000", "114.3500", "河南省", "开封市", "龙亭区", "中山路"},
            {"34.5500", "114.7800", "河南省", "开封市", "杞县", "金城大道"},
            {"39.9280", "116.4160", "北京市", "北京市", "东城区", "东长安街"},
            {"36.6660", "117.0760", "山东省", "济南市", "历下区", "泉城路"},
    };

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        String[] place = nearest(option.location.latitude, option.location.longitude);
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(place == null ? null : place[2] + place[3] + place[4] + place[5]);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() { listener = null; }

    /** The nearest shipped place within 100 km of the point, or null. */
    public static String[] nearest(double lat, double lng) {
        String[] best = null;
        double bestKm = 100;
        for (String[] p : PLACES) {
            double km = distanceKm(lat, lng, Double.parseDouble(p[0]), Double.parseDouble(p[1]));
            if (km <= bestKm) {
                bestKm = km;
                best = p;
            }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
