// Stand-in for the Baidu map SDK's BaiduMap: keeps the map status it is given and tells the
// status-change listener about it once the view has handled the update, as the map does after it
// has moved.
package com.baidu.mapapi.map;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    private MapStatus status = new MapStatus.Builder().build();
    private OnMapStatusChangeListener listener;
    private boolean myLocationEnabled;
    private MyLocationConfiguration locationConfiguration;

    BaiduMap(MapView view) { this.view = view; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) { locationConfiguration = configuration; }

    public MapStatus getMapStatus() { return status; }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { this.listener = listener; }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.post(new Runnable() {
            public void run() {
                OnMapStatusChangeListener l = listener;
                if (l != null) {
                    l.onMapStatusChangeStart(status);
                    l.onMapStatusChange(status);
                    l.onMapStatusChangeFinish(status);
                }
            }
        });
    }
}
