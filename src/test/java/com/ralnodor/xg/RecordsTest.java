/*
 * Checks the event-record and patrol-track record screens against the StubServer. Each test seeds
 * data by posting to the server's upload and save endpoints, or, for back-dated events, by calling
 * the Store directly. It logs in by writing MMKV session keys and opens a list from the home
 * screen, the personal centre or the report-success screen. It then reads tab titles, list sizes
 * and shown texts. The tab titles carry the server's counts, so most waits compare a title such as
 * 全部(n). The server field must be set at the top of each test before any posting helper runs.
 */
package com.ralnodor.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.stub.Store;
import com.ralnodor.xg.stub.StubServer;
import com.ralnodor.xg.view.activitys.LauncherActivity;
import com.ralnodor.xg.view.activitys.RecordEventDetailActivity;
import com.ralnodor.xg.view.activitys.ReportSuccessActivity;
import com.ralnodor.xg.view.activitys.TaskHistoryActivity;
import com.ralnodor.xg.view.activitys.TempTaskDetailActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Jobs: event records with the event detail, patrol track records with the task history or temporary-task detail. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * One client for all tests; execute is synchronous, so seeding has finished before a screen is
     * opened.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Profile names for login: ADMIN selects system role 1 in ORG001; any other value, FIELD here,
     * selects system role 0 in ORG002.
     */
    private static final String FIELD = "field", ADMIN = "admin";
    private StubServer server;

    // ---- jobs ----

    @Test
    public void eventListFiltersByStatusAndDateAndLoadsTheNextPage() {
        server = App.server();
        // %02d gives names 巡查事件01 to 巡查事件12, so "巡查事件12" cannot also match 巡查事件1.
        for (int k = 1; k <= 12; k++) {
            saveEvent(String.format("巡查事件%02d", k), "东门  入口", "", "", "");
        }
        Activity events = fromHome(FIELD, R.id.tvTaskIcon);
        RecyclerView list = events.findViewById(R.id.recyclerView);
        // Fourteen after twelve saves means two events were already held; 13 pending and 1 handled
        // split them, and the first page shows ten rows.
        Wait.until(() -> tab(events, 0).equals("全部(14)") ? true : null);
        assertEquals("待处理(13)", tab(events, 1));
        assertEquals("已处理(1)", tab(events, 3));
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(App.texts(events).contains("巡查事件12"));

        // Scrolling far past the end reaches the last row, which loads the next page of four.
        list.scrollBy(0, 100000);
        Wait.until(() -> list.getAdapter().getItemCount() == 14 ? true : null);

        // Tab index 3 is 已处理, which holds the one handled event.
        clickTab(events, 3);
        Wait.until(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        assertTrue(App.texts(events).contains("垃圾堆放"));

        // Three days ago to yesterday leaves out today's twelve saves, so 全部 counts only the two
        // earlier events; tab 3 stays chosen, so one handled row shows.
        pickDays(events, LocalDate.now().minusDays(3), LocalDate.now().minusDays(1));
        Wait.until(() -> tab(events, 0).equals("全部(2)") ? true : null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(App.texts(events).contains("垃圾堆放"));
        assertFalse(App.texts(events).contains("护栏松动"));
    }

    @Test
    public void eventDetailShowsTheFieldsAndFetchesItsMedia() {
        server = App.server();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media source reports a length of 3000 ms, and each new player's shadow is kept so
        // the test can see playback start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        String image = upload("p.jpg", "image/jpeg", new byte[]{1, 2, 3});
        String audio = upload("a.wav", "audio/wav", new byte[]{4, 5, 6, 7});
        String video = upload("v.mp4", "video/mp4", new byte[]{8, 9});
        // The image URL twice gives two picture cells; the audio entry carries a length of 3 after
        // "#&l&#"; the address parts are separated by two spaces.
        saveEvent("井盖缺失", "观景台  步道  北侧", image + "," + image, audio + "#&l&#3", video);
        Activity events = fromHome(FIELD, R.id.tvTaskIcon);
        Wait.until(() -> row(events.findViewById(R.id.recyclerView), "井盖缺失")).performClick();
        Activity detail = App.next();
        assertEquals(RecordEventDetailActivity.class, detail.getClass());
        String shown = App.texts(detail);
        // The failure message includes all shown text, so a missing field is easy to locate.
        for (String text : new String[]{"井盖缺失", "安全隐患", "东区一网格", "东区巡查队", "李巡检", "13800000002", "待处理"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        assertEquals("观景台", text(detail, R.id.etIncidentSite));
        // The first address part fills the site field and the remaining parts are joined without
        // spaces: "步道" and "北侧" give "步道北侧".
        assertEquals("步道北侧", text(detail, R.id.etDetailedAddress));

        RecyclerView pictures = detail.findViewById(R.id.rvPicture);
        assertEquals(2, pictures.getAdapter().getItemCount());
        pictures.getChildAt(1).performClick();
        assertEquals(PictureExternalPreviewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        Wait.until(() -> detail.findViewById(R.id.rlVideo).getVisibility() == View.VISIBLE ? true : null);
        // The video is cached under FILE_VIDEO_PATH by its file_id name; its 2 bytes equal the
        // bytes uploaded.
        assertEquals(2, new File(Constants.FILE_VIDEO_PATH, fileId(video) + ".mp4").length());
        detail.findViewById(R.id.ivPlayVideo).performClick();
        assertEquals(PictureVideoPlayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        RecyclerView clips = detail.findViewById(R.id.rvAudio);
        clips.getChildAt(0).findViewById(R.id.rlAudio).performClick();
        File clip = new File(Constants.FILE_AUDIO_PATH, fileId(audio) + ".wav");
        // One tap must create exactly one player and start it; the cached clip holds the 4
        // uploaded bytes.
        Wait.until(() -> players.size() == 1 && players.get(0).getState() == ShadowMediaPlayer.State.STARTED ? true : null);
        assertEquals(4, clip.length());
    }

    @Test
    public void trackListOpensATaskHistoryWithItsPoints() {
        server = App.server();
        // Granted before the history screen, with its map, is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.LOCATIONPERMS);
        Activity tracks = fromHome(FIELD, R.id.tvInspectionIcon);
        RecyclerView list = tracks.findViewById(R.id.recyclerView);
        // Tab index 2 is 已完成 on the track list, unlike the event list, where handled is index 3.
        Wait.until(() -> tab(tracks, 2).equals("已完成(1)") ? true : null);
        clickTab(tracks, 2);
        Wait.until(() -> list.getAdapter().getItemCount() == 1 ? row(list, "已完成") : null).performClick();
        Activity history = App.next();
        assertEquals(TaskHistoryActivity.class, history.getClass());
        RecyclerView points = history.findViewById(R.id.rvPunchCard);
        Wait.until(() -> points.getAdapter().getItemCount() == 3 ? true : null);
        assertTrue(App.texts(history).contains("配电房"));
        assertEquals("已完成", text(history, R.id.tvTaskStatus));
        // The completed task held by the server ran yesterday; the time line is the date, then "
        // 08:00 - 18:00".
        assertEquals(LocalDate.now().minusDays(1) + " 08:00 - 18:00", text(history, R.id.tvTaskTime));
        BaiduMap map = ((MapView) history.findViewById(R.id.bmapView)).getMap();
        Wait.until(() -> map.overlays.stream().anyMatch(o -> o instanceof Polyline) ? true : null);
        assertEquals(3, map.overlays.stream().filter(o -> o instanceof Marker).count());
        // The track's three points are summed over all Polylines, however many segments draw them.
        assertEquals(3, map.overlays.stream().filter(o -> o instanceof Polyline).mapToInt(o -> ((Polyline) o).points.size()).sum());

        history.findViewById(R.id.llHistory).performClick();
        // After llHistory the track is drawn as two Polylines, while the three point markers stay.
        Wait.until(() -> map.overlays.stream().filter(o -> o instanceof Polyline).count() == 2 ? true : null);
        assertEquals(3, map.overlays.stream().filter(o -> o instanceof Marker).count());
    }

    @Test
    public void temporaryTaskRowOpensItsDetail() {
        server = App.server();
        Activity tracks = fromHome(FIELD, R.id.tvInspectionIcon);
        Wait.until(() -> row(tracks.findViewById(R.id.recyclerView), "东门临时检查")).performClick();
        Activity detail = App.next();
        assertEquals(TempTaskDetailActivity.class, detail.getClass());
        assertTrue(App.texts(detail).contains("检查东门护栏和指示牌是否完好。"));
    }

    // ---- rules and branches ----

    /** System roles from home search the whole unit; the personal centre and field users see their own records. */
    @Test
    public void scopeFollowsTheRoleAndTheOpener() {
        server = App.server();
        saveEvent("路灯损坏", "东门  入口", "", "", "", "张主管", "ORG001");
        Activity events = fromHome(ADMIN, R.id.tvTaskIcon);
        // Three, the two events already held plus the one just saved under ORG001, since a system
        // role from home sees the whole unit.
        Wait.until(() -> tab(events, 0).equals("全部(3)") ? true : null);
        assertTrue(App.texts(events).contains("上报事件查询"));
        ((EditText) events.findViewById(R.id.etName)).setText("李巡检");
        events.findViewById(R.id.ivSearch).performClick();
        Wait.until(() -> tab(events, 0).equals("全部(2)") ? true : null);
        assertFalse(App.texts(events).contains("路灯损坏"));

        Activity tracks = fromHome(ADMIN, R.id.tvInspectionIcon);
        // Five tracks unit-wide; searching by the admin's name finds none.
        Wait.until(() -> tab(tracks, 0).equals("全部(5)") ? true : null);
        assertTrue(App.texts(tracks).contains("巡检记录查询"));
        ((EditText) tracks.findViewById(R.id.etName)).setText("张主管");
        tracks.findViewById(R.id.ivSearch).performClick();
        Wait.until(() -> tab(tracks, 0).equals("全部(0)") ? true : null);

        // The personal centre shows only the logged-in admin's own event, with the search row
        // hidden and its own title.
        Activity mine = fromPersonalCentre(R.id.rlReportIncident);
        Wait.until(() -> tab(mine, 0).equals("全部(1)") ? true : null);
        assertEquals(View.GONE, mine.findViewById(R.id.rlSearch).getVisibility());
        assertTrue(App.texts(mine).contains("我的上报事件"));
        assertTrue(App.texts(mine).contains("路灯损坏"));

        Activity myTracks = fromPersonalCentre(R.id.rlInspectionTask);
        Wait.until(() -> App.texts(myTracks).contains("暂无数据") ? true : null);
        assertEquals("全部(0)", tab(myTracks, 0));

        // The field user reaches their list through ReportSuccessActivity, built directly, and
        // sees only their own two events.
        login(FIELD);
        Activity success = App.start(new Intent(RuntimeEnvironment.getApplication(), ReportSuccessActivity.class));
        success.findViewById(R.id.btnGoEvent).performClick();
        Activity fieldEvents = App.next();
        Wait.until(() -> tab(fieldEvents, 0).equals("全部(2)") ? true : null);
        assertEquals(View.GONE, fieldEvents.findViewById(R.id.rlSearch).getVisibility());
        assertTrue(App.texts(fieldEvents).contains("我的上报事件"));
    }

    /** A statistics cell opens the records on its range with its status tab chosen; event and task codes differ. */
    @Test
    public void statisticsCellsOpenTheRecordsOnTheirTab() {
        server = App.server();
        Activity events = fromHome(FIELD, R.id.tv_thirtysday_isdealwith_event);
        CommonTabLayout eventTabs = events.findViewById(R.id.tabTaskStatus);
        Wait.until(() -> eventTabs.getTabCount() == 4 ? true : null);
        // The thirty-day handled cell opens the event list on tab 3; the seven-day completed cell
        // below opens the task list on tab 2.
        assertEquals(3, eventTabs.getCurrentTab());
        assertEquals(1, ((RecyclerView) events.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(App.texts(events).contains("垃圾堆放"));

        Activity tasks = fromHome(FIELD, R.id.tv_sevendays_completed);
        CommonTabLayout taskTabs = tasks.findViewById(R.id.tabTaskStatus);
        Wait.until(() -> taskTabs.getTabCount() == 4 ? true : null);
        assertEquals(2, taskTabs.getCurrentTab());
        assertEquals(1, ((RecyclerView) tasks.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** 近七天, 近一月 and 近三月 each widen the window the server counts over. */
    @Test
    public void timeTabsWidenTheEventWindow() {
        server = App.server();
        // Ages of 20, 60 and 120 days, one per wider window and one beyond them all.
        saveEventDaysAgo("台阶破损", 20);
        saveEventDaysAgo("标识褪色", 60);
        saveEventDaysAgo("树木倒伏", 120);
        Activity events = fromHome(FIELD, R.id.tvTaskIcon);
        // The default window counts only the two events already held; tvTaskTime3 adds the
        // 20-day-old event, tvTaskTime4 the 60-day-old one, the 120-day-old one is never counted,
        // and tvTaskTime2 returns to two.
        Wait.until(() -> tab(events, 0).equals("全部(2)") ? true : null);
        events.findViewById(R.id.tvTaskTime3).performClick();
        Wait.until(() -> tab(events, 0).equals("全部(3)") ? true : null);
        events.findViewById(R.id.tvTaskTime4).performClick();
        Wait.until(() -> tab(events, 0).equals("全部(4)") ? true : null);
        events.findViewById(R.id.tvTaskTime2).performClick();
        Wait.until(() -> tab(events, 0).equals("全部(2)") ? true : null);
    }

    /** The list reloads on a pull and when an event has been reported (bus code 273). */
    @Test
    public void eventListReloadsOnPullAndOnAReport() {
        server = App.server();
        Activity events = fromHome(FIELD, R.id.tvTaskIcon);
        Wait.until(() -> tab(events, 0).equals("全部(2)") ? true : null);
        saveEvent("新上报事件", "东门  入口", "", "", "");
        // The pull calls the screen's listener directly, so the newly saved event appears without
        // leaving the screen.
        refresh(events.findViewById(R.id.swipeRefreshLayout));
        Wait.until(() -> tab(events, 0).equals("全部(3)") ? true : null);
        assertTrue(App.texts(events).contains("新上报事件"));
        saveEvent("再上报事件", "东门  入口", "", "", "");
        // Code 273 on the default bus makes the open list reload.
        EventBus.getDefault().post(new EventBusEntity(273));
        Wait.until(() -> tab(events, 0).equals("全部(4)") ? true : null);
        assertTrue(App.texts(events).contains("再上报事件"));
    }

    /**
     * Days after today are refused, 确定 without a day keeps the popup open (also when it opens again after a pick),
     * one day is sent as its own range.
     */
    @Test
    public void calendarPicksOnlyPastDays() {
        server = App.server();
        Activity events = fromHome(FIELD, R.id.tvTaskIcon);
        Wait.until(() -> tab(events, 0).equals("全部(2)") ? true : null);
        PopupWindow popup = openCalendar(events);
        // The first day of next month is after today whatever today is; its refusal toast appears
        // on the next idle.
        tapDay(popup, LocalDate.now().plusMonths(1).withDayOfMonth(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("最晚可选择时间为当天", ShadowToast.getTextOfLatestToast());
        popup.getContentView().findViewById(R.id.btnSure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未选择日期或时间短", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());

        // Only yesterday is tapped, so the range is that single day, and only one event falls in
        // it.
        tapDay(popup, LocalDate.now().minusDays(1));
        popup.getContentView().findViewById(R.id.btnSure).performClick();
        assertFalse(popup.isShowing());
        Wait.until(() -> tab(events, 0).equals("全部(1)") ? true : null);
        assertTrue(App.texts(events).contains("护栏松动"));

        // The day picked before is not kept when the popup opens again, so 确定 is refused once
        // more.
        PopupWindow again = openCalendar(events);
        again.getContentView().findViewById(R.id.btnSure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未选择日期或时间短", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isShowing());
    }

    /** A one-part address fills both fields; a clip without its length counts as 10 s; bubbles grow with length up to 20 s. */
    @Test
    public void detailSplitsAddressAndClipsAsTheCodeDoes() {
        server = App.server();
        String audio = upload("a.wav", "audio/wav", new byte[]{4});
        // Three comma-separated clips of the same URL: length 25, no length, and length 2.
        saveEvent("井盖缺失", "东门", "", audio + "#&l&#25," + audio + "," + audio + "#&l&#2", "");
        Activity events = fromHome(FIELD, R.id.tvTaskIcon);
        Wait.until(() -> row(events.findViewById(R.id.recyclerView), "井盖缺失")).performClick();
        Activity detail = App.next();
        assertEquals("东门", text(detail, R.id.etIncidentSite));
        assertEquals("东门", text(detail, R.id.etDetailedAddress));
        RecyclerView clips = detail.findViewById(R.id.rvAudio);
        int[] widths = new int[3];
        for (int k = 0; k < 3; k++) {
            widths[k] = clips.getChildAt(k).findViewById(R.id.rlAudio).getLayoutParams().width;
        }
        // Width per second of clip: 80% of the screen width over 20; on a 1000 px wide screen that
        // is 40 px.
        double unit = detail.getResources().getDisplayMetrics().widthPixels * 0.8 / 20;
        // Expected widths: the 25 s clip is capped at 20 units, the clip without a length gets 10,
        // and the 2 s clip gets 5; a 1 px tolerance absorbs rounding.
        assertEquals(20 * unit, widths[0], 1);
        assertEquals(10 * unit, widths[1], 1);
        assertEquals(5 * unit, widths[2], 1);
    }

    // ---- helpers ----

    private static void login(String who) {
        boolean admin = who.equals(ADMIN);
        MMKV m = MMKV.defaultMMKV();
        m.encode("key_mmkv_user_id", admin ? "1" : "2");
        m.encode("key_mmkv_user_code", admin ? "U1001" : "U2001");
        m.encode("key_mmkv_user_account", admin ? "张主管" : "李巡检");
        m.encode("key_mmkv_user_phone", admin ? "13800000001" : "13800000002");
        m.encode("key_mmkv_user_sysroles", admin ? "1" : "0");
        m.encode("key_mmkv_user_token", "t");
        m.encode("key_mmkv_user_ORGHIERARCHY", admin ? "管理员" : "巡检人员");
        m.encode("key_mmkv_user_tager_id", admin ? "ORG001" : "ORG002");
    }

    private static Activity launcher(String who) {
        login(who);
        Activity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A second of looper time lets the new home screen's posted work run before a caller taps
        // on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    private static Activity fromHome(String who, int view) {
        // App.next yields the activity the tap started.
        launcher(who).findViewById(view).performClick();
        return App.next();
    }

    /** Personal centre of the system-role user: the third tab of the bottom bar. */
    private static Activity fromPersonalCentre(int row) {
        Activity home = launcher(ADMIN);
        ((ViewGroup) home.findViewById(R.id.bottom_navigation_bar)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(row).performClick();
        return App.next();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String tab(Activity screen, int position) {
        CommonTabLayout tabs = screen.findViewById(R.id.tabTaskStatus);
        // An empty string while the tab is not created yet, so waits keep polling instead of
        // failing on a missing tab.
        return tabs.getTabCount() > position ? tabs.getTitleView(position).getText().toString() : "";
    }

    private static void clickTab(Activity screen, int position) {
        CommonTabLayout tabs = screen.findViewById(R.id.tabTaskStatus);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
    }

    /** Opens the calendar popup, taps the first and the last day, then 确定. */
    private static void pickDays(Activity screen, LocalDate from, LocalDate to) {
        PopupWindow popup = openCalendar(screen);
        tapDay(popup, from);
        tapDay(popup, to);
        popup.getContentView().findViewById(R.id.btnSure).performClick();
    }

    private static PopupWindow openCalendar(Activity screen) {
        screen.findViewById(R.id.ivCalender).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Turns the calendar's month (header: ‹, "year-month", ›) to the day's and taps the day. */
    private static void tapDay(PopupWindow popup, LocalDate day) {
        ViewGroup calendar = popup.getContentView().findViewById(R.id.calendarView);
        ViewGroup header = (ViewGroup) calendar.getChildAt(0);
        String[] shown = ((TextView) header.getChildAt(1)).getText().toString().split("-");
        // Worked case: a title of "Y-5" and a day in month 3 of year Y give 0 * 12 + 3 - 5 = -2,
        // so child 0, the previous arrow, is tapped twice.
        int months = (day.getYear() - Integer.parseInt(shown[0])) * 12 + day.getMonthValue() - Integer.parseInt(shown[1]);
        for (int k = 0; k < Math.abs(months); k++) {
            header.getChildAt(months < 0 ? 0 : 2).performClick();
        }
        // Day cells are tagged year-month-day without zero padding, matching getMonthValue and
        // getDayOfMonth as ints.
        calendar.findViewWithTag(day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth()).performClick();
    }

    /**
     * Pull to refresh: Robolectric draws nothing, so the spinner animation that hands the pull to the
     * listener never ends; the listener set by the screen is called as the layout would call it.
     */
    private static void refresh(SwipeRefreshLayout swipe) {
        try {
            // Reads the private listener field by name; if it is absent, the error becomes a test
            // failure.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View row(RecyclerView list, String text) {
        for (int k = 0; k < list.getChildCount(); k++) {
            // Matches a substring of the row's joined texts, unlike PatrolTaskTest.child, which
            // wants an exact TextView text.
            if (texts(list.getChildAt(k)).contains(text)) {
                return list.getChildAt(k);
            }
        }
        return null;
    }

    private static String texts(View view) {
        // Each TextView's text is followed by "|", and view groups recurse depth first, so
        // neighbouring texts do not run together.
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
            out.append(texts(((ViewGroup) view).getChildAt(k)));
        }
        return out.toString();
    }

    /** The cache name the app gives a download: "file_id=…" without the trailing slash. */
    private static String fileId(String url) {
        // For ".../download/file_id=7/" this gives "file_id=7"; a URL without "file_id" makes
        // lastIndexOf return -1, and substring then throws.
        return url.substring(url.lastIndexOf("file_id"), url.length() - 1);
    }

    private JsonObject post(String path, RequestBody body) {
        Request request = new Request.Builder().url(server.baseUrl() + path).post(body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            JsonObject env = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any response whose code is not 0 fails the test, with the whole envelope as the
            // message.
            assertEquals(env.toString(), 0, env.get("code").getAsInt());
            return env;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private String upload(String name, String type, byte[] bytes) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.get(type), bytes)).build();
        // Sends one multipart part named "file" and returns data.uploadSrc, the URL the events
        // then reference.
        return post("jk/common-api/common/uploadFiles", body).getAsJsonObject("data").get("uploadSrc").getAsString();
    }

    private void saveEvent(String name, String address, String images, String remarks, String videos) {
        // Defaults to the field user in ORG002, the owner the scope test tells apart from the
        // admin.
        saveEvent(name, address, images, remarks, videos, "李巡检", "ORG002");
    }

    private void saveEvent(String name, String address, String images, String remarks, String videos, String who, String org) {
        post("jk/cruisingcheck-api/cruisingcheck/sPatrolIncident/save",
                RequestBody.create(MediaType.get("application/json; charset=utf-8"), event(name, address, who, org, images, remarks, videos).toString()));
    }

    /** The save endpoint stamps events with the current time; an older event goes into the Store directly. */
    private void saveEventDaysAgo(String name, int days) {
        Store store = server.store();
        try {
            // addEvent is private and takes the event time, which the save endpoint does not.
            Method add = Store.class.getDeclaredMethod("addEvent", JsonObject.class, LocalDateTime.class);
            add.setAccessible(true);
            // Holds the store's monitor during the call, the same object the photo-pick test
            // locks, and dates the event at 10:00 on that day.
            synchronized (store) {
                add.invoke(store, event(name, "东门  入口", "李巡检", "ORG002", "", "", ""), LocalDate.now().minusDays(days).atTime(10, 0));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject event(String name, String address, String who, String org, String images, String remarks, String videos) {
        JsonObject e = new JsonObject();
        e.addProperty("name", name);
        // Type "2" and grid 1 are fixed; the phone follows the reporter, and the description is
        // the name plus "，请处理".
        e.addProperty("type", "2");
        e.addProperty("gridid", 1);
        e.addProperty("reportperson", who);
        e.addProperty("phone", who.equals("李巡检") ? "13800000002" : "13800000001");
        e.addProperty("culturaCompanyCode", org);
        e.addProperty("incidentAddress", address);
        e.addProperty("incidentDescription", name + "，请处理");
        e.addProperty("images", images);
        e.addProperty("remarks", remarks);
        e.addProperty("videos", videos);
        return e;
    }
}
