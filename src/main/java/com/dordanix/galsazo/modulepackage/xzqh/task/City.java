package com.dordanix.galsazo.modulepackage.xzqh.task;

import android.content.Context;
import android.content.Intent;

import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;

/**
 * Loads the bundled weather places into the city table off the main thread. While it runs the
 * pref "savecitydata" is "0"; AllProvince sets it to "1" once saved, and then the "savedate"
 * broadcast tells the area picker that the data is there. An unset weather city count starts at "0".
 */
public class City implements Runnable {

    private static boolean running;// one load at a time: a second start waits for the first's broadcast
    private final Context context;

    public City(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        synchronized (City.class) {
            if (running) {
                return;
            }
            running = true;
        }
        try {
            load();
        } finally {
            synchronized (City.class) {
                running = false;
            }
        }
    }

    private void load() {
        OptsharepreInterface sharePre = new OptsharepreInterface(context);
        sharePre.putPres("savecitydata", "0");
        if (sharePre.getPres("weatherCityNumber").isEmpty()) {
            sharePre.putPres("weatherCityNumber", "0");// no weather city subscribed yet
        }
        new AllProvince().getProvinceData(context);
        if ("1".equals(sharePre.getPres("savecitydata"))) {
            Intent intent = new Intent("savedate");
            intent.putExtra("savecitydata", true);
            context.sendBroadcast(intent);
        }
    }
}
