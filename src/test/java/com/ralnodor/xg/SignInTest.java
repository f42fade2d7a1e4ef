/*
 * Drives the sign-in screens end to end under Robolectric against the stub server's HTTP API. Each
 * test starts at the splash screen, types into fields and clicks, then checks toasts, stored MMKV
 * keys and the server's own state. The helpers share two pieces of state: the static server,
 * reassigned before every test, and a per-instance click map that spaces repeated clicks past the
 * screens' one-second click guard. SMS codes and login answers are read straight from the server
 * over HttpURLConnection, so what the app did can be compared with what the server holds.
 * Asynchronous answers are awaited with Wait.until, whose lambdas give null to keep waiting.
 */
package com.ralnodor.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnodor.xg.stub.StubServer;
import com.ralnodor.xg.utils.Md5Utils;
import com.ralnodor.xg.view.activitys.LauncherActivity;
import com.ralnodor.xg.view.activitys.LoginActivity;
import com.ralnodor.xg.view.activitys.RetrievePhoneActivity;
import com.ralnodor.xg.view.activitys.RetrievePwdActivity;
import com.ralnodor.xg.view.activitys.SplashScreenActivity;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs: log in, SMS code, retrieve or change the password, change the phone (issue 4). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Account, password and phone of the seeded inspector account; later tests log in with them
     * and compare the stored phone against PHONE.
     */
    private static final String USER = "xunjian01", PASSWORD = "patrol123", PHONE = "13800000002";

    /**
     * Static so that the static sms and stubLogin helpers can reach it; it is reassigned in
     * freshServer before each test.
     */
    private static StubServer server;
    /**
     * Wall-clock time of the last click on each view, read by click to space repeats; each test
     * instance gets a new map, so spacing never carries over between tests.
     */
    private final Map<View, Long> clicks = new HashMap<>();

    @Before
    public void freshServer() {
        server = App.server();
    }

    @After
    public void restoreSwitch() {
        // IS_SHOW_PHONE is a static switch that the SMS tests set to 1; resetting it after each
        // test keeps the phone and code rows hidden for the next test, as the first test expects.
        Constants.IS_SHOW_PHONE = 0;
    }

    @Test
    public void logInFromTheStartStoresTheUserAndTheNextStartOpensTheMainScreen() {
        // With no stored login, the splash routes to LoginActivity, and with the switch at 0 the
        // phone and code rows start hidden.
        Activity login = startApp();
        assertTrue(login instanceof LoginActivity);
        assertEquals(View.GONE, login.findViewById(R.id.ll_phone).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_verification).getVisibility());

        Activity main = logIn(login, USER, PASSWORD);
        assertTrue(main instanceof LauncherActivity);
        // After a successful login, the login screen finishes itself, so Back from the main screen
        // does not return to it.
        assertTrue(login.isFinishing());
        MMKV kv = MMKV.defaultMMKV();
        assertEquals("2", kv.decodeString("key_mmkv_user_id"));
        assertEquals("U2001", kv.decodeString("key_mmkv_user_code"));
        assertEquals("李巡检", kv.decodeString("key_mmkv_user_account"));
        assertEquals(PHONE, kv.decodeString("key_mmkv_user_phone"));
        assertEquals("0", kv.decodeString("key_mmkv_user_sysroles"));
        assertEquals("巡检人员", kv.decodeString("key_mmkv_user_ORGHIERARCHY"));
        assertEquals("ORG002", kv.decodeString("key_mmkv_user_tager_id"));
        assertFalse(kv.decodeString("key_mmkv_user_token", "").isEmpty());

        // A second start now finds the stored user and skips the login screen.
        assertTrue(startApp() instanceof LauncherActivity);
    }

    @Test
    public void loginInputChecksAndWrongPasswordShowTheCodesToasts() {
        Activity login = startApp();
        // The clicks follow the order of the checks: empty account first, then empty password,
        // then the server's rejection; each toast replaces the previous one.
        click(login, R.id.btnLogin);
        assertEquals("请输入账号名", ShadowToast.getTextOfLatestToast());

        type(login, R.id.etAccount, USER);
        click(login, R.id.btnLogin);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.etPassward, "wrong-password");
        click(login, R.id.btnLogin);
        // The wrong password reaches the server, so its toast arrives asynchronously; the lambda
        // gives true once the toast matches.
        Wait.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(login.isFinishing());
        // A rejected login stores nothing under the user id key, which is the key the start
        // routing looks at.
        assertNull(MMKV.defaultMMKV().decodeString("key_mmkv_user_id"));
    }

    @Test
    public void smsLoginSendsTheCodeCountsDownAndLogsInWithIt() {
        // Switching this on shows the phone and code rows, and login then also needs the SMS code,
        // hence the toast below.
        Constants.IS_SHOW_PHONE = 1;
        Activity login = startApp();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_verification).getVisibility());
        type(login, R.id.etAccount, USER);
        type(login, R.id.etPassward, PASSWORD);
        type(login, R.id.etPhone, PHONE);
        click(login, R.id.btnLogin);
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        Button send = login.findViewById(R.id.btnVerification);
        click(login, R.id.btnVerification);
        // Polls the server until it holds a LOGIN code for the phone, which proves that the send
        // request went out.
        String code = Wait.until(() -> sms(PHONE, "LOGIN"));
        // The button stops being clickable once the countdown starts; waiting for that makes sure
        // the countdown has begun before the looper is advanced.
        Wait.until(() -> send.isClickable() ? null : true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of main-looper time into the 60-second countdown leaves 59 shown; another 60
        // seconds runs it past zero, so the resend text and clickability come back.
        assertEquals("59 s", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(login.getString(R.string.text_repetition_verification), send.getText().toString());
        assertTrue(send.isClickable());

        type(login, R.id.etVerification, code);
        click(login, R.id.btnLogin);
        assertTrue(App.next() instanceof LauncherActivity);
        // Each code is handed out once: after the successful login the lookup no longer answers
        // 200, so sms gives null.
        assertNull("the code is used up", sms(PHONE, "LOGIN"));
    }

    @Test
    public void anInvalidPhoneShowsTheToastAndSendsNoCode() {
        Constants.IS_SHOW_PHONE = 1;
        Activity login = startApp();
        // Eleven digits, but the app's phone check does not accept it, so both screens must reject
        // it locally.
        type(login, R.id.etPhone, "12345678901");
        click(login, R.id.btnVerification);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        click(login, R.id.tvRetrievePwd);
        Activity retrieve = App.next();
        type(retrieve, R.id.etPhone, "12345678901");
        click(retrieve, R.id.btnVerification);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // Waits half a second in case a request slipped out, then runs any answer it posted to the
        // main thread.
        settle();
        assertNull(sms("12345678901", "LOGIN"));
        // Exactly two toasts, one for each local rejection; any server answer would have added a
        // third.
        assertEquals("no answer from the server was shown", 2, ShadowToast.shownToastCount());
        assertTrue(login.findViewById(R.id.btnVerification).isClickable());
        assertTrue(retrieve.findViewById(R.id.btnVerification).isClickable());
    }

    @Test
    public void retrievedPasswordLogsInAndTheOldOneNoLonger() {
        Activity login = startApp();
        click(login, R.id.tvRetrievePwd);
        Activity retrieve = App.next();
        assertTrue(retrieve instanceof RetrievePwdActivity);
        // RetrievePwdActivity also opens from the personal center; here its title text marks the
        // retrieval mode.
        assertTrue(App.texts(retrieve).contains("找回密码"));

        type(retrieve, R.id.etPhone, PHONE);
        click(retrieve, R.id.btnVerification);
        String code = Wait.until(() -> sms(PHONE, "UPDATE_USER_PASSWD"));
        Wait.until(() -> retrieve.findViewById(R.id.btnVerification).isClickable() ? null : true);
        type(retrieve, R.id.etVerification, code);
        type(retrieve, R.id.etPassword, "newpass1");
        type(retrieve, R.id.etAffirmPassword, "newpass2");
        click(retrieve, R.id.btnSure);
        // The mismatch is caught on the device, so the toast appears at once and no Wait is
        // needed.
        assertEquals("二次密码不一致,请仔细检查", ShadowToast.getTextOfLatestToast());

        type(retrieve, R.id.etAffirmPassword, "newpass1");
        click(retrieve, R.id.btnSure);
        Wait.until(() -> retrieve.isFinishing() ? true : null);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Checks the server directly first, so a failure here points at the server state rather
        // than at the login screen.
        assertEquals("账号或密码错误", stubLogin(USER, PASSWORD).get("msg").getAsString());
        type(login, R.id.etAccount, USER);
        type(login, R.id.etPassward, PASSWORD);
        click(login, R.id.btnLogin);
        Wait.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(login.isFinishing());
        assertTrue(logIn(login, USER, "newpass1") instanceof LauncherActivity);
    }

    @Test
    public void personalCenterOpensThePasswordScreen() {
        Activity main = logIn(startApp(), USER, PASSWORD);
        Activity personal = openPersonalCenter(main);
        // The personal center is a tab inside the main screen, so its rows are found on main.
        personal.findViewById(R.id.rlChangePwd).performClick();
        assertTrue(App.next() instanceof RetrievePwdActivity);
    }

    @Test
    public void changedPhoneIsStoredInTheAppAndOnTheServer() {
        String newPhone = "13900000009";
        Activity personal = openPersonalCenter(logIn(startApp(), USER, PASSWORD));
        // The stored phone is shown masked, with its middle four digits hidden.
        assertTrue(App.texts(personal).contains("138****0002"));
        personal.findViewById(R.id.rlChangePhone).performClick();
        Activity change = App.next();
        assertTrue(change instanceof RetrievePhoneActivity);
        assertTrue(App.texts(change).contains("当前手机号 " + PHONE));

        // The code is sent to the current phone, under the UPDATE_USER_PHONE purpose, before the
        // new number is typed.
        click(change, R.id.btnVerification);
        String code = Wait.until(() -> sms(PHONE, "UPDATE_USER_PHONE"));
        Wait.until(() -> change.findViewById(R.id.btnVerification).isClickable() ? null : true);
        type(change, R.id.etPhone, newPhone);
        type(change, R.id.etVerification, code);
        click(change, R.id.btnSure);
        Wait.until(() -> change.isFinishing() ? true : null);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The new phone must reach both the local MMKV store and the server, whose fresh login
        // answer carries it under data.user.phone.
        assertEquals(newPhone, MMKV.defaultMMKV().decodeString("key_mmkv_user_phone"));
        JsonObject answer = stubLogin(USER, PASSWORD);
        assertEquals(newPhone, answer.getAsJsonObject("data").getAsJsonObject("user").get("phone").getAsString());
    }

    // ---- helpers ----

    /** Starts the app at the splash screen and returns the screen it routes to. */
    private Activity startApp() {
        // setup runs the splash through create, start and resume; the one-second idle then lets
        // its delayed routing run on the main looper.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return App.next();
    }

    private Activity logIn(Activity login, String account, String password) {
        type(login, R.id.etAccount, account);
        type(login, R.id.etPassward, password);
        click(login, R.id.btnLogin);
        return App.next();
    }

    /**
     * Taps the third child (index 2) of the bottom bar and idles so that the tab switch is
     * applied; returns main, because the personal center lives inside it.
     */
    private static Activity openPersonalCenter(Activity main) {
        ViewGroup tabs = main.findViewById(R.id.bottom_navigation_bar);
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Gives a request that might have been sent half a second to be answered. */
    private static void settle() {
        try {
            // Wall-clock sleep, because an HTTP request runs in real time rather than on the
            // paused main looper.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks once the click guard's second (wall clock) since the last click on the view has passed. */
    private void click(Activity screen, int id) {
        // Keyed by the view object, so the same id on two screens is tracked separately.
        View view = screen.findViewById(id);
        Long last = clicks.get(view);
        if (last != null) {
            try {
                // Sleeps out the rest of 1100 ms after the last click, 100 ms beyond the guard's
                // second; for example, a last click at 10000 ms and now at 10400 ms sleeps 700 ms,
                // and after 1100 ms or more max gives 0.
                Thread.sleep(Math.max(0, last + 1100 - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The time is taken after the sleep, at the click itself, so the next wait is measured
        // from it.
        clicks.put(view, System.currentTimeMillis());
        // Runs pending main-thread work first, such as posted answers, so the click sees the
        // screen's current state.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The last SMS code the stand-in sent to phone for purpose, or null. */
    private static String sms(String phone, String purpose) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl()
                    + "__stub/sms?phone=" + phone + "&purpose=" + purpose).openConnection();
            // Any non-200 answer, including a code already used up, counts as no code, so the
            // Wait.until lambdas keep polling.
            if (c.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Wraps the checked IOException so the helper works inside lambdas and fails the test
            // on any network error.
            throw new AssertionError(e);
        }
    }

    /** The stand-in's answer to a login with this account and password. */
    private static JsonObject stubLogin(String account, String password) {
        // Posts userName and the Md5Utils hash of the password to the login path without going
        // through the app, so the answer reflects only what the server holds.
        JsonObject body = new JsonObject();
        body.addProperty("userName", account);
        body.addProperty("password", Md5Utils.md5(password, "UTF-8"));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl()
                    + "jk/permissions-api/permissions/api/per/login").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The body is written and its stream closed before getInputStream reads the answer.
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                // Parses the whole answer as one JSON object; callers read msg after a rejection
                // and data.user after a success.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
