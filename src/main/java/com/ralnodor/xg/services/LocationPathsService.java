/*
 * Wraps a Baidu LocationClient for continuous high-accuracy tracking in bd09ll coordinates,
 * calling registered listeners every scanSpan milliseconds. start and stop control the stream and
 * isStart reports it. The foreground pair lets tracking go on while a notification is shown.
 */
package com.ralnodor.xg.services;

import android.app.Notification;
import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 连续定位（轨迹采集），scanSpan 毫秒一次；页面不可见时可转为前台定位
 */
public class LocationPathsService {
    /**
     * Fixed id for the foreground-location notification, shared by every instance.
     */
    private static final int NOTIFICATION_ID = 0x1001;
    private LocationClient client;

    public LocationPathsService(Context locationContext, int scanSpan) {
        client = new LocationClient(locationContext);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        // The interval comes from the caller and sets how often listeners are called.
        option.setScanSpan(scanSpan);
        client.setLocOption(option);
    }

    public void registerListener(BDAbstractLocationListener listener) {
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
        // Start is skipped when the client is already running, so a second call does not restart
        // the stream.
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        client.stop();
    }

    public boolean isStart() {
        return client.isStarted();
    }

    public void enableLocInForeground(Notification notification) {
        // The caller supplies the notification that is shown while tracking runs in the
        // foreground.
        client.enableLocInForeground(NOTIFICATION_ID, notification);
    }

    public void disableLocInForeground() {
        client.disableLocInForeground(true);
    }
}
