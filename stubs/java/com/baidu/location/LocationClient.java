// Stand-in for the Baidu location SDK's LocationClient: there is no device here, so it reports the
// position that the setting stub.location gives ("latitude,longitude", a system property), with
// the address of the nearest place that the GeoCoder stand-in ships; without the setting it reports
// a failed fix (TypeServerError). One fix per start, on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.geocode.GeoCoder;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) { }

    public void registerLocationListener(BDLocationListener listener) { listeners.add(listener); }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public boolean isStarted() { return started; }

    public void start() {
        started = true;
        final BDLocation location = locate();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (!started) return;
                for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            }
        });
    }

    public void stop() { started = false; }

    private BDLocation locate() {
        String setting = System.getProperty("stub.location");
        try {
            String[] parts = setting.split(",");
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            return new BDLocation(BDLocation.TypeNetWorkLocation, lat, lng, option.needAddress ? GeoCoder.nearest(lat, lng) : null);
        } catch (RuntimeException e) {
            return new BDLocation(BDLocation.TypeServerError, 4.9E-324, 4.9E-324, null);
        }
    }
}
