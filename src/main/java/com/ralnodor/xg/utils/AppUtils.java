/*
 * Gathers app-wide helpers: the login id lookup, hiding the soft keyboard, one process-wide
 * partial wake lock, and a check whether an activity is on top of the task stack. The wake lock is
 * a static shared by all calls and guarded by the class lock, so acquire and release pair up
 * across threads.
 */
package com.ralnodor.xg.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.manager.AccountManager;

import java.util.List;

public class AppUtils {

    /**
     * Created lazily on first acquire and kept for the life of the process; it is released but
     * never set back to null.
     */
    private static PowerManager.WakeLock sWakeLock;

    private AppUtils() {

    }

    private static final class Factory {
        private static final AppUtils instance = new AppUtils();
    }

    public static AppUtils getInstance() {
        return Factory.instance;
    }

    /**
     * 登录用户id，LoginActivity 登录成功后写入 MMKV，未登录为 ""
     */
    public static String getLoginID() {
        return AccountManager.getInstance().getUserID();
    }

    public void hideIMM(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still provides a window token for the keyboard
            // call.
            view = activity.getWindow().getDecorView();
        }
        hideIMM(view);
    }

    public void hideIMM(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void acquireWakeLock() {
        acquireWakeLock(XGApplication.getInstances());
    }

    /**
     * 保持CPU运行，息屏后继续采集轨迹
     */
    public static synchronized void acquireWakeLock(Context context) {
        if (sWakeLock == null) {
            PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            sWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "xg:track");
        }
        // Wake locks are reference-counted by default, so the isHeld check keeps the count at one
        // and a single releaseWakeLock frees it. There is no timeout: the CPU stays awake until
        // release.
        if (!sWakeLock.isHeld()) {
            sWakeLock.acquire();
        }
    }

    public static synchronized void releaseWakeLock() {
        // Does nothing before the first acquire or when the lock is already released.
        if (sWakeLock != null && sWakeLock.isHeld()) {
            sWakeLock.release();
        }
    }

    /**
     * 当前界面是否处于栈顶
     */
    public static boolean isTopActivity(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top entry of the running task list is asked for; an empty result or a missing
        // top activity counts as not on top.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return false;
        }
        // Compares full class names, so another instance of the same activity class on top also
        // counts.
        return activity.getClass().getName().equals(tasks.get(0).topActivity.getClassName());
    }
}
