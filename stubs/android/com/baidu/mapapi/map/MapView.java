// Stand-in for the Baidu map SDK MapView (the real SDK is not served): a plain container holding a BaiduMap that records what the app puts on the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap();
    public boolean zoomControlsShown = true;
    public LogoPosition logoPosition;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void setLogoPosition(LogoPosition position) {
        logoPosition = position;
    }

    /**
     * Lifecycle calls do nothing here, unlike the SDK's view, which drives its renderer.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
