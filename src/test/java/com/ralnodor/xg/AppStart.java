/*
 * Runnable test that opens the splash screen against the StubServer, prints the screen it leads to
 * and, when an account is given, logs in and prints the screen that follows.
 */
package com.ralnodor.xg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.ralnodor.xg.view.activitys.SplashScreenActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app (README: "Start the app"): the launcher activity in Robolectric against the stand-in server,
 * printing each screen it reaches. With -Dxg.user and -Dxg.password it also logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() {
        App.server();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // One second of main-looper time lets work the splash screen posted with a delay run, so
        // it can start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity screen = App.next();
        print(screen);
        String user = System.getProperty("xg.user");
        // Login is tried only when a user is given and the reached screen has the login button;
        // otherwise only the first screen is printed.
        if (user != null && screen.findViewById(R.id.btnLogin) != null) {
            ((EditText) screen.findViewById(R.id.etAccount)).setText(user);
            ((EditText) screen.findViewById(R.id.etPassward)).setText(System.getProperty("xg.password", ""));
            screen.findViewById(R.id.btnLogin).performClick();
            print(App.next());
        }
    }

    private static void print(Activity screen) {
        // Prints a line such as "[LoginActivity]| a | b": the class name followed by the screen's
        // texts.
        System.out.println("[" + screen.getClass().getSimpleName() + "]" + App.texts(screen));
    }
}
