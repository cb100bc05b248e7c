package com.dordanix.galsazo.government.listener;

/**
 * Called by the query tasks when a single result has been loaded.
 */
public interface OnLoadObjectFinishListener {
    void onLoadObjectFinish(Object result);
}
