// Stand-in for the Baidu map SDK Marker (the real SDK is not served): a marker placed on the map.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Fixed at creation: no setters or remove, unlike the SDK's Marker.
 */
public class Marker extends Overlay {
    public final LatLng position;
    public final BitmapDescriptor icon;
    public final int zIndex;
    public final float anchorX;
    public final float anchorY;
    public final boolean perspective;
    private final Bundle mExtraInfo;

    Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        zIndex = options.zIndex;
        anchorX = options.anchorX;
        anchorY = options.anchorY;
        perspective = options.perspective;
        mExtraInfo = options.extraInfo;
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }
}
