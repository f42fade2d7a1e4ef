// Stand-in for the Baidu location SDK BDLocation (the real SDK is not served): one fix; without a fix lat/lng stay Double.MIN_VALUE as in the SDK.
package com.baidu.location;

import java.util.List;

/**
 * No getLocType here, unlike the SDK, so a failed fix carries no code.
 */
public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    float radius;
    List<Poi> poiList;

    BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
