// Stand-in for the Baidu map SDK's MapView: a renderer, not rebuilt. A plain View that holds the
// BaiduMap whose status (the centre) the screens set and read.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xD8, 0xE8, 0xC8));
    }

    public BaiduMap getMap() { return map; }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { map.setOnMapStatusChangeListener(null); }
}
