/*
 * Checks where the splash screen sends the user: to LoginActivity with nothing stored, and to
 * LauncherActivity with a user id in MMKV. One helper runs the splash and captures the Intent it
 * starts, and the tests inspect that Intent rather than following the app onward.
 */
package com.ralnodor.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralnodor.xg.view.activitys.LauncherActivity;
import com.ralnodor.xg.view.activitys.LoginActivity;
import com.ralnodor.xg.view.activitys.SplashScreenActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the start routes to the login screen or, with a stored login, to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupRoutingTest {

    private Intent routeFromSplash() {
        // setup brings the splash to resumed; the one-second idle lets its delayed routing fire.
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Polls until the splash has started another activity; the lambda gives that Intent, or
        // null to keep waiting.
        Intent next = Wait.until(() -> shadowOf(splash.get()).getNextStartedActivity());
        // After routing, the splash must finish itself so it does not stay on the back stack.
        assertTrue(Wait.until(() -> splash.get().isFinishing() ? Boolean.TRUE : null));
        return next;
    }

    @Test
    public void noStoredLoginOpensTheLoginScreen() {
        Intent next = routeFromSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Launches the login screen from the captured Intent to show that it inflates with its
        // account and password fields.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.etAccount));
        assertNotNull(login.findViewById(R.id.etPassward));
    }

    @Test
    public void storedLoginOpensTheMainScreen() {
        // Only the user id key is set, and that alone is enough for the routing to choose the main
        // screen.
        MMKV.defaultMMKV().encode("key_mmkv_user_id", "u-1");
        Intent next = routeFromSplash();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
    }
}
