/*
 * Drives the event report screen end to end under Robolectric against a stub server, and reads
 * back through the server what a commit stored. setUp logs in and opens the screen. Each test
 * fills inputs through helpers and commits, then checks the result with events(), event() and
 * download(). Other screens are replaced by capturing the intent the report screen starts and
 * feeding a result back with receiveResult. Static state shared with the app (upload paths,
 * EventBus registration, the audio source) is reset around each test. Commits run after a delay,
 * so helpers advance the main looper before they check outcomes.
 */
package com.ralnodor.xg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnodor.xg.function.videorecorde.RecordVideoActivity;
import com.ralnodor.xg.stub.StubServer;
import com.ralnodor.xg.view.activitys.LauncherActivity;
import com.ralnodor.xg.view.activitys.LocationSelectActivity;
import com.ralnodor.xg.view.activitys.RecordEventActivity;
import com.ralnodor.xg.view.activitys.ReportEventActivity;
import com.ralnodor.xg.view.activitys.ReportSuccessActivity;
import com.ralnodor.xg.view.activitys.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: report an event from the main screen's report button with a place, a type, a grid, text, a photo, a voice
 * clip and a video; the checks on missing inputs; the two ways a commit goes (video upload first, or straight).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportEventTest {
    /**
     * Path of the stub's event listing, appended to server.baseUrl() in events(); it is queried
     * with POST and a JSON body.
     */
    private static final String EVENTS = "jk/cruisingcheck-api/cruisingcheck/sPatrolIncident/findPageApp";
    private StubServer server;
    /**
     * Screen under test. aSecondReportWithNoPhotoIsRefused swaps it for a freshly opened one, and
     * tearDown unregisters whichever one is current.
     */
    private ReportEventActivity report;

    @Before
    public void setUp() {
        server = App.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.MEDIAPERMS);
        // Static list that pickPhoto waits on until it holds exactly one path. Left over from a
        // previous test, it would already hold entries, and that wait would see the wrong size.
        Constants.pictureUploadPaths = null;
        // The place screen reads this last known fix. Its coordinates show up later as
        // "28.680100,115.890100" in the place field and as 28.6801 and 115.8901 in the stored
        // event.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6801);
        fix.setLongitude(115.8901);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        report = openReportFromMainScreen();
    }

    @After
    public void tearDown() {
        // the app's classes outlive the test: the screen must not answer the next test's events
        if (EventBus.getDefault().isRegistered(report)) {
            EventBus.getDefault().unregister(report);
        }
        // recordVoice installs a static sample source, which must not feed the next test's
        // microphone.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void reportsAnEventWithEveryKindOfInput() throws Exception {
        pickPlace();
        pick(R.id.etEventType, "安全隐患");
        pick(R.id.etGrid, "东区二网格");
        type(R.id.etDetailedAddress, "入口右侧");
        type(R.id.etTaskTitle, "路灯不亮");
        type(R.id.etDescribe, "入口右侧路灯夜间不亮");
        File photo = pickPhoto();

        // 48000 * 5 / 2 = 120000 samples, which is 2.5 s at 48 kHz. The list row's text starting
        // with "2" reflects those whole seconds.
        RecyclerView audios = recordVoice(48000 * 5 / 2);
        assertTrue(texts(audios).startsWith("2"));
        // Every media source now reports 2500 ms with no preparation delay, so tapping the clip
        // can start playback at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2500, 0));
        audios.getChildAt(0).findViewById(R.id.rlAudio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While the clip plays, its row background has the same fill colour as the shape_82d655_34
        // drawable.
        assertEquals(color(R.drawable.shape_82d655_34), color(audios.getChildAt(0).findViewById(R.id.rlAudio).getBackground()));

        File video = write(new File(Constants.FILE_VIDEO_PATH, "clip.mp4"), 4096);
        recordVideo(video);
        assertEquals(View.VISIBLE, report.findViewById(R.id.ivVideoDelete).getVisibility());

        report.findViewById(R.id.btnCommit).performClick();
        Activity success = App.start(nextScreen());
        assertTrue(success instanceof ReportSuccessActivity);
        // A successful commit both opens the success screen and finishes the report screen.
        assertTrue(report.isFinishing());

        JsonObject event = event("路灯不亮");
        assertEquals("2", event.get("type").getAsString());
        assertEquals("安全隐患", event.get("typeName").getAsString());
        assertEquals(2, event.get("gridid").getAsInt());
        assertEquals("东区二网格", event.get("gridName").getAsString());
        // The address is the place text, two spaces, then the detailed address typed above.
        assertEquals("28.680100,115.890100  入口右侧", event.get("incidentAddress").getAsString());
        assertEquals("入口右侧路灯夜间不亮", event.get("incidentDescription").getAsString());
        assertEquals("28.6801", event.get("latitude").getAsString());
        assertEquals("115.8901", event.get("longitude").getAsString());
        assertEquals("李巡检", event.get("reportperson").getAsString());
        String image = event.get("images").getAsString(), audio = event.get("audios").getAsString();
        // The stored image list ends in one trailing separator character, which is cut off before
        // downloading. The bytes must equal the JPEG that pickPhoto wrote.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), download(image.substring(0, image.length() - 1)));
        assertArrayEquals(Files.readAllBytes(video.toPath()), download(event.get("videos").getAsString()));
        byte[] wav = download(audio.substring(0, audio.length() - 1));
        // 120000 16-bit samples make 240000 bytes, plus the 44-byte WAV header, which is 240044 in
        // all.
        assertEquals(44 + 48000 * 5, wav.length);
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        // Remarks equal the audio list with "#&l&#2" inserted before each comma. With one clip,
        // "a," becomes "a#&l&#2,".
        assertEquals(audio.replace(",", "#&l&#2,"), event.get("remarks").getAsString());

        success.findViewById(R.id.btnGoEvent).performClick();
        Intent events = shadowOf(success).getNextStartedActivity();
        assertEquals(RecordEventActivity.class.getName(), events.getComponent().getClassName());
        // The key is read with a default of true, so this passes only if the success screen put
        // false there explicitly.
        assertFalse(events.getBooleanExtra("key_intent_is_from_home", true));
        success.findViewById(R.id.btnGoHome).performClick();
        assertEquals(LauncherActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordsAVideoWithTheBackCameraAndShowsIt() {
        // Camera 0 faces front and camera 1 faces back, so the last opened id tells which facing
        // the recorder picked.
        Camera.CameraInfo front = new Camera.CameraInfo(), back = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, back);
        // A 480p profile is registered for camera 1 only, the camera the recorder is expected to
        // use.
        ShadowCamcorderProfile.addProfile(1, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_480P, MediaRecorder.OutputFormat.MPEG_4,
                        MediaRecorder.VideoEncoder.H264, 2000000, 30, 640, 480, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
        Intent request = openRecorder();
        Activity recorder = App.start(request);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) recorder.findViewById(R.id.svPreview)).getFakeSurfaceHolder();
        // Robolectric creates no real surface, so the preview callbacks are fired by hand;
        // otherwise the recorder would have no surface to start on.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Button record = recorder.findViewById(R.id.btnRecord);
        record.performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The first click starts recording on the back camera and relabels the button; the second
        // click stops and finishes the screen.
        assertEquals("停止", record.getText().toString());
        record.performClick();
        assertTrue(recorder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        String path = shadowOf(recorder).getResultIntent().getStringExtra("key_intent_video_path");
        assertTrue(path, path.startsWith(Constants.FILE_VIDEO_PATH) && path.endsWith(".mp4"));
        // Hands the recorder's real result back to the report screen, closing the loop that
        // recordVideo skips.
        shadowOf(report).receiveResult(request, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        assertEquals(View.VISIBLE, report.findViewById(R.id.ivVideoDelete).getVisibility());
    }

    @Test
    public void missingInputsShowTheirToastAndSendNothing() throws Exception {
        commitExpecting("请选择事件发生地址");
        pickPlace();
        commitExpecting("请输入事件发生的详细地址");
        type(R.id.etDetailedAddress, "入口右侧");
        commitExpecting("请输入事件名称");
        type(R.id.etTaskTitle, "路灯不亮");
        commitExpecting("请选择事件类型");
        pick(R.id.etEventType, "设施损坏");
        commitExpecting("请至少选择一张图片");
        // Two is the listing size while no commit in a test has reached the server. A successful
        // report makes it three, as the next test shows.
        assertEquals(2, events().size());
    }

    @Test
    public void aSecondReportWithNoPhotoIsRefused() throws Exception {
        fillIn("路灯不亮");
        pickPhoto();
        report.findViewById(R.id.btnCommit).performClick();
        Activity success = App.start(nextScreen());
        EventBus.getDefault().unregister(report); // the finished screen is never destroyed here
        success.findViewById(R.id.btnGoHome).performClick();
        // Goes home through the success screen and opens a new report screen from the launcher's
        // report button.
        App.start(shadowOf(success).getNextStartedActivity()).findViewById(R.id.tvReportEvent).performClick();
        report = (ReportEventActivity) App.next();

        fillIn("井盖缺失");
        // The new screen must not reuse the first report's photo, so it asks for a picture again.
        commitExpecting("请至少选择一张图片");
        assertEquals(3, events().size());
    }

    @Test
    public void leavingWithinTheCommitDelaySendsNothing() throws Exception {
        fillIn("路灯不亮");
        pickPhoto();
        report.findViewById(R.id.btnCommit).performClick();
        // The commit waits on a delay; destroying the screen before the delay ends must keep the
        // event from ever being sent.
        App.destroyAndLetTheCommitDelayPass(report);
        assertEquals(2, events().size());
    }

    @Test
    public void commitUploadsTheVideoFirstOrSavesStraightAway() throws Exception {
        fillIn("路灯不亮");
        pickPhoto();
        // A zero-byte video makes the upload fail, which exercises the path where the video goes
        // up before the event is saved.
        recordVideo(write(new File(Constants.FILE_VIDEO_PATH, "empty.mp4"), 0));

        report.findViewById(R.id.btnCommit).performClick();
        Wait.until(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // Idling past the commit delay shows that a failed upload neither saves the event nor
        // opens the success screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(report).getNextStartedActivity());
        assertEquals(2, events().size());

        // With the video removed, the commit saves straight away. Videos is then empty, and the
        // blank description falls back to the screen's default text.
        report.findViewById(R.id.ivVideoDelete).performClick();
        report.findViewById(R.id.btnCommit).performClick();
        assertEquals(ReportSuccessActivity.class.getName(), nextScreen().getComponent().getClassName());
        JsonObject event = event("路灯不亮");
        assertEquals("", event.get("videos").getAsString());
        assertEquals("暂无上报内容的详细描述", event.get("incidentDescription").getAsString());
        assertTrue(event.get("images").getAsString().contains("file_id="));
    }

    /** Logs in as xunjian01 through the start and login screens, then taps the main screen's report button. */
    private static ReportEventActivity openReportFromMainScreen() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // One second of main-looper time lets the splash screen move on to the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity login = App.next();
        ((EditText) login.findViewById(R.id.etAccount)).setText("xunjian01");
        ((EditText) login.findViewById(R.id.etPassward)).setText("patrol123");
        login.findViewById(R.id.btnLogin).performClick();
        Activity launcher = App.next();
        // Tab index 2 of the bottom navigation holds the report entry, whose button opens the
        // report screen.
        find(launcher.getWindow().getDecorView(), AHBottomNavigation.class).getChildAt(2).performClick();
        launcher.findViewById(R.id.tvReportEvent).performClick();
        return (ReportEventActivity) App.next();
    }

    /** The place screen gets the fix and its POI list; confirming returns the preselected first POI. */
    private void pickPlace() {
        report.findViewById(R.id.etIncidentSite).performClick();
        // startActivityForResult is also logged as a plain start. Draining both queues keeps later
        // getNextStartedActivity checks, such as in commitExpecting, from seeing this intent.
        Intent request = shadowOf(report).getNextStartedActivityForResult().intent;
        shadowOf(report).getNextStartedActivity();
        Activity place = App.start(request);
        RecyclerView pois = place.findViewById(R.id.rvLocationPoi);
        // The POI list fills asynchronously; the lambdas here answer null to mean not ready yet.
        Wait.until(() -> pois.getChildCount() > 0 ? true : null);
        assertTrue(texts(pois).contains("28.680100,115.890100"));
        place.findViewById(R.id.tvRightOne).performClick();
        assertTrue(place.isFinishing());
        shadowOf(report).receiveResult(request, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        assertEquals("28.680100,115.890100", ((TextView) report.findViewById(R.id.etIncidentSite)).getText().toString());
    }

    /** Taps a field until its list dialog shows (the lists load in the background), then taps the row. */
    private void pick(int field, String row) {
        Dialog dialog = Wait.until(() -> {
            // Clicks again on every try, because a click made before the lists load may open
            // nothing.
            report.findViewById(field).performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() ? shown : null;
        });
        RecyclerView list = dialog.findViewById(R.id.rvEventType);
        Wait.until(() -> list.getChildCount() > 0 ? true : null);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches the row's whole text, gathered by texts(); a click is expected to close the
            // dialog.
            if (texts(list.getChildAt(i)).equals(row)) {
                list.getChildAt(i).performClick();
            }
        }
        assertFalse(dialog.isShowing());
        assertEquals(row, ((TextView) report.findViewById(field)).getText().toString());
    }

    /** Every input a commit checks before the photo: place, detailed address, name and type. */
    private void fillIn(String name) {
        pickPlace();
        type(R.id.etDetailedAddress, "入口右侧");
        type(R.id.etTaskTitle, name);
        pick(R.id.etEventType, "设施损坏");
    }

    private void type(int field, String text) {
        ((EditText) report.findViewById(field)).setText(text);
    }

    /**
     * Taps the add cell; the picker (PictureSelector in callback mode: forResult(listener)) hands its pick to that
     * listener, on Android Q and later as a content address with the compressed copy's path.
     */
    private File pickPhoto() throws IOException {
        RecyclerView pictures = report.findViewById(R.id.rvPicture);
        // The last cell of the picture list is the add cell.
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        assertTrue(shadowOf(report).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "compressed.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64×48 JPEG, so the uploaded bytes can be compared byte for byte after
            // download.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/7");
        media.setMimeType("image/jpeg");
        media.setCompressed(true);
        media.setCompressPath(photo.getAbsolutePath());
        media.setAndroidQToPath(photo.getAbsolutePath());
        // Calls the picker's static result listener directly, as the picker would after a
        // selection.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        Wait.until(() -> Constants.pictureUploadPaths.size() == 1 ? true : null);
        // Two items: the picked photo plus the add cell.
        assertEquals(2, pictures.getAdapter().getItemCount());
        return photo;
    }

    /** Holds the voice button while the microphone gives the samples (a 48 kHz clip), then lets go. */
    private RecyclerView recordVoice(int samples) {
        AtomicInteger samplesLeft = new AtomicInteger(samples);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
                // Hands out at most what is left of the requested samples, then 0 once the count
                // runs out. That lets recordVoice wait for the count to reach zero before
                // releasing the button.
                int n = Math.min(samplesLeft.get(), size);
                for (int i = 0; i < n; i++) {
                    // A sawtooth repeating every 48 samples, from -14000 up to 47 * 600 - 14000 =
                    // 14200, kept within the 16-bit range. The index restarts at each read.
                    data[offset + i] = (short) ((i % 48) * 600 - 14000);
                }
                samplesLeft.addAndGet(-n);
                return n;
            }
        });
        View btnAudio = report.findViewById(R.id.btnAudio);
        btnAudio.performLongClick();
        Wait.until(() -> samplesLeft.get() == 0 ? true : null);
        // Releasing the long press takes a touch ACTION_UP, not a click.
        btnAudio.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        RecyclerView audios = report.findViewById(R.id.rvAudio);
        Wait.until(() -> audios.getChildCount() == 1 ? true : null);
        return audios;
    }

    /** Taps the video cell; in the recorder screen's place the test hands back a file it wrote. */
    private void recordVideo(File video) {
        shadowOf(report).receiveResult(openRecorder(), Activity.RESULT_OK, new Intent().putExtra("key_intent_video_path", video.getAbsolutePath()));
    }

    /** Taps the video cell, with notification policy access granted; the recorder's request (17). */
    private Intent openRecorder() {
        // Access is granted before the tap, since the tap is done with this access in place.
        shadowOf((NotificationManager) report.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        report.findViewById(R.id.ivVideo).performClick();
        ShadowActivity.IntentForResult started = shadowOf(report).getNextStartedActivityForResult();
        // Same double drain as in pickPlace.
        shadowOf(report).getNextStartedActivity();
        assertEquals(RecordVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        // The report screen matches its result against request code 17.
        assertEquals(17, started.requestCode);
        return started.intent;
    }

    private void commitExpecting(String toast) throws IOException {
        report.findViewById(R.id.btnCommit).performClick();
        // Three seconds past any commit delay, so a commit that slipped through would already have
        // started the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(report).getNextStartedActivity());
    }

    /** The screen the report screen opens, running the delayed commit on the way. */
    private Intent nextScreen() {
        return Wait.until(() -> {
            // Each try advances the main looper 500 ms, which is what lets the delayed commit run;
            // null from getNextStartedActivity means keep waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(report).getNextStartedActivity();
        });
    }

    private JsonArray events() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + EVENTS).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The query asks for up to 50 events for the reporter, so a single page covers every event
        // a test can create.
        c.getOutputStream().write("{\"reportperson\":\"李巡检\",\"reportDates\":\"4\",\"size\":50}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            // Only data.list is kept; the rest of the response is ignored.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list");
        }
    }

    private JsonObject event(String name) throws IOException {
        for (JsonElement e : events()) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        // A missing name fails the test here instead of with a null pointer later.
        throw new AssertionError("no event " + name);
    }

    private static byte[] download(String address) throws IOException {
        try (InputStream in = new URL(address).openStream()) {
            return in.readAllBytes();
        }
    }

    private static int color(int drawable) {
        return color(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), drawable));
    }

    private static int color(android.graphics.drawable.Drawable drawable) {
        // Only works for GradientDrawable backgrounds; the colour compared is the ColorStateList's
        // default.
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    /**
     * TextViews give their own text, groups the depth-first concatenation of their children, and
     * any other view gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Depth-first search returning the first view of the type, or null when none exists.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static File write(File file, int size) throws IOException {
        // Creates the video folder if needed, so the file can be written there.
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // The pattern i * 7 wraps at 256 and makes a content check meaningful; a size of 0
            // gives the empty file used to make the upload fail.
            bytes[i] = (byte) (i * 7);
        }
        Files.write(file.toPath(), bytes);
        return file;
    }
}
