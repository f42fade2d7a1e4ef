/*
 * Test helpers that start one StubServer per JVM, point the app at it through the xg.api.base
 * system property, and follow the app by taking each activity Robolectric records as started and
 * building it. texts() flattens a screen's visible text into one string, and
 * destroyAndLetTheCommitDelayPass() advances the main looper's clock and then waits on the
 * HandlerService handler.
 */
package com.ralnodor.xg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.xg.services.HandlerService;
import com.ralnodor.xg.stub.StubServer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support: the stand-in server the app is pointed at, and following the app from screen to screen. */
public final class App {
    private static StubServer server;

    private App() {
    }

    /** Starts the stand-in server once, with fresh seeded state for each caller, and points the app at it. */
    public static StubServer server() {
        // If xg.api.base was set before any server started here, the app keeps that base and
        // callers get null instead of a server.
        if (System.getProperty("xg.api.base") != null && server == null) {
            return null;
        }
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("xg.api.base", server.baseUrl());
        } else {
            // Later callers reuse the running server and only reload its store, so its URL never
            // changes within a run.
            server.store().load();
        }
        return server;
    }

    /** The screen the app starts next, created and resumed. */
    public static Activity next() {
        // getNextStartedActivity removes each intent it returns, so an intent without a component
        // is dropped and the next poll looks at the one after it.
        Intent intent = Wait.until(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // requests for permissions go to the system, not to a screen of the app
            return started == null || started.getComponent() != null ? started : null;
        });
        return start(intent);
    }

    public static Activity start(Intent intent) {
        try {
            // The class named by the intent's component is loaded and built with that intent, then
            // taken through create, start and resume.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Destroys the screen, lets its 2 s commit delay pass and waits for a task posted then to the app's service thread
     * to run: it never does once a task there has failed.
     */
    public static void destroyAndLetTheCommitDelayPass(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        // Three seconds of main-looper time covers the two-second commit delay, so the task it
        // posts has been handed to the service thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AtomicBoolean ran = new AtomicBoolean();
        HandlerService.getHandler().post(() -> ran.set(true));
        Wait.until(() -> ran.get() ? true : null);
    }

    /** The texts a screen shows, in view order. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field contributes its hint instead, so an empty input box still shows up in
            // the text.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                // Each text is prefixed with " | "; texts() trims the leading space, giving "| a |
                // b".
                out.append(" | ").append(shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
