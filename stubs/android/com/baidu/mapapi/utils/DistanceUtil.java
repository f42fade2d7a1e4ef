// Stand-in for the Baidu map SDK DistanceUtil (the real SDK is not served): geodesic distance in metres.
package com.baidu.mapapi.utils;

import android.location.Location;

import com.baidu.mapapi.model.LatLng;

public class DistanceUtil {
    /**
     * Null points throw here, whereas the Baidu SDK returns -1.
     */
    public static double getDistance(LatLng p1, LatLng p2) {
        float[] results = new float[1];
        Location.distanceBetween(p1.latitude, p1.longitude, p2.latitude, p2.longitude, results);
        return results[0];
    }
}
