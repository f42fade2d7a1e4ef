/*
 * Exercises the temporary-task flow end to end under Robolectric: a stored login, a tap on a row
 * in the main screen's task list, the confirm screen, the report screen with a photo and a video,
 * and the detail screen of a finished task. Photo picking and video recording are not run; the
 * tests answer them the way those screens would, through the picker's static result listener and a
 * faked activity result. After each commit the task is read back from the server's HTTP API with
 * OkHttp, so the screens can be compared with what the server stored. Some tests seed the server
 * through the same API before opening the app.
 */
package com.ralnodor.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.function.videorecorde.RecordVideoActivity;
import com.ralnodor.xg.view.activitys.LauncherActivity;
import com.ralnodor.xg.view.activitys.TempTaskConfirmActivity;
import com.ralnodor.xg.view.activitys.TempTaskDetailActivity;
import com.ralnodor.xg.view.activitys.TempTaskReportActivity;
import com.ralnodor.xg.view.dialog.TaskComplateDialog;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs: open a temporary task, report it with a photo and a video, and view a finished one. */
@RunWith(RobolectricTestRunner.class)
public class TemporaryTaskTest {

    /**
     * Name of the task as shown in the home list row and on the confirm screen.
     */
    private static final String TASK = "东门临时检查";
    /**
     * Read once per test instance from the server that App.server() gives.
     */
    private final String base = App.server().baseUrl();

    @Test
    public void reportTemporaryTaskFromTheHomeList() throws IOException {
        logIn();
        // setup brings the main screen to resumed, which loads the task list where the row is then
        // looked up.
        Activity confirm = openRow(Robolectric.buildActivity(LauncherActivity.class).setup().get(), TASK);
        assertTrue(confirm instanceof TempTaskConfirmActivity);
        assertTrue(App.texts(confirm).contains("东门临时检查 | 任务时间"));
        assertTrue(App.texts(confirm).contains("检查东门护栏和指示牌是否完好。"));
        BaiduMap map = ((MapView) confirm.findViewById(R.id.bmapView)).getMap();
        // Both the map's centre and its my-location point sit at the task's coordinates, compared
        // to within 1e-6 degrees.
        assertEquals(28.6801, map.mapStatus.target.latitude, 1e-6);
        assertEquals(115.8901, map.mapStatus.target.longitude, 1e-6);
        assertEquals(28.6801, map.myLocationData.latitude, 1e-6);

        Activity report = execute(confirm);
        ((EditText) report.findViewById(R.id.etDescribe)).setText("护栏完好");
        String photoUrl = pickPhoto(report);
        recordVideo(report);
        // The commit is delayed; awaitCompletion advances time until it has run and the completion
        // dialog appears.
        report.findViewById(R.id.btnCommit).performClick();

        Dialog done = awaitCompletion();
        JsonObject task = task("120");
        assertEquals(3, task.get("status").getAsInt());
        assertEquals("护栏完好", task.get("describes").getAsString());
        // Images are stored comma-terminated, so a single photo gives its address followed by one
        // comma.
        assertEquals(photoUrl + ",", task.get("images").getAsString());
        // Fetching the stored addresses returns the written file contents, which shows the uploads
        // reached the server.
        assertEquals("jpeg-bytes", get(photoUrl));
        assertEquals("video-bytes", get(task.get("videos").getAsString()));
        // The time in the dialog must be the server's completionDate, not a device-side clock.
        assertEquals("完成时间： " + task.get("completionDate").getAsString(),
                ((TextView) done.findViewById(R.id.tvCompleteTime)).getText().toString());

        done.findViewById(R.id.tvBack).performClick();
        Activity home = App.next();
        assertTrue(home instanceof LauncherActivity);
        // Going back from the completion dialog finishes the report screen and starts the home
        // screen.
        assertTrue(report.isFinishing());
        // The refreshed row must show the finished status; it is polled because the list reloads
        // asynchronously.
        assertTrue(texts(Wait.until(() -> row(home, TASK))).contains("已完成"));
    }

    @Test
    public void reportWithTheVideoRemovedCommitsWithoutOne() throws IOException {
        logIn();
        Activity report = execute(openRow(Robolectric.buildActivity(LauncherActivity.class).setup().get(), TASK));
        pickPhoto(report);
        recordVideo(report);
        // Deleting the recorded video hides its play button, so the commit must carry no video.
        report.findViewById(R.id.ivVideoDelete).performClick();
        assertEquals(View.GONE, report.findViewById(R.id.ivPlayVideo).getVisibility());
        report.findViewById(R.id.btnCommit).performClick();

        awaitCompletion().findViewById(R.id.tvBack).performClick();
        JsonObject task = task("120");
        assertEquals(3, task.get("status").getAsInt());
        // The description was left empty, so the server holds the app's default description text.
        assertEquals("暂无上报内容的详细描述", task.get("describes").getAsString());
        // A missing video is stored as an empty string, not as an absent field.
        assertEquals("", task.get("videos").getAsString());

        // Viewed as finished, it has no video section.
        Activity detail = openRow(App.next(), TASK);
        assertTrue(detail instanceof TempTaskDetailActivity);
        assertTrue(App.texts(detail).contains("暂无上报内容的详细描述"));
        assertEquals(View.GONE, detail.findViewById(R.id.rlVideo).getVisibility());
    }

    @Test
    public void leavingTheReportWithinTheCommitDelaySendsNothing() throws IOException {
        logIn();
        Activity report = execute(openRow(Robolectric.buildActivity(LauncherActivity.class).setup().get(), TASK));
        pickPhoto(report);
        report.findViewById(R.id.btnCommit).performClick();
        // The report screen is destroyed while the commit is still delayed, and the delay then
        // passes; nothing may reach the server.
        App.destroyAndLetTheCommitDelayPass(report);
        // Status 0 is the untouched state, as opposed to 3 after a finished report.
        assertEquals(0, task("120").get("status").getAsInt());
    }

    @Test
    public void viewFinishedTemporaryTaskFetchesItsVideo() throws IOException {
        // Seeds a finished task through the upload and save endpoints, so only the detail screen
        // is under test.
        String photo = upload(file("photo.jpg", "jpeg-bytes"));
        String video = upload(file("clip.mp4", "video-bytes"));
        post("jk/cruisingcheck-api/cruisingcheck/sPatrolTask/save", json("{\"id\":\"120\",\"status\":\"3\",\"describes\":\"护栏完好\","
                + "\"images\":\"" + photo + ",\",\"videos\":\"" + video + "\"}"));
        logIn();
        Activity detail = openRow(Robolectric.buildActivity(LauncherActivity.class).setup().get(), TASK);
        assertTrue(detail instanceof TempTaskDetailActivity);
        assertTrue(App.texts(detail).contains("护栏完好"));
        assertTrue(App.texts(detail).contains("检查东门护栏和指示牌是否完好。"));
        // The single seeded photo gives exactly one picture cell.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvPicture)).getAdapter().getItemCount());

        View play = detail.findViewById(R.id.ivPlayVideo);
        // The play button appears only once the video is in place, so it is polled.
        Wait.until(() -> play.getVisibility() == View.VISIBLE ? true : null);
        play.performClick();
        Intent player = shadowOf(detail).getNextStartedActivity();
        assertEquals(PictureVideoPlayActivity.class.getName(), player.getComponent().getClassName());
        File local = new File(player.getStringExtra("videoPath"));
        // The detail screen downloads the video into FILE_VIDEO_PATH and passes its local path to
        // the player.
        assertEquals(new File(Constants.FILE_VIDEO_PATH), local.getParentFile());
        assertEquals("video-bytes", new String(Files.readAllBytes(local.toPath())));
        assertNotNull(App.start(player));
    }

    @Test
    public void confirmScreenBranches() {
        logIn();
        // A cancelled task shows its status and offers no execution.
        TaskEntity cancelled = new Gson().fromJson("{\"id\":\"120\",\"name\":\"东门临时检查\",\"taskSource\":2,"
                + "\"status\":4,\"statusName\":\"已取消\",\"latitude\":\"28.6801\",\"longitude\":\"115.8901\"}", TaskEntity.class);
        // The task is built from JSON with status 4 to reach the cancelled branch without the
        // server.
        Activity shown = App.start(new Intent(RuntimeEnvironment.getApplication(), TempTaskConfirmActivity.class)
                .putExtra("key_intent_tempoary", cancelled));
        assertEquals(View.GONE, shown.findViewById(R.id.btnExecute).getVisibility());
        assertTrue(App.texts(shown).contains("任务状态 | 已取消"));

        // Refused media permissions: a message, and the report screen does not open.
        Activity confirm = openRow(Robolectric.buildActivity(LauncherActivity.class).setup().get(), TASK);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.btnExecute).getVisibility());
        confirm.findViewById(R.id.btnExecute).performClick();
        // This test grants no permissions, so btnExecute asks for them, and the request must
        // include the camera.
        ShadowActivity.PermissionsRequest asked = shadowOf(confirm).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        // Every requested permission is answered with denied, then the looper runs the screen's
        // reaction.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        confirm.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("部分权限被拒绝，影响该功能使用，请在设置中开启相机和录音权限", ShadowToast.getTextOfLatestToast());
        // The latest start is still the permission request: no report screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(confirm).getNextStartedActivity().getAction());
    }

    /** Taps btnExecute with the media permissions granted; the report screen opens. */
    private static Activity execute(Activity confirm) {
        // Granting Constants.MEDIAPERMS first lets btnExecute go straight to the report screen,
        // with no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.MEDIAPERMS);
        confirm.findViewById(R.id.btnExecute).performClick();
        Activity report = App.next();
        assertTrue(report instanceof TempTaskReportActivity);
        return report;
    }

    /** Taps the add cell and returns a written photo as the picker does; gives its uploaded address. */
    private static String pickPhoto(Activity report) throws IOException {
        ((RecyclerView) report.findViewById(R.id.rvPicture)).getChildAt(0).performClick();
        // Child 0 of the picture list is the add cell; the click must start the picker screen,
        // which is not run.
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(),
                shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        LocalMedia photo = new LocalMedia();
        photo.setPath(file("photo.jpg", "jpeg-bytes").getPath());
        // Hands a written file to the picker's static result listener, as a choice in the picker
        // would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
        // The screen uploads the photo and records its server address under the local path;
        // waiting for that entry gives the address.
        return Wait.until(() -> Constants.pictureUploadPaths.get(photo.getPath()));
    }

    /** Taps the video slot and answers request 17 with a written video file. */
    private static void recordVideo(Activity report) throws IOException {
        report.findViewById(R.id.ivVideo).performClick();
        ShadowActivity.IntentForResult record = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(RecordVideoActivity.class.getName(), record.intent.getComponent().getClassName());
        // The video slot starts RecordVideoActivity for a result with request code 17.
        assertEquals(17, record.requestCode);
        // Answers with RESULT_OK and a written clip under key_intent_video_path, after which the
        // play button shows.
        shadowOf(report).receiveResult(record.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_intent_video_path", file("clip.mp4", "video-bytes").getPath()));
        assertEquals(View.VISIBLE, report.findViewById(R.id.ivPlayVideo).getVisibility());
    }

    /** Lets the delayed commit run; gives the completion dialog. */
    private static Dialog awaitCompletion() {
        return Wait.until(() -> {
            // Each poll advances the main looper by 200 ms, so the commit's delay passes and its
            // answers are delivered between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Only the latest dialog counts; any other dialog keeps the poll going.
            return ShadowDialog.getLatestDialog() instanceof TaskComplateDialog ? ShadowDialog.getLatestDialog() : null;
        });
    }

    private String upload(File f) throws IOException {
        // One multipart form part named file, sent as raw bytes under the file's name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f)).build();
        // The server address of the upload is read from data.uploadSrc in the JSON answer.
        return JsonParser.parseString(post("jk/common-api/common/uploadFiles", body)).getAsJsonObject()
                .getAsJsonObject("data").get("uploadSrc").getAsString();
    }

    private static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json"), text);
    }

    /** The stand-in's today-list entry of task id, as its HTTP API gives it. */
    private JsonObject task(String id) throws IOException {
        // Asks for the today list of staff U2001, the user code that logIn stores, and searches it
        // by id.
        for (var t : JsonParser.parseString(post("jk/cruisingcheck-api/cruisingcheck/sPatrolTask/findTaskIndexList",
                json("{\"staffids\":\"U2001\"}")))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) {
                return t.getAsJsonObject();
            }
        }
        // A missing id fails the test instead of returning null.
        throw new AssertionError("no task " + id);
    }

    private static String get(String url) throws IOException {
        // A new client for each call; try-with-resources closes the response and its body.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    private String post(String path, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(base + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static File file(String name, String content) throws IOException {
        // Written into the app's cache directory; writing the same name again overwrites the file
        // at the same path.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes());
        return f;
    }

    /** Stores the login of xunjian01 as LoginActivity does. */
    private static void logIn() {
        // Writes the keys and values that the sign-in tests read back after a real login, so every
        // screen sees user code U2001 and a non-empty token.
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("key_mmkv_user_id", "2");
        kv.encode("key_mmkv_user_code", "U2001");
        kv.encode("key_mmkv_user_account", "李巡检");
        kv.encode("key_mmkv_user_phone", "13800000002");
        kv.encode("key_mmkv_user_sysroles", "0");
        kv.encode("key_mmkv_user_token", "t");
        kv.encode("key_mmkv_user_ORGHIERARCHY", "巡检人员");
        kv.encode("key_mmkv_user_tager_id", "ORG002");
    }

    /** Taps the home list row showing text and returns the screen it opens. */
    private static Activity openRow(Activity home, String text) {
        // Polls until the list has laid out a row with the text, then taps it.
        Wait.until(() -> row(home, text)).performClick();
        return App.next();
    }

    private static View row(Activity home, String text) {
        RecyclerView list = home.findViewById(R.id.rvInspectionTask);
        // Searches only the rows attached to the RecyclerView; a missing list or no match gives
        // null, which keeps Wait polling.
        for (int k = 0; list != null && k < list.getChildCount(); k++) {
            if (texts(list.getChildAt(k)).contains(text)) {
                return list.getChildAt(k);
            }
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Depth-first: each TextView's text is followed by '|', so a row with texts A and B gives
        // "A|B|".
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                out.append(texts(((ViewGroup) view).getChildAt(k)));
            }
        }
        return out.toString();
    }
}
