// Stand-in for the Baidu mobile statistics SDK (com.baidu.mobstat), which no registry serves: an
// analytics service, not rebuilt. It keeps the page events in memory and sends nothing.
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StatService {
    private static final List<String> events = new ArrayList<>();

    public static synchronized void start(Context context) { events.add("start"); }

    public static synchronized void setOn(Context context, int exceptionLog) { events.add("on " + exceptionLog); }

    public static synchronized void setSendLogStrategy(Context context, SendStrategyEnum strategy, int days, boolean wifiOnly) {
        events.add("strategy " + strategy);
    }

    public static synchronized void onResume(Context context) { events.add("resume " + context.getClass().getSimpleName()); }

    public static synchronized void onPause(Context context) { events.add("pause " + context.getClass().getSimpleName()); }
}
