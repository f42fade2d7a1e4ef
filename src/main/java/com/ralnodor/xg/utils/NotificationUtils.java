/*
 * Creates the background-location notification channel when constructed and builds notifications
 * bound to that channel, so an instance must exist before building.
 */
package com.ralnodor.xg.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.ralnodor.xg.R;

/**
 * 后台定位前台服务通知（Android 8.0 及以上需要通知渠道）
 */
@TargetApi(Build.VERSION_CODES.O)
public class NotificationUtils extends ContextWrapper {

    public static final String ANDROID_CHANNEL_ID = "com.ralnodor.xg.location";
    public static final String ANDROID_CHANNEL_NAME = "后台定位";

    public NotificationUtils(Context base) {
        super(base);
        // Needs Android 8.0 or later, where NotificationChannel exists. Creating a channel whose
        // id already exists does not add a second one.
        NotificationChannel channel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getManager().createNotificationChannel(channel);
    }

    private NotificationManager getManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public Notification.Builder getAndroidChannelNotification(String title, String body) {
        // Returns the builder rather than a notification, so callers can add settings before
        // build(). The timestamp is taken at the moment this method is called.
        return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis());
    }
}
