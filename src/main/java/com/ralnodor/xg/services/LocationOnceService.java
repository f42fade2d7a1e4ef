/*
 * Wraps a Baidu LocationClient set up for single fixes with GPS enabled and nearby POI lists.
 * Callers register a listener, call start for each fix they want, and call stop when done; results
 * arrive only through registered listeners.
 */
package com.ralnodor.xg.services;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 单次定位（bd09ll 坐标，带周边 POI），每次 start 得到一次定位结果
 */
public class LocationOnceService {
    private LocationClient client;

    public LocationOnceService(Context locationContext) {
        client = new LocationClient(locationContext);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        // A scan span of 0 asks for one fix per request instead of periodic updates.
        option.setScanSpan(0);
        option.setIsNeedLocationPoiList(true);
        client.setLocOption(option);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        // Null listeners are ignored, here and in unregisterListener.
        if (listener != null) {
            client.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        // A client that is already running is asked for a fresh fix with requestLocation instead
        // of being started again.
        if (client.isStarted()) {
            client.requestLocation();
        } else {
            client.start();
        }
    }

    public void stop() {
        client.stop();
    }
}
