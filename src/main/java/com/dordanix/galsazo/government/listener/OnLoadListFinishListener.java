package com.dordanix.galsazo.government.listener;

import java.util.List;

/**
 * Called by the query tasks when a list has been loaded.
 */
public interface OnLoadListFinishListener {
    void onLoadListFinish(List<Object> result);
}
