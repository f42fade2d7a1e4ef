// Stand-in for the Baidu map SDK Polyline (the real SDK is not served): a line drawn through points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polyline extends Overlay {
    public final List<LatLng> points;
    public final int width;
    public final int color;

    Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
    }
}
