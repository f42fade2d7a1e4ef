/*
 * Test helper that repeatedly idles Robolectric's main looper, so posted work runs, and then
 * checks a supplier; a non-null result ends the wait, and a fifteen-second deadline fails it.
 */
package com.ralnodor.xg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.Supplier;

import org.robolectric.shadows.ShadowToast;

/** Runs the main looper until a condition gives a value; the app's work runs on its own threads. */
public final class Wait {
    private Wait() {
    }

    public static <T> T until(Supplier<T> condition) {
        // The deadline is wall-clock time, and with 20 ms sleeps between checks it allows at most
        // about 750 tries.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("condition not met within 15 s; latest toast: " + ShadowToast.getTextOfLatestToast());
    }
}
