// Stand-in for the Baidu location SDK LocationClient (not served): a fix is Android's newest last known location, sent to the listeners on the main looper, coordinates unconverted; no POI search here, so the POI list holds one place at the fix, named from its Geocoder address or else by its coordinates.
package com.baidu.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private int mForegroundId;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            deliver();
            if (mOption.scanSpan >= 1000) {
                mHandler.postDelayed(this, mOption.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mTick);
        }
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Returns 1 when not started and 0 otherwise; the SDK also returns 2 with no listener and 6
     * when asked too often, which never happens here.
     */
    public int requestLocation() {
        if (!mStarted) {
            return 1;
        }
        mHandler.post(() -> {
            if (mStarted) {
                deliver();
            }
        });
        return 0;
    }

    public void enableLocInForeground(int id, Notification notification) {
        // Only posts the notification under the id; unlike the SDK, no foreground service is
        // started.
        mForegroundId = id;
        ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }

    public void disableLocInForeground(boolean removeNotification) {
        if (removeNotification && mForegroundId != 0) {
            ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(mForegroundId);
        }
        mForegroundId = 0;
    }

    private void deliver() {
        BDLocation location = readFix();
        for (BDAbstractLocationListener listener : mListeners) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation readFix() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            // Only openGps changes which providers are read; the option's location mode has no
            // effect here, unlike the SDK.
            if (LocationManager.GPS_PROVIDER.equals(provider) && !mOption.openGps) {
                continue;
            }
            try {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            } catch (SecurityException e) {
                // no location permission: no fix from this provider
            }
        }
        if (best == null) {
            return result;
        }
        result.latitude = best.getLatitude();
        result.longitude = best.getLongitude();
        result.radius = best.getAccuracy();
        if (!mOption.isNeedPoiList) {
            return result;
        }
        Address address = null;
        try {
            List<Address> found = new Geocoder(mContext).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                address = found.get(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            // no geocoder answer: the fix goes out without an address
        }
        String line = address != null && address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        String name = address == null ? null : address.getFeatureName() != null ? address.getFeatureName()
                : address.getThoroughfare() != null ? address.getThoroughfare() : line;
        if (name == null) {
            name = String.format(Locale.US, "%.6f,%.6f", result.latitude, result.longitude);
        }
        result.poiList = new ArrayList<>();
        result.poiList.add(new Poi(name, line));
        return result;
    }
}
