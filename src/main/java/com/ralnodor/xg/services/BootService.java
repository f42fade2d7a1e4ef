/*
 * Posts one message of each kind to HandlerService's shared handler when the service is created,
 * and removes pending ones when it is destroyed. The service's lifetime therefore bounds those
 * jobs.
 */
package com.ralnodor.xg.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * Started by LauncherActivity: sends HandlerService's messages (event types, help phone, and the
 * temporary task poll that re-queues itself every minute) and removes them when stopped.
 */
public class BootService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs once per service instance, so repeated starts while it runs do not post
        // the messages again.
        Handler handler = HandlerService.getHandler();
        handler.sendEmptyMessage(HandlerService.WHAT_EVENT_TYPES);
        handler.sendEmptyMessage(HandlerService.WHAT_HELP_PHONE);
        handler.sendEmptyMessage(HandlerService.WHAT_TEMPORARY_TASKS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = HandlerService.getHandler();
        // Removed on the handler's own thread, after a poll in progress has re-queued itself.
        handler.post(() -> {
            handler.removeMessages(HandlerService.WHAT_EVENT_TYPES);
            handler.removeMessages(HandlerService.WHAT_HELP_PHONE);
            handler.removeMessages(HandlerService.WHAT_TEMPORARY_TASKS);
        });
    }
}
