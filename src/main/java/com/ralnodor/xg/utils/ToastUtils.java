/*
 * Shows toasts on the application context and moves every call onto the main thread through a
 * handler bound to the main looper.
 */
package com.ralnodor.xg.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralnodor.xg.XGApplication;

public class ToastUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        show(XGApplication.getInstances().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * 可在子线程调用
     */
    public static void showShortToastSafe(String msg) {
        // Always posts, even on the main thread, so the toast appears only after the current
        // message finishes.
        sHandler.post(() -> show(msg, Toast.LENGTH_SHORT));
    }

    /**
     * Empty text is skipped (a toast with no text throws); off the main thread it is posted there.
     */
    private static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The re-posted call runs on the main looper, so it passes this check and shows the
            // toast.
            sHandler.post(() -> show(text, duration));
            return;
        }
        Toast.makeText(XGApplication.getInstances(), text, duration).show();
    }
}
