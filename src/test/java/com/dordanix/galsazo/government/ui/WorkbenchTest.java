/*
 * Exercises the workbench tab end to end against StubServer. Each test either logs in or seeds the
 * login preferences, opens WorkbenchActivity, and checks its module grid, notice list, module
 * settings screen or version banner. Module data comes from the server and is cached in SQLite
 * through ChannelManage and ChannelDao, so later resumes must show the same tiles, each only once.
 * Background results reach the UI through the main looper, which the helpers idle while polling.
 * The server outlives each test, so versionCheckSameNewerAndForced puts back the version file it
 * changes.
 */
package com.dordanix.galsazo.government.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeBean;
import com.cyvonia.galsazo.gmc.key.oa.notice.GmcNoticeKey;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.data.MyGApp;
import com.dordanix.galsazo.government.task.GovHttpTask;
import com.dordanix.galsazo.government.task.QueryNoticesTask;
import com.dordanix.galsazo.government.ui.find.FeedBack.FeedBackActivity;
import com.dordanix.galsazo.government.ui.find.Screens;
import com.dordanix.galsazo.government.ui.find.MyFeedBack.MyFeedBackActivity;
import com.dordanix.galsazo.government.ui.find.nbdx.NBDXActivity;
import com.dordanix.galsazo.government.ui.find.notification_manager.NotificationManagerActivity;
import com.dordanix.galsazo.government.ui.find.sjsb.DataUploadActivity;
import com.dordanix.galsazo.government.ui.find.tjfx.StatisticalAnalysisActivity;
import com.dordanix.galsazo.government.ui.find.yjdd.AddNotificationActivity;
import com.dordanix.galsazo.government.ui.find.yjdd.PostAgriOperateActivity;
import com.dordanix.galsazo.government.ui.find.ywtz.YWTZActivity;
import com.dordanix.galsazo.government.ui.find.ywtz.YWTZDetailActivity;
import com.dordanix.galsazo.government.ui.find.zqgl.AdminSectionActivity;
import com.dordanix.galsazo.government.ui.find.zqgl.ManagerListActivity;
import com.dordanix.galsazo.government.ui.find.zyzgl.ZyzcxActivity;
import com.dordanix.galsazo.government.ui.find.zyzgl.ZyzlrActivity;
import com.dordanix.galsazo.government.ui.find.zyzgl.ZyztjActivity;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelItem;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelManage;
import com.dordanix.galsazo.modulepackage.module_customization_lib.dao.ChannelDao;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The workbench tab: module grid from the server and SQLite, latest notices, module settings, version check. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {
    /** 张伟's 12 personal modules: the first 11 in menu order and 全部; the 12th (数据上报) stays in his list. */
    private static final List<String> ZHANGWEI_TILES = Arrays.asList("工作通知", "我的信息反馈", "管理员专区", "通知管理",
            "内部短信", "信息反馈", "政务动态", "管理员通讯录", "消息通知", "作业信息发布", "作业证查询", "全部");
    /**
     * The version file the workbench's check downloads. serveVersion writes to the same address so
     * a test can choose which version the check finds.
     */
    private static final String VERSION_FILE = "http://download.example/d/ver_government.json";

    /**
     * Shared by every test here: login, notices, menus and the version file all come from it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void freshChannelStore() {
        ChannelManage.channelManage = null; // its DAO keeps the previous test's application
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart (about ten seconds), idling the main looper each
        // round so results posted by background tasks are delivered. On timeout it returns quietly
        // and leaves the caller's assertion to fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle runs anything posted in reply to the last check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True while the workbench's 正在加载 overlay shows (until its notices are loaded). */
    private static boolean loading() {
        // Searches every showing dialog's views through texts for the loading text.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView(), new ArrayList<>()).contains("正在加载"));
    }

    private static GovSharePreInterface prefs() {
        return new GovSharePreInterface(RuntimeEnvironment.getApplication());
    }

    /** What LoginActivity.saveUserInfo keeps of the grid's owner, then on to the main screen. */
    private static void loggedInAs(String userId, String dutyId, String owner) {
        GovSharePreInterface p = prefs();
        p.putPres("userId", userId);
        p.putPres("adminStatus", "0");
        p.putPres("empDutyId", dutyId);
        p.putPres("empOwnner", owner);
        // Sets the from-login flag that the workbench sees on its next open.
        // aSecondLoginShowsEachModuleOnce sets it again to replay a second login.
        MyGApp.getApp().setFromLogin(true);
    }

    private static List<String> tiles(Activity workbench) {
        GridView grid = workbench.findViewById(R.id.dragGridView);
        List<String> names = new ArrayList<>();
        // Each grid item is a HashMap whose item_text holds the tile's label. While the grid has
        // no adapter, the result is an empty list.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            names.add((String) ((HashMap<?, ?>) grid.getAdapter().getItem(i)).get("item_text"));
        }
        return names;
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Joins the class name and the title extra, so an activity started without a title reads
        // as ending in ":null", as the login check expects. A null result means nothing was
        // started.
        return intent == null ? null : intent.getComponent().getClassName() + ":" + intent.getStringExtra("title");
    }

    private static void tap(View row) {
        long t = SystemClock.uptimeMillis();
        // Sends a real down and up 50 ms apart at (5, 5) inside the row, so the row's own touch
        // handling sees a short tap. The notice rows are opened this way rather than with
        // performClick.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void loginGivesPersonalModulesAndLatestNotices() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.etAccountName)).setText("zhangwei");
        ((TextView) login.findViewById(R.id.etPassword)).setText("zw123456");
        login.findViewById(R.id.btnLogin).performClick();
        // Polls until the login screen has finished, then checks that it handed off to the main
        // screen with no title extra.
        waitUntil(() -> login.isFinishing());
        assertEquals(NjtMainActivity.class.getName() + ":null", next(login));

        ActivityController<WorkbenchActivity> controller = Robolectric.buildActivity(WorkbenchActivity.class).setup();
        WorkbenchActivity workbench = controller.get();
        ListView notices = workbench.findViewById(R.id.lv_container);
        // The notice list gets an adapter once the notices arrive, and by then the module grid has
        // been filled too.
        waitUntil(() -> notices.getAdapter() != null);
        assertEquals(ZHANGWEI_TILES, tiles(workbench));
        List<ChannelItem> mine = ChannelManage.getManage(MyGApp.getApp().getSQLHelper()).getUserChannel();
        // The user has twelve personal channels but the grid shows eleven plus 全部. The twelfth,
        // SJBS, stays in the list without a tile.
        assertEquals("SJBS", mine.get(11).getCode());
        assertEquals(4, ChannelManage.getManage(MyGApp.getApp().getSQLHelper()).getOtherChannel().size());
        assertEquals(22, GovDbUtil.queryMenuFromLocal(workbench).size()); // the duty's menus, sections included

        ((GridView) workbench.findViewById(R.id.dragGridView)).performItemClick(null, 0, 0);
        // Position 0 is the first tile. Its module code opens the work-notice screen with the
        // tile's label as the title.
        assertEquals(YWTZActivity.class.getName() + ":工作通知", next(workbench));

        // newest 消息通知, 我的信息反馈 and 工作通知; a swipe's delete hides the first, also after the next resume
        List<String> types = new ArrayList<>();
        for (int i = 0; i < notices.getAdapter().getCount(); i++) {
            View row = notices.getAdapter().getView(i, null, notices);
            types.add(((TextView) row.findViewById(R.id.notify_item_tv_type)).getText().toString());
        }
        assertEquals(Arrays.asList("消息通知", "我的信息反馈", "工作通知"), types);
        // Clicking the row's linear view deletes the row: the notice's id is kept in the xxtzID
        // preference and the adapter drops to two rows.
        notices.getAdapter().getView(0, null, notices).findViewById(R.id.linear).performClick();
        assertFalse(prefs().getPres("xxtzID").isEmpty());
        assertEquals(2, notices.getAdapter().getCount());
        ListAdapter shown = notices.getAdapter();
        // Pausing and resuming reloads the list. The saved id keeps the deleted notice hidden, so
        // the count stays at two.
        controller.pause().resume();
        waitUntil(() -> notices.getAdapter() != shown); // reloaded
        assertEquals(2, notices.getAdapter().getCount());
        assertEquals(ZHANGWEI_TILES, tiles(workbench)); // now from SQLite

        // a tap on the unread work notice opens its detail and marks it read on the server
        GmcNoticeBean notice = (GmcNoticeBean) notices.getAdapter().getItem(1);
        assertEquals("0", notice.getNoticestatus());
        tap(notices.getAdapter().getView(1, null, notices));
        Intent detail = shadowOf(workbench).getNextStartedActivity();
        assertEquals(YWTZDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the whole bean as a Serializable extra, and its id must match
        // the tapped row's.
        assertEquals(notice.getId(), ((GmcNoticeBean) detail.getSerializableExtra("bean")).getId());
        GmcNoticeKey key = new GmcNoticeKey();
        key.setFromScope("user");
        key.setUserId("u-zhangwei");
        String[] status = new String[1];
        // Queries the user's work notices from the server up to 20 times, reading the first
        // entry's status each time, and stops once it reads "1". Each round waits for its callback
        // through waitUntil. status is a one-element array so the lambda can write into it.
        for (int i = 0; i < 20 && !"1".equals(status[0]); i++) { // the read mark runs in the background
            status[0] = null;
            QueryNoticesTask.queryYWTZ(key, o -> status[0] = ((GmcNoticeKey) o).getList().get(0).getNoticestatus());
            waitUntil(() -> status[0] != null);
        }
        assertEquals("1", status[0]);
    }

    @Test
    public void everyModuleCodeOpensItsScreenWithItsTitle() {
        // Insertion order keeps the checks in menu order. Each code maps to the activity that
        // GovViewUtil.toNext must start for it.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("GZTZ", YWTZActivity.class);
        screens.put("WDXXFK", MyFeedBackActivity.class);
        screens.put("oa_glyzq", AdminSectionActivity.class);
        screens.put("TZGL", NotificationManagerActivity.class);
        screens.put("NBDX", NBDXActivity.class);
        screens.put("XXFK", FeedBackActivity.class);
        screens.put("OA_XTGLYTXL", ManagerListActivity.class);
        screens.put("XXTZ", AddNotificationActivity.class);
        screens.put("ZYXXFB", PostAgriOperateActivity.class);
        screens.put("ZYZCX", ZyzcxActivity.class);
        screens.put("ZYZLR", ZyzlrActivity.class);
        screens.put("ZYZTJ", ZyztjActivity.class);
        screens.put("SJBS", DataUploadActivity.class);
        screens.put("SJCX", StatisticalAnalysisActivity.class);
        screens.put("SJTB", StatisticalAnalysisActivity.class);
        // A bare Activity serves as the starting context, so each start can be read back from its
        // shadow.
        Activity from = Robolectric.buildActivity(Activity.class).create().get();
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            GovViewUtil.toNext(from, e.getKey(), "模块" + e.getKey());
            Intent intent = shadowOf(from).getNextStartedActivity();
            assertEquals(e.getValue().getName(), intent.getComponent().getClassName());
            assertEquals("模块" + e.getKey(), intent.getStringExtra("title"));
            // SJCX and SJTB share one activity, and both pass their code in the from extra. SJBS
            // has its own screen and is not checked for that extra.
            if (e.getKey().startsWith("SJ") && !e.getKey().equals("SJBS")) {
                assertEquals(e.getKey(), intent.getStringExtra("from"));
            }
        }
        // A code without a screen gives a toast and starts nothing.
        GovViewUtil.toNext(from, "zwdt", "政务动态");
        assertEquals("该功能正在开发中。。。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void moduleSettingsAreSavedAndShown() throws Exception {
        loggedInAs("u-zhaomin", "duty-zz-ky", "g-zhaomin"); // 科员, no personal modules
        ActivityController<WorkbenchActivity> controller = Robolectric.buildActivity(WorkbenchActivity.class).setup();
        WorkbenchActivity workbench = controller.get();
        // This user may have no notices, so the wait ends on either a filled list or the visible
        // empty-notice view.
        waitUntil(() -> ((ListView) workbench.findViewById(R.id.lv_container)).getAdapter() != null
                || workbench.findViewById(R.id.ll_no_notify).getVisibility() == View.VISIBLE);
        // no personal modules: the first 6 of the duty's menus
        assertEquals(Arrays.asList("工作通知", "我的信息反馈", "内部短信", "信息反馈", "消息通知", "数据上报", "全部"), tiles(workbench));

        ((GridView) workbench.findViewById(R.id.dragGridView)).performItemClick(null, 6, 6);
        // Position 6 is the 全部 tile. The settings screen it started receives the six shown modules
        // as its user list.
        Intent intent = shadowOf(workbench).getNextStartedActivity();
        assertEquals(6, ((List<?>) intent.getSerializableExtra("userChannelList")).size());
        ActivityController<ModuleSettingActivity> settingsController = Robolectric.buildActivity(ModuleSettingActivity.class, intent).setup();
        ModuleSettingActivity settings = settingsController.get();
        GridView other = settings.findViewById(R.id.otherGridView);
        // Idles so the settings grids lay out their children before getChildAt(0) is used.
        shadowOf(Looper.getMainLooper()).idle();
        other.performItemClick(other.getChildAt(0), 0, 0); // 数据查询 flies into my modules
        // Each of up to 20 rounds advances the looper 50 ms and draws the decor view into an
        // off-screen 480×800 bitmap, driving the move animation frame by frame. The loop stops
        // once the other grid is empty.
        Canvas screen = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20 && other.getAdapter().getCount() > 0; i++) { // frames of the move animation
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settings.getWindow().getDecorView().draw(screen);
        }
        assertEquals(7, ((GridView) settings.findViewById(R.id.userGridView)).getAdapter().getCount());
        assertEquals(0, other.getAdapter().getCount());

        ((TitleBar) settings.findViewById(R.id.titleBar)).getRightTextView().performClick();
        // The title bar's right text saves the selection, and the screen finishes once the
        // selection is stored.
        waitUntil(settings::isFinishing);
        assertTrue(settings.isFinishing());
        List<Object> saved = new ArrayList<>();
        // Reads the saved menu back from the server. Seven items show that the save reached the
        // server, not just the local grid.
        GovHttpTask.getUserMenu("u-zhaomin", saved::addAll);
        waitUntil(() -> saved.size() == 7);
        assertEquals(7, saved.size());

        controller.pause().resume();
        // After the resume, the new module appears last among the user's tiles, before 全部.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("工作通知", "我的信息反馈", "内部短信", "信息反馈", "消息通知", "数据上报", "数据查询", "全部"), tiles(workbench));
        // The overlay closes when the notices have loaded, so waiting for it keeps the test from
        // ending mid-load.
        Screens.waitFor(() -> !loading());
    }

    @Test
    public void offlineFirstOpenLoadsTheModulesOnTheNextResume() throws Exception {
        loggedInAs("u-liuyang", "", "g-liuyang"); // no duty: the four built-in menus
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the workbench opens without starting its load, so no loading
        // overlay appears.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<WorkbenchActivity> controller = Robolectric.buildActivity(WorkbenchActivity.class).setup();
        assertFalse(loading());
        // Restoring the saved network info and resuming starts the load that the first open
        // skipped, which then fills three tiles.
        shadowOf(cm).setActiveNetworkInfo(online);
        controller.pause().resume();
        waitUntil(() -> tiles(controller.get()).size() == 3);
        assertEquals(Arrays.asList("工作通知", "通知管理", "全部"), tiles(controller.get()));
        Screens.waitFor(() -> !loading());
    }

    @Test
    public void aSecondLoginShowsEachModuleOnce() throws Exception {
        loggedInAs("u-liuyang", "", "g-liuyang"); // no duty: the four built-in menus
        ActivityController<WorkbenchActivity> controller = Robolectric.buildActivity(WorkbenchActivity.class).setup();
        Screens.waitFor(() -> !loading());
        // Clearing the cached table and raising the from-login flag again makes the resume fetch
        // the modules anew. Each module must still appear exactly once.
        new ChannelDao(controller.get()).clearFeedTable(); // as a logout does, then the next login
        MyGApp.getApp().setFromLogin(true);
        controller.pause().resume();
        Screens.waitFor(() -> !loading());
        assertEquals(Arrays.asList("工作通知", "通知管理", "全部"), tiles(controller.get()));
    }

    @Test
    public void lastModuleStaysAndOfflineClosesWithoutSaving() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleSettingActivity.class);
        // One user module and one other module. The five group lists are put in empty, so every
        // list extra is present.
        intent.putExtra("userChannelList", new ArrayList<>(Arrays.asList(new ChannelItem(1, "工作通知", "GZTZ", "m1", 1, 1))));
        for (String list : Arrays.asList("grbgChannelList", "zqglChannelList", "xtbgChannelList", "yjddChannelList", "zyzglChannelList")) {
            intent.putExtra(list, new ArrayList<ChannelItem>());
        }
        intent.putExtra("otherChannelList", new ArrayList<>(Arrays.asList(new ChannelItem(2, "数据上报", "SJBS", "m2", 1, 0))));
        ModuleSettingActivity settings = Robolectric.buildActivity(ModuleSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView mine = settings.findViewById(R.id.userGridView);
        // Tapping the only remaining user module is refused with a toast, and the grid keeps its
        // one tile.
        mine.performItemClick(mine.getChildAt(0), 0, 0);
        assertEquals("至少保留一个功能模块", ShadowToast.getTextOfLatestToast());
        assertEquals(1, mine.getAdapter().getCount());

        // With the network gone, saving still finishes the screen, shows the network-error dialog
        // and writes nothing to the local cache.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((TitleBar) settings.findViewById(R.id.titleBar)).getRightTextView().performClick();
        assertTrue(settings.isFinishing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains("网络连接出错啦"));
        assertTrue(new ChannelDao(settings).listCache(null, null).isEmpty());
    }

    private static void serveVersion(String json) throws Exception {
        // Sends the JSON to the version address with HTTP PUT. Any response code other than 200
        // fails the test at once.
        HttpURLConnection put = (HttpURLConnection) new URL(VERSION_FILE).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, put.getResponseCode());
    }

    private static List<String> texts(View view, List<String> into) {
        // Collects every TextView's text depth-first, buttons included since they are TextViews,
        // appends it to into, and returns into.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** Starts the workbench (for an employee without duty) and waits for the version check; gives the banner's visibility. */
    private static int bannerAfterCheck(String json) throws Exception {
        serveVersion(json);
        loggedInAs("u-liuyang", "", "g-liuyang"); // no duty: the four built-in menus
        WorkbenchActivity workbench = Robolectric.buildActivity(WorkbenchActivity.class).setup().get();
        Screens.waitFor(() -> !loading());
        // Screens.settle gives the version check time to run before the banner is read.
        Screens.settle(); // the version check: the same version shows nothing
        assertEquals(Arrays.asList("工作通知", "通知管理", "全部"), tiles(workbench));
        return workbench.findViewById(R.id.rlUpdateNotice).getVisibility();
    }

    @Test
    public void versionCheckSameNewerAndForced() throws Exception {
        // Three versions are served in turn. The same code hides the banner and sets no update. A
        // newer one with type "0" shows the banner and stores its name. Type "1" shows a dialog
        // offering 退出 and 下载 instead of the banner.
        try {
            assertEquals(View.GONE, bannerAfterCheck("{\"verCode\":1,\"verName\":\"1.0.0\",\"type\":\"0\"}"));
            assertFalse(MyGApp.getApp().isUpdate());

            assertEquals(View.VISIBLE, bannerAfterCheck("{\"verCode\":2,\"verName\":\"1.1.0\",\"type\":\"0\"}"));
            assertEquals("1.1.0", MyGApp.getApp().getNewVername());

            // Clears the dialog record so that getLatestDialog below returns the forced-update
            // dialog, not an earlier one.
            ShadowDialog.reset();
            assertEquals(View.GONE, bannerAfterCheck("{\"verCode\":3,\"verName\":\"2.0.0\",\"type\":\"1\"}"));
            Dialog forced = ShadowDialog.getLatestDialog();
            List<String> shown = texts(forced.getWindow().getDecorView(), new ArrayList<>());
            assertTrue(shown.toString(), shown.contains("退出") && shown.contains("下载"));
            assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.contains("发现新版本2.0.0")));
        } finally {
            // The server keeps the last file served across tests, so version code 1 is put back
            // even if an assertion failed.
            serveVersion("{\"verCode\":1,\"verName\":\"ver:1.0.0(build:20261217)\",\"type\":\"0\"}");
        }
    }
}
