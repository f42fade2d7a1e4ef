/*
 * Drives the app in Robolectric from the splash screen into the main screen against the
 * StubServer, then checks each job by clicking views and reading which intent is started next,
 * which toast or dialog shows and what the server reports. Each test logs in through login(),
 * which reseeds the store unless told not to, so a test can change the seed with post() or add()
 * first and then log in with fresh false. Waiting goes through Wait.until with lambdas that return
 * null until their condition holds, while row() and the tab helpers advance the main looper so
 * asynchronous replies get bound to the views.
 */
package com.ralnodor.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnodor.xg.services.BootService;
import com.ralnodor.xg.stub.Store;
import com.ralnodor.xg.stub.StubServer;
import com.ralnodor.xg.view.activitys.LauncherActivity;
import com.ralnodor.xg.view.activitys.LoginActivity;
import com.ralnodor.xg.view.activitys.RecordEventActivity;
import com.ralnodor.xg.view.activitys.RecordTaskActivity;
import com.ralnodor.xg.view.activitys.ReportEventActivity;
import com.ralnodor.xg.view.activitys.RetrievePhoneActivity;
import com.ralnodor.xg.view.activitys.RetrievePwdActivity;
import com.ralnodor.xg.view.activitys.SplashScreenActivity;
import com.ralnodor.xg.view.activitys.TaskExecuteActivity;
import com.ralnodor.xg.view.activitys.TaskHistoryActivity;
import com.ralnodor.xg.view.activitys.TempTaskConfirmActivity;
import com.ralnodor.xg.view.activitys.TempTaskDetailActivity;
import com.ralnodor.xg.view.dialog.TempoaryTaskDialog;
import com.tencent.mmkv.MMKV;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the main screen: tabs and home lists, statistics, directory, personal centre, help phone, temporary-task pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabsAndHomeListsOfAFieldUser() {
        // The home list is expected to count three tasks today for this field user, the temporary
        // task among them.
        LauncherActivity main = login("xunjian01", "patrol123");
        RecyclerView list = main.findViewById(R.id.rvInspectionTask);
        // Waits for the list to bind before reading the whole screen's text.
        row(list, "东门临时检查");
        String home = App.texts(main);
        assertTrue(home, home.contains("今日任务(3)") && home.contains("东区日常巡检") && home.contains("东区凌晨巡检"));
        // For a field user the statistics block stays gone; the admin test checks it visible.
        assertEquals(View.GONE, main.findViewById(R.id.includeTask).getVisibility());
        // An ordinary task opens the execute screen, while the temporary task opens its confirm
        // screen first.
        row(list, "东区凌晨巡检").performClick();
        assertEquals(TaskExecuteActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        row(list, "东门临时检查").performClick();
        assertEquals(TempTaskConfirmActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Tab 1 switches the list to the week view, whose day strip labels tomorrow as 明天 and
        // later days by two-digit month and day.
        tab(main, 1);
        RecyclerView weeks = main.findViewById(R.id.rvWeekTime);
        row(weeks, "明天");
        row(list, LocalDate.now().plusDays(1).toString());
        LocalDate day3 = LocalDate.now().plusDays(3);
        row(weeks, String.format("%02d-%02d", day3.getMonthValue(), day3.getDayOfMonth())).performClick();
        row(list, day3.toString()).performClick();
        // A task three days ahead cannot be run yet: clicking it only shows a toast and starts
        // nothing.
        assertEquals("暂时无法执行", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Bottom tabs 1 and 2 show the title bar with their own titles; tab 0 hides it again.
        bottomTab(main, 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlBarLayout).getVisibility());
        assertEquals("通讯录", ((TextView) main.findViewById(R.id.tvBack)).getText().toString());
        bottomTab(main, 2);
        assertEquals("个人中心", ((TextView) main.findViewById(R.id.tvBack)).getText().toString());
        main.findViewById(R.id.tvReportEvent).performClick();
        assertEquals(ReportEventActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        bottomTab(main, 0);
        assertEquals(View.GONE, main.findViewById(R.id.rlBarLayout).getVisibility());
        main.findViewById(R.id.tvReportIcon).performClick();
        assertEquals(ReportEventActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // The main screen starts BootService; the first back press only shows a toast, the second
        // finishes the screen and stops the service.
        assertEquals(BootService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        back(main);
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.text_back_again_exit), ShadowToast.getTextOfLatestToast());
        back(main);
        assertTrue(main.isFinishing());
        assertEquals(BootService.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void finishedTasksOpenTheirReadOnlyScreens() {
        // Reseeds here rather than in login, so the two status changes posted next survive the
        // login with fresh false.
        server = App.server();
        // Both tasks are given finished statuses through the server's save endpoint, so the list
        // shows them as done and opens read-only screens.
        post("jk/cruisingcheck-api/cruisingcheck/sPatrolTask/save", "{\"id\":\"101\",\"status\":\"3\"}");
        post("jk/cruisingcheck-api/cruisingcheck/sPatrolTask/save", "{\"id\":\"120\",\"status\":\"9\"}");
        LauncherActivity main = login("xunjian01", "patrol123", false);
        RecyclerView list = main.findViewById(R.id.rvInspectionTask);
        assertTrue(textsOf(row(list, "东门临时检查")).contains("已完成"));
        row(list, "东门临时检查").performClick();
        assertEquals(TempTaskDetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        row(list, "东区日常巡检").performClick();
        assertEquals(TaskHistoryActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void statisticsOfASystemUserOpenTheRecords() {
        // admin is the system user, whose home shows the statistics block.
        LauncherActivity main = login("admin", "admin123");
        assertEquals(View.VISIBLE, main.findViewById(R.id.includeTask).getVisibility());
        View task = main.findViewById(R.id.includeTask), event = main.findViewById(R.id.includeEvent);
        // The counts arrive asynchronously; textsOf gives "3 | ..." once the today cell shows 3.
        Wait.until(() -> textsOf(task.findViewById(R.id.ll_today_nodealwith)).startsWith("3 |") ? true : null);
        assertEquals("1", text(task, R.id.tv_sevendays_completed1));
        assertEquals("1", text(task, R.id.tv_sevendays_notunfinished1));
        assertEquals("3", text(task, R.id.tv_sevendays_nodealwith1));
        assertEquals("1", text(event, R.id.tv_sevendays_nodealwith1_event));
        assertEquals("1", text(event, R.id.tv_sevendays_isdealwith1_event));

        // Each row: the view to click, the activity it must open, and the key_intent_index and
        // key_intent_status extras that intent must carry.
        Object[][] cells = {{R.id.ll_today_nodealwith, RecordTaskActivity.class, 1, 1},
                {R.id.tv_sevendays_completed1, RecordTaskActivity.class, 2, 2},
                {R.id.tv_thirtysday_notunfinished, RecordTaskActivity.class, 3, 3},
                {R.id.tv_years_nodealwith1, RecordTaskActivity.class, 4, 1},
                {R.id.tv_sevendays_isdealwith1_event, RecordEventActivity.class, 2, 3},
                {R.id.tv_thirtysday_ingdealwith_event, RecordEventActivity.class, 3, 2},
                {R.id.tv_years_nodealwith1_event, RecordEventActivity.class, 4, 1}};
        // nextStarted takes each click's intent off the list, so every row is checked against its
        // own intent.
        for (Object[] cell : cells) {
            main.findViewById((Integer) cell[0]).performClick();
            Intent next = nextStarted(main);
            assertEquals(((Class<?>) cell[1]).getName(), next.getComponent().getClassName());
            assertEquals(cell[2], next.getIntExtra("key_intent_index", 0));
            assertEquals(cell[3], next.getIntExtra("key_intent_status", 0));
            assertTrue(next.getBooleanExtra("key_intent_is_from_home", false));
        }
        // The seven-day completed record must list only completed tasks: the daily patrol, not the
        // early-morning one.
        main.findViewById(R.id.tv_sevendays_completed1).performClick();
        Activity completed = App.start(nextStarted(main));
        Wait.until(() -> App.texts(completed).contains("东区日常巡检") ? true : null);
        assertFalse(App.texts(completed).contains("东区凌晨巡检"));
    }

    @Test
    public void directorySearchAndCall() {
        LauncherActivity main = login("xunjian01", "patrol123");
        bottomTab(main, 1);
        RecyclerView orgs = main.findViewById(R.id.rvTelephoneOrgan), people = main.findViewById(R.id.rvTelephonePeople);
        row(orgs, "东区巡查队");
        row(people, "值班室");
        row(people, "张主管");
        ((EditText) main.findViewById(R.id.etName)).setText("王");
        main.findViewById(R.id.ivSearch).performClick();
        assertEquals(View.GONE, orgs.getVisibility());
        row(people, "王队长").performClick();
        assertDial(main, "13800000011");
        ((EditText) main.findViewById(R.id.etName)).setText("");
        main.findViewById(R.id.ivSearch).performClick();
        assertEquals(View.VISIBLE, orgs.getVisibility());

        // The organisation detail screen has its own search over that organisation's people.
        row(orgs, "东区巡查队").performClick();
        Activity detail = App.start(nextStarted(main));
        assertEquals("东区巡查队", text(detail.getWindow().getDecorView(), R.id.tvOrgan));
        RecyclerView detailPeople = detail.findViewById(R.id.rvTelephonePeople);
        row(detailPeople, "王队长");
        ((EditText) detail.findViewById(R.id.etName)).setText("李");
        detail.findViewById(R.id.ivSearch).performClick();
        // Waits until the filter leaves one person, so the row found belongs to the filtered list.
        Wait.until(() -> detailPeople.getAdapter().getItemCount() == 1 ? true : null);
        row(detailPeople, "李巡检").performClick();
        assertDial(detail, "13800000002");
    }

    @Test
    public void searchInAGroupOfOnlySubgroupsCallsTheFoundPerson() throws Exception {
        // Seeds a branch where ORG003 holds only the subgroup ORG004, whose single member is the
        // one to be found.
        server = App.server();
        // The lists are edited while holding the store's monitor.
        synchronized (server.store()) {
            add("orgs", "{\"code\":\"ORG003\",\"name\":\"西区巡查队\",\"parentCode\":\"ORG001\"}");
            add("orgs", "{\"code\":\"ORG004\",\"name\":\"西区一组\",\"parentCode\":\"ORG003\"}");
            add("contacts", "{\"name\":\"赵组长\",\"phone\":\"13800000012\",\"orgCode\":\"ORG004\"}");
        }
        // fresh false keeps the rows just added; a reseed would drop them.
        LauncherActivity main = login("xunjian01", "patrol123", false);
        bottomTab(main, 1);
        row(main.findViewById(R.id.rvTelephoneOrgan), "西区巡查队").performClick();
        Activity detail = App.start(nextStarted(main));
        ((EditText) detail.findViewById(R.id.etName)).setText("赵");
        detail.findViewById(R.id.ivSearch).performClick();
        // The search has to reach people in subgroups, not only direct members of the opened
        // group.
        row(detail.findViewById(R.id.rvTelephonePeople), "赵组长").performClick();
        assertDial(detail, "13800000012");
    }

    @Test
    public void personalCentreRowsAndLogOut() {
        LauncherActivity main = login("xunjian01", "patrol123");
        bottomTab(main, 2);
        View info = main.getWindow().getDecorView();
        // The personal centre's views appear only after the tab switch, so the test waits for
        // them.
        Wait.until(() -> info.findViewById(R.id.tvPersonName) != null ? true : null);
        assertEquals("李巡检", text(info, R.id.tvPersonName));
        // The phone is shown masked, keeping the first three and last four digits.
        assertEquals("138****0002", text(info, R.id.tvPersonPhone));
        assertEquals("巡检人员", text(info, R.id.tvPosition));
        Object[][] rows = {{R.id.rlChangePhone, RetrievePhoneActivity.class}, {R.id.rlChangePwd, RetrievePwdActivity.class},
                {R.id.rlReportIncident, RecordEventActivity.class}, {R.id.rlInspectionTask, RecordTaskActivity.class}};
        for (Object[] r : rows) {
            main.findViewById((Integer) r[0]).performClick();
            assertEquals(((Class<?>) r[1]).getName(), nextStarted(main).getComponent().getClassName());
        }

        // Log out asks for confirmation; confirming opens the login screen, finishes the main one
        // and clears the stored user id, code and tager id.
        main.findViewById(R.id.rlLogOut).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否退出当前账户", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        dialog.findViewById(R.id.tvSure).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", MMKV.defaultMMKV().decodeString("key_mmkv_user_id"));
        assertEquals("", MMKV.defaultMMKV().decodeString("key_mmkv_user_code"));
        assertEquals("", MMKV.defaultMMKV().decodeString("key_mmkv_user_tager_id"));
    }

    @Test
    public void positionShowsTheFirstTwoLevelsAndThePrincipal() {
        LauncherActivity main = login("admin", "admin123");
        // Written after login and before opening the tab, so the personal centre reads this value:
        // of three levels the first two are joined with > and the last becomes the principal.
        MMKV.defaultMMKV().encode("key_mmkv_user_ORGHIERARCHY", "景区管理处,东区巡查队,队长");
        bottomTab(main, 2);
        View info = main.getWindow().getDecorView();
        assertEquals("景区管理处>东区巡查队", text(info, R.id.tvPosition));
        assertEquals("队长", text(info, R.id.tvPrincipal));
        assertTrue(info.findViewById(R.id.tvPrincipal).isShown());
    }

    @Test
    public void helpPhoneDialsTheFirstRuleNumber() {
        // The same help number is dialled from the home icon, the directory tab and an
        // organisation's detail screen.
        LauncherActivity main = login("xunjian01", "patrol123");
        main.findViewById(R.id.tvHelpIcon).performClick();
        assertDial(main, "13800000010");
        bottomTab(main, 1);
        main.findViewById(R.id.tvkeyHelp).performClick();
        assertDial(main, "13800000010");
        row(main.findViewById(R.id.rvTelephoneOrgan), "东区巡查队").performClick();
        Activity detail = App.start(nextStarted(main));
        detail.findViewById(R.id.tvRightTwo).performClick();
        assertDial(detail, "13800000010");
    }

    @Test
    public void helpPhoneFallsBackToTheStoredThenTheDefaultNumber() throws Exception {
        LauncherActivity main = login("xunjian01", "patrol123");
        // Empties the store's help-phone rules by reflection so the app has to fall back.
        Field rules = Store.class.getDeclaredField("helpPhones");
        rules.setAccessible(true);
        synchronized (server.store()) {
            ((List<?>) rules.get(server.store())).clear();
        }
        main.findViewById(R.id.tvHelpIcon).performClick();
        // With no rule the app dials 12300000000; once key_mmkv_phone_code holds a number, that
        // stored number is dialled instead.
        assertDial(main, "12300000000");
        MMKV.defaultMMKV().encode("key_mmkv_phone_code", "13900000009");
        bottomTab(main, 1);
        main.findViewById(R.id.tvkeyHelp).performClick();
        assertDial(main, "13900000009");
    }

    @Test
    public void minutePollShowsTheTemporaryTaskAndMarksItSeen() {
        LauncherActivity main = login("xunjian01", "patrol123");
        // BootService is built from the intent the main screen started and only created; its
        // polling is what makes the pop-up appear.
        ServiceController<BootService> boot = Robolectric.buildService(BootService.class, shadowOf(main).getNextStartedService()).create();
        try {
            Dialog first = popUp(null);
            String shown = textsOf(first.getWindow().getDecorView());
            assertTrue(shown, shown.contains("东门临时检查") && shown.contains("检查东门护栏和指示牌是否完好。"));
            // Cancelling closes the dialog and the app reports the task as seen, so findPage stops
            // listing it.
            first.findViewById(R.id.tvCancle).performClick();
            assertFalse(first.isShowing());
            Wait.until(() -> seen() ? true : null);

            // Sets the task back so a later poll shows it again.
            post("jk/cruisingcheck-api/cruisingcheck/sPatrolTask/save", "{\"id\":\"120\",\"ornottosee\":\"1\"}");
            // After 30 s no new dialog has appeared; after 61 s in all the next poll has shown a
            // new one, which popUp tells apart from the first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertSame(first, ShadowDialog.getLatestDialog());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            Dialog second = popUp(first);
            // Go-look opens the confirm screen for the task, and this path also marks it seen.
            second.findViewById(R.id.tvGoLook).performClick();
            Intent confirm = nextStarted(main);
            assertEquals(TempTaskConfirmActivity.class.getName(), confirm.getComponent().getClassName());
            assertTrue(App.texts(App.start(confirm)).contains("东门临时检查"));
            Wait.until(() -> seen() ? true : null);
        } finally {
            // Destroying the service in finally keeps its polling from carrying on into other
            // tests.
            boot.destroy();
        }
    }

    @Test
    public void thePollsPopUpLeavesTheWeekForTodaysTasks() {
        LauncherActivity main = login("xunjian01", "patrol123");
        RecyclerView list = main.findViewById(R.id.rvInspectionTask);
        tab(main, 1);
        // Switches to the week view and waits for tomorrow's row before the pop-up arrives.
        row(list, LocalDate.now().plusDays(1).toString());
        ServiceController<BootService> boot = Robolectric.buildService(BootService.class, shadowOf(main).getNextStartedService()).create();
        try {
            // Once the pop-up is dismissed the list is back on today's tasks, so a today row can
            // be opened again.
            popUp(null).findViewById(R.id.tvCancle).performClick();
            row(list, "东区凌晨巡检").performClick();
            assertEquals(TaskExecuteActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        } finally {
            boot.destroy();
        }
    }

    // ---- helpers ----

    private static StubServer server;

    private static LauncherActivity login(String user, String password) {
        return login(user, password, true);
    }

    /** Logs in through the login screen from the app's start; fresh says whether to reseed the stand-in first. */
    private static LauncherActivity login(String user, String password, boolean fresh) {
        // With fresh false the server kept from an earlier App.server() call is used as it stands.
        server = fresh ? App.server() : server;
        // Granting these up front keeps permission requests from standing between the screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // One second of looper time lets the splash screen start the login screen.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity login = App.next();
        ((EditText) login.findViewById(R.id.etAccount)).setText(user);
        ((EditText) login.findViewById(R.id.etPassward)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // The login reply is asynchronous; App.next waits for the screen it starts.
        return (LauncherActivity) App.next();
    }

    private static Dialog popUp(Dialog previous) {
        return Wait.until(() -> {
            // getLatestDialog keeps returning the last dialog shown, so previous excludes the one
            // already handled.
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof TempoaryTaskDialog && d != previous && d.isShowing() ? d : null;
        });
    }

    private static boolean seen() {
        // U2001 is the user code login returns for xunjian01; the task counts as seen once
        // findPage for that staff no longer returns it.
        return !post("jk/cruisingcheck-api/cruisingcheck/sPatrolTask/findPage", "{\"staffids\":\"U2001\"}").contains("东门临时检查");
    }

    /** Adds a row, given as JSON, to one of the stand-in's lists (orgs, contacts). */
    @SuppressWarnings("unchecked")
    private static void add(String list, String json) throws ReflectiveOperationException {
        // The field is looked up by the list's name, so only lists declared on Store under those
        // names can be used.
        Field field = Store.class.getDeclaredField(list);
        field.setAccessible(true);
        ((List<JsonObject>) field.get(server.store())).add(JsonParser.parseString(json).getAsJsonObject());
    }

    private static void assertDial(Activity from, String number) {
        Intent dial = nextStarted(from);
        // The number has to be exactly the one in the tel: URI of a dial intent.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted(Activity activity) {
        // Each call takes one intent off the activity's started list, waiting until one is there.
        return Wait.until(() -> shadowOf(activity).getNextStartedActivity());
    }

    private static void back(Activity activity) {
        // Only a key-down event is dispatched.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static void bottomTab(LauncherActivity main, int position) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar)).getChildAt(position).performClick();
        // Idling runs whatever the click posted to the main looper before the test reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tab(Activity activity, int position) {
        CommonTabLayout tabs = activity.findViewById(R.id.tabTimeTask);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row showing text, once the list shows it. */
    private static View row(RecyclerView list, String text) {
        return Wait.until(() -> {
            // Each poll advances the main looper 50 ms so replies and adapter binding can happen
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textsOf(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    private static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        // Unlike App.texts this includes hidden views and empty texts, each followed by " | "; a
        // cell showing 3 starts "3 | ".
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static String post(String path, String json) {
        try {
            // Calls the StubServer directly, bypassing the app, to change or read its state.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // An HTTP error status makes getInputStream throw, which fails the test as an
            // AssertionError.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
