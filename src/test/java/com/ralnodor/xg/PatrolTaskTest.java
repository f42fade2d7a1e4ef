/*
 * Drives the patrol-task screens under Robolectric against the StubServer. Each test logs in as
 * the field user through MMKV keys and places the device with a simulated GPS location. It then
 * opens a task from the home list and taps point rows. It checks map overlays, toasts and dialogs
 * on screen, and the task data read back from the server over HTTP. New locations only reach the
 * app as the main looper's clock is advanced, so walkTo and openTask idle it for fixed spans. The
 * static server, base and home are shared by the helpers and by the lambdas that Wait.until polls.
 */
package com.ralnodor.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnodor.xg.stub.StubServer;
import com.ralnodor.xg.view.activitys.InspectionMapActivity;
import com.ralnodor.xg.view.activitys.LauncherActivity;
import com.ralnodor.xg.view.activitys.PunchCardQRActivity;
import com.ralnodor.xg.view.activitys.ScanQRCordActivity;
import com.ralnodor.xg.view.activitys.TaskExecuteActivity;
import com.tencent.mmkv.MMKV;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs: execute a patrol task from the home list, punch a point by location and by QR code. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskTest {
    /**
     * Each pair is latitude at index 0 and longitude at index 1, in degrees; the track tests walk
     * north from EAST_GATE by adding to index 0 only.
     */
    private static final double[] EAST_GATE = {28.6801, 115.8901};
    private static final double[] LOOKOUT = {28.6815, 115.8922};

    /**
     * Static so the static helpers and the polled lambdas can reach them; logInAsPatrolUser resets
     * server and base before every test, and home is replaced each time a home screen is built.
     */
    private static StubServer server;
    private static String base;
    private static Activity home;

    @Before
    public void logInAsPatrolUser() {
        // Sleeping first keeps this test's first tap out of the click guard's window opened by the
        // previous test's last tap.
        pauseForClickGuard();
        server = App.server();
        base = server.baseUrl();
        // Writes the session the app reads on start: user 2, code U2001, system role 0, org
        // ORG002, the same values RecordsTest.login writes for its FIELD profile.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("key_mmkv_user_id", "2");
        mmkv.encode("key_mmkv_user_code", "U2001");
        mmkv.encode("key_mmkv_user_account", "李巡检");
        mmkv.encode("key_mmkv_user_phone", "13800000002");
        mmkv.encode("key_mmkv_user_sysroles", "0");
        mmkv.encode("key_mmkv_user_token", "t");
        mmkv.encode("key_mmkv_user_ORGHIERARCHY", "巡检人员");
        mmkv.encode("key_mmkv_user_tager_id", "ORG002");
        // Granted before any screen is built, so screens that check Constants.MEDIAPERMS find them
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.MEDIAPERMS);
    }

    @Test
    public void executeTaskAndPunchAPointInRange() {
        // The location must exist before openTask, whose one-second idle lets the map's
        // own-location data pick it up before it is checked.
        standAt(EAST_GATE[0], EAST_GATE[1]);
        TaskExecuteActivity screen = openTask();
        BaiduMap map = ((MapView) screen.findViewById(R.id.bmapView)).getMap();
        // Three markers, one per route point, matching the three rows openTask waits for; the
        // first marker sits on the gate.
        assertEquals(3, overlays(map, Marker.class).size());
        assertEquals(EAST_GATE[0], overlays(map, Marker.class).get(0).position.latitude, 1e-9);
        assertEquals(EAST_GATE[0], map.myLocationData.latitude, 1e-9);

        // The locate button recentres the map on the current location at zoom 19, so the target
        // longitude equals the gate's.
        screen.findViewById(R.id.llLocation).performClick();
        assertEquals(19, map.mapStatus.zoom, 0);
        assertEquals(EAST_GATE[1], map.mapStatus.target.longitude, 1e-9);

        // Within range the punch is sent without a dialog; once it succeeds the row's button is
        // hidden, which is why punchButton then yields null.
        punchButton(screen, "东门").performClick();
        waitForToast("打卡成功");
        Wait.until(() -> punchButton(screen, "东门") == null ? Boolean.TRUE : null);
        // Point 11 is the 东门 row of task 101: status goes from 0 to 1 once punched, and scope 0
        // marks an in-range punch, against scope 1 in the out-of-range test.
        JsonObject point = point(taskInfo("101"), "11");
        assertEquals(1, point.get("status").getAsInt());
        assertEquals(0, point.get("scope").getAsInt());
        // With one of the three points punched, the task's home row must still read 未完成.
        Wait.until(() -> hasText(child(home.findViewById(R.id.rvInspectionTask), "东区日常巡检"), "未完成") ? Boolean.TRUE : null);
    }

    @Test
    public void trackIsRecordedAfterTheFirstPunchUploadedEveryTenPointsAndResumed() {
        standAt(EAST_GATE[0], EAST_GATE[1]);
        TaskExecuteActivity screen = openTask();
        punchButton(screen, "东门").performClick();
        waitForToast("打卡成功");
        // Ten steps of 0.0001° latitude, about 11 m each; walkTo gives each step three seconds of
        // looper time so one location per step is taken.
        for (int step = 1; step <= 10; step++) {
            walkTo(EAST_GATE[0] + step * 0.0001, EAST_GATE[1]);
        }
        BaiduMap map = ((MapView) screen.findViewById(R.id.bmapView)).getMap();
        // The punch spot is not a track point: the ten walked locations alone make ten points,
        // drawn as nine two-point Polylines, and reaching ten is what sends the track to the
        // server.
        assertEquals(9, overlays(map, Polyline.class).size());
        Wait.until(() -> track("101") == 10 ? Boolean.TRUE : null);

        // While paused, the background-location notification is posted; resuming removes it, so
        // the notification list is empty again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("巡更巡检后台定位中", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        // An eleventh point after resume; leaving through the exit dialog's 确定 must still send it,
        // although a second batch of ten is never reached.
        walkTo(EAST_GATE[0] + 0.0011, EAST_GATE[1]);
        screen.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("退出当前任务", ((TextView) exit.findViewById(R.id.tvMessage)).getText().toString());
        exit.findViewById(R.id.tvSure).performClick();
        assertTrue(screen.isFinishing());
        Wait.until(() -> track("101") == 11 ? Boolean.TRUE : null);

        // Reopening draws the stored track as one Polyline holding all eleven points, not segment
        // by segment.
        TaskExecuteActivity again = openTask();
        BaiduMap resumed = ((MapView) again.findViewById(R.id.bmapView)).getMap();
        assertEquals(11, overlays(resumed, Polyline.class).get(0).points.size());
    }

    @Test
    public void aTrackLeftOnTheDeviceComesBackWhenTheServerCannotBeReached() throws IOException {
        standAt(EAST_GATE[0], EAST_GATE[1]);
        TaskExecuteActivity screen = openTask();
        punchButton(screen, "东门").performClick();
        waitForToast("打卡成功");
        for (int step = 1; step <= 3; step++) {
            walkTo(EAST_GATE[0] + step * 0.0001, EAST_GATE[1]);
        }
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();

        // The home list is loaded while the server still answers, so the task row exists before
        // the base is redirected.
        home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View row = Wait.until(() -> child(home.findViewById(R.id.rvInspectionTask), "东区日常巡检"));
        // Port 0 asks the system for any free port; the socket is closed when the try block ends,
        // so nothing listens there afterwards and connections to it are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("xg.api.base", base.replaceAll(":\\d+/$", ":" + closedPort + "/"));
        try {
            row.performClick();
            // App.next yields the screen the row click started, here the task screen opened
            // without a server.
            BaiduMap map = ((MapView) App.next().findViewById(R.id.bmapView)).getMap();
            Polyline restored = Wait.until(() -> overlays(map, Polyline.class).isEmpty() ? null : overlays(map, Polyline.class).get(0));
            // The three points walked before leaving come back from what the device kept, since
            // the server cannot be asked.
            assertEquals(3, restored.points.size());
            walkTo(EAST_GATE[0] + 0.0004, EAST_GATE[1]);
            walkTo(EAST_GATE[0] + 0.0005, EAST_GATE[1]);
            assertEquals(2, overlays(map, Polyline.class).size());
        } finally {
            System.setProperty("xg.api.base", base);
        }
    }

    @Test
    public void aFixFarFromTheLastPointIsLeftOutAndTheTrackGoesOnFromIt() {
        standAt(EAST_GATE[0], EAST_GATE[1]);
        TaskExecuteActivity screen = openTask();
        punchButton(screen, "东门").performClick();
        waitForToast("打卡成功");
        walkTo(EAST_GATE[0] + 0.0001, EAST_GATE[1]);
        walkTo(EAST_GATE[0] + 0.0002, EAST_GATE[1]);
        walkTo(EAST_GATE[0] + 0.0017, EAST_GATE[1]); // some 170 m on, after a stretch with no usable fix
        walkTo(EAST_GATE[0] + 0.0018, EAST_GATE[1]);
        List<Polyline> lines = overlays(((MapView) screen.findViewById(R.id.bmapView)).getMap(), Polyline.class);
        // The far location is not joined to +0.0002: +0.0001 to +0.0002 makes the first Polyline
        // and the track restarts at +0.0017, whose segment to +0.0018 is the second.
        assertEquals(2, lines.size());
        assertEquals(EAST_GATE[0] + 0.0017, lines.get(1).points.get(0).latitude, 1e-9);
        assertEquals(EAST_GATE[0] + 0.0018, lines.get(1).points.get(1).latitude, 1e-9);
    }

    @Test
    public void punchOutOfRangeAsksAndConfirmingRecordsIt() {
        standAt(EAST_GATE[0], EAST_GATE[1]);
        TaskExecuteActivity screen = openTask();
        punchButton(screen, "观景台").performClick();
        // The supplier yields the dialog only once it is showing, so the wait ends when the range
        // question is on screen.
        Dialog ask = Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        assertEquals("当前在打卡范围外打卡", ((TextView) ask.findViewById(R.id.tvMessage)).getText().toString());
        // Nothing is recorded while the question is open; point 12 is the 观景台 row.
        assertEquals(0, point(taskInfo("101"), "12").get("status").getAsInt());

        // The dialog's 确定 would be a second tap shortly after the punch tap, so the guard window
        // must pass first.
        pauseForClickGuard();
        ask.findViewById(R.id.tvSure).performClick();
        waitForToast("打卡成功");
        Wait.until(() -> punchButton(screen, "观景台") == null ? Boolean.TRUE : null);
        JsonObject point = point(taskInfo("101"), "12");
        assertEquals(1, point.get("status").getAsInt());
        // A confirmed out-of-range punch is stored with scope 1.
        assertEquals(1, point.get("scope").getAsInt());
    }

    @Test
    public void punchBeforeAFixOnlyAsksForSignal() {
        // No location is simulated in this test, so the punch only toasts the weak-signal message
        // and records nothing.
        TaskExecuteActivity screen = openTask();
        punchButton(screen, "东门").performClick();
        waitForToast("信号较弱，努力获取位置中");
        assertEquals(0, point(taskInfo("101"), "11").get("status").getAsInt());
    }

    @Test
    public void qrPunchWithAWrongCodeThenTheRightOne() throws IOException {
        // This spot is used for every 配电房 test; punching that point opens the QR scanner instead
        // of punching by location.
        standAt(28.6830, 115.8940);
        TaskExecuteActivity screen = openTask();
        punchButton(screen, "配电房").performClick();
        ScanQRCordActivity scan = (ScanQRCordActivity) App.next();
        assertTrue(App.texts(scan).contains("请扫描 配电房 的二维码"));
        ZBarView camera = scan.findViewById(R.id.zbarView);
        // The code for point 12 is refused while 配电房 (point 13) is expected, and the scanner stays
        // open for another try.
        camera.presentCode("id=12");
        waitForToast("该二维码不匹配当前点位，请确认后再试");
        assertFalse(scan.isFinishing());

        // The matching code closes the scanner and opens the photo punch screen.
        camera.presentCode("id=13");
        PunchCardQRActivity punch = (PunchCardQRActivity) App.next();
        assertTrue(scan.isFinishing());
        pickPhoto(punch);
        ((EditText) punch.findViewById(R.id.etDescribe)).setText("配电房门锁完好");
        commit(punch);
        waitForToast("打卡成功");
        assertTrue(punch.isFinishing());
        Wait.until(() -> punchButton(screen, "配电房") == null ? Boolean.TRUE : null);

        // The first record of task 101 carries the point id, the typed description and image URLs
        // that point at downloads of the uploaded photo.
        JsonObject record = taskInfo("101").getAsJsonArray("SPatrolPointRecordList").get(0).getAsJsonObject();
        assertEquals("13", record.get("pointId").getAsString());
        assertEquals("配电房门锁完好", record.get("content").getAsString());
        assertTrue(record.get("images").getAsString().contains("download/file_id="));
    }

    @Test
    public void qrPunchOnAnotherTaskWantsItsOwnPhoto() throws IOException {
        standAt(28.6830, 115.8940);
        PunchCardQRActivity first = scanPowerRoom(openTask("东区日常巡检"));
        pickPhoto(first);
        commit(first);
        waitForToast("打卡成功");

        // Task 102 starts without the photo just uploaded for the same point in task 101;
        // committing without one is refused and nothing is recorded for it.
        PunchCardQRActivity second = scanPowerRoom(openTask("东区凌晨巡检"));
        commit(second);
        waitForToast("请至少选择一张图片");
        assertFalse(second.isFinishing());
        assertEquals(0, taskInfo("102").getAsJsonArray("SPatrolPointRecordList").size());
    }

    @Test
    public void aNewPickDropsThePhotosOfTheOldOneStillUploading() throws IOException {
        standAt(28.6830, 115.8940);
        PunchCardQRActivity punch = scanPowerRoom(openTask());
        ((RecyclerView) punch.findViewById(R.id.rvPicture)).getChildAt(0).performClick();
        String first, second;
        Map<String, String> firstPick;
        synchronized (server.store()) { // holds both uploads until the second pick is made
            first = handBackPhoto();
            // Holds on to the map of the first pick: after the second pick
            // Constants.pictureUploadPaths refers to another map, and the wait checks each path
            // landed in its own map.
            firstPick = Constants.pictureUploadPaths;
            second = handBackPhoto();
        }
        Wait.until(() -> firstPick.containsKey(first) && Constants.pictureUploadPaths.containsKey(second) ? Boolean.TRUE : null);
        commit(punch);
        waitForToast("打卡成功");
        JsonObject record = taskInfo("101").getAsJsonArray("SPatrolPointRecordList").get(0).getAsJsonObject();
        // Only the second pick's one photo reaches the record; the first pick's upload is dropped.
        assertEquals(1, record.get("images").getAsString().split(",").length);
    }

    @Test
    public void leavingTheQrPunchWithinTheDelaySendsNoClockIn() throws IOException {
        standAt(28.6830, 115.8940);
        PunchCardQRActivity punch = scanPowerRoom(openTask());
        pickPhoto(punch);
        // Committing without idling, so the two-second delay has not run when the screen is
        // destroyed.
        punch.findViewById(R.id.btnCommit).performClick();
        App.destroyAndLetTheCommitDelayPass(punch);
        assertEquals(0, taskInfo("101").getAsJsonArray("SPatrolPointRecordList").size());
    }

    /**
     * The inspection map (opened on its own) follows fixes past its bundled points and lets the compass go while stopped;
     * within its first second, as its punch list, laid out later, has no binding for its rows.
     */
    @Test
    public void inspectionMapFollowsFixesAndLetsTheCompassGoWhileStopped() {
        standAt(LOOKOUT[0], LOOKOUT[1]);
        // Reports InspectionMapActivity as the top running task before it is built.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), InspectionMapActivity.class);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setTasks(List.of(top));
        ActivityController<InspectionMapActivity> controller = Robolectric.buildActivity(InspectionMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectionMapActivity.class).putExtra("key_intent_id", 101)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        BaiduMap map = ((MapView) controller.get().findViewById(R.id.bmapView)).getMap();
        assertEquals(LOOKOUT[0], map.myLocationData.latitude, 1e-9);

        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Pausing and stopping must unregister the activity's sensor listener, and starting again
        // must register it anew.
        controller.pause().stop();
        assertFalse(shadowOf(sensors).hasListener(controller.get()));
        controller.start();
        assertTrue(shadowOf(sensors).hasListener(controller.get()));
    }

    /** Puts the device at the given place (the fix the location stand-in reads). */
    private static void standAt(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Accuracy of 10 m and the current wall-clock time.
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix);
    }

    /** Moves the device there and lets the next 3-second fix come. */
    private static void walkTo(double latitude, double longitude) {
        standAt(latitude, longitude);
        // Advancing three seconds lets the next location update arrive before the caller checks
        // the map.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Opens task 101 from its row on the home list, once its points are shown and a fix had time to come. */
    private static TaskExecuteActivity openTask() {
        return openTask("东区日常巡检");
    }

    private static TaskExecuteActivity openTask(String name) {
        // A new home screen each call replaces the static home that later checks read.
        home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        RecyclerView tasks = home.findViewById(R.id.rvInspectionTask);
        Wait.until(() -> child(tasks, name)).performClick();
        TaskExecuteActivity screen = (TaskExecuteActivity) App.next();
        RecyclerView points = screen.findViewById(R.id.rvPunchCard);
        // Three point rows mean the task info has been loaded; every test assumes the three-point
        // route of task 101.
        Wait.until(() -> points.getAdapter().getItemCount() == 3 ? Boolean.TRUE : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    /** Scans the power room's code (id=13) from its punch button: the QR punch screen. */
    private static PunchCardQRActivity scanPowerRoom(TaskExecuteActivity screen) {
        punchButton(screen, "配电房").performClick();
        ((ZBarView) App.next().findViewById(R.id.zbarView)).presentCode("id=13");
        return (PunchCardQRActivity) App.next();
    }

    /** Taps the add cell; the gallery is the picker library's screen: the run hands back its pick, once uploaded. */
    private static void pickPhoto(PunchCardQRActivity punch) throws IOException {
        RecyclerView pictures = punch.findViewById(R.id.rvPicture);
        pictures.getChildAt(0).performClick();
        handBackPhoto();
        // Waits until exactly one path is in Constants.pictureUploadPaths, which the tests take as
        // the photo's upload having finished.
        Wait.until(() -> Constants.pictureUploadPaths.size() == 1 ? Boolean.TRUE : null);
    }

    /** Hands a new photo to the open picker's listener as its pick; gives the photo's path. */
    private static String handBackPhoto() throws IOException {
        File photo = File.createTempFile("photo", ".jpg");
        // A fresh temp file each call, so every pick has a distinct path.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/jpeg");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the picker's static result listener directly, as the picker's own screen would on
        // a pick.
        PictureSelectionConfig.listener.onResult(picked);
        return photo.getPath();
    }

    /** Commits and lets the 2-second delay before the clock-in pass. */
    private static void commit(PunchCardQRActivity punch) {
        punch.findViewById(R.id.btnCommit).performClick();
        // Two seconds of looper time let the delayed clock-in run before the caller waits for its
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The visible punch button of the point row with that name, or null. */
    private static View punchButton(Activity screen, String pointName) {
        View row = child(screen.findViewById(R.id.rvPunchCard), pointName);
        View button = row == null ? null : row.findViewById(R.id.llPunchCard);
        // A hidden button counts as absent, which is how the tests see that a point was punched.
        return button != null && button.getVisibility() == View.VISIBLE ? button : null;
    }

    private static View child(RecyclerView list, String text) {
        // Measures at 1080 px wide and at most 5000 px tall, then lays out on every call, so rows
        // bound since the last call exist as children before they are scanned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Returns the first row holding a TextView whose whole text equals the given text; null
        // while none does keeps Wait.until polling.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view == null) {
            return false;
        }
        // contentEquals demands an exact match, so "东门" does not match a longer text that contains
        // it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends Overlay> List<T> overlays(BaiduMap map, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Keeps the map's overlay order, so index 0 is the earliest overlay of that type.
        for (Overlay overlay : map.overlays) {
            if (type.isInstance(overlay)) {
                out.add(type.cast(overlay));
            }
        }
        return out;
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so a toast shown after the awaited one hides it.
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? Boolean.TRUE : null);
    }

    /** isClickAllowed lets a second tap through only a second after the first. */
    private static void pauseForClickGuard() {
        try {
            // 1100 ms leaves a margin over the one-second guard.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag the catch cleared.
            Thread.currentThread().interrupt();
        }
    }

    /** The stand-in's task info (what getTaskInfo asks for). */
    private static JsonObject taskInfo(String taskId) {
        try {
            // Each call opens a new connection and posts {"taskId": id}, so every read sees the
            // server's current data.
            URL url = new URL(base + "jk/cruisingcheck-api/cruisingcheck/sPatrolPointRecord/findPage");
            HttpURLConnection http = (HttpURLConnection) url.openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                // The id is pasted into the JSON unescaped; callers pass plain digits only.
                out.write(("{\"taskId\":\"" + taskId + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                // Returns the "data" object; sPatrolTask, pointMapByRouteList and
                // SPatrolPointRecordList are read from it.
                return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
            }
        } catch (IOException e) {
            // Turns I/O failure into a test failure, so callers need no checked exception.
            throw new AssertionError(e);
        }
    }

    private static JsonObject point(JsonObject taskInfo, String pointId) {
        // Ids are compared as strings; a missing point fails the test at once rather than
        // returning null.
        for (var p : taskInfo.getAsJsonArray("pointMapByRouteList")) {
            if (pointId.equals(p.getAsJsonObject().get("id").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        throw new AssertionError("no point " + pointId);
    }

    /** How many track points the stand-in holds for the task. */
    private static int track(String taskId) {
        // The track is a JSON array held as a string; an empty string means no points yet.
        String json = taskInfo(taskId).getAsJsonObject("sPatrolTask").get("clockintaskroutepoi").getAsString();
        return json.isEmpty() ? 0 : JsonParser.parseString(json).getAsJsonArray().size();
    }
}
