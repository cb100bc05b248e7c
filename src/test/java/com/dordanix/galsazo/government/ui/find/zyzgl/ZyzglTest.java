/*
 * Exercises the work permit screens as a city-level user: entry (ZYZLR), lookup (ZYZCX),
 * statistics (ZYZTJ) with its chart, and the QR scan. loggedIn routes AsyncTask work into TASKS,
 * and idle alternates between running the main looper and draining that queue, so background work
 * runs only where a test calls idle. Screens are reached by passing a code through
 * GovViewUtil.toNext and are then started by the class name in the intent it fires. Permit numbers
 * are YEAR followed by six digits, so tests built on them keep passing from one year to the next.
 */
package com.dordanix.galsazo.government.ui.find.zyzgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.sdk.android.util.FmsContants;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.scan_lib.MipcaActivityCapture;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.gmc.njzyz.bean.GmcCrossReportDataBean;
import com.galsazo.gmc.njzyz.bean.GmcCrossStatisticBean;
import com.galsazo.gmc.njzyz.bean.GmcCrosslicensemangerBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.List;

import stubserver.StubServer;

/** 作业证管理 as 张伟 of 郑州市农业机械管理局 (city level): register, look up, statistics. */
@RunWith(RobolectricTestRunner.class)
public class ZyzglTest {
    /**
     * The current year as a string, for example the prefix of YEAR + "000123"; the lookup rejects
     * the previous and next years.
     */
    private static final String YEAR = GovDateUtil.getYear();
    /**
     * Background tasks wait here until idle runs them; the queue is static, so it is shared by all
     * the tests.
     */
    private static final Deque<Runnable> TASKS = new ArrayDeque<>();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void loggedIn() {
        GovSharePreInterface pre = new GovSharePreInterface(RuntimeEnvironment.getApplication());
        pre.putPres("roleCode", "22");
        pre.putPres("orgId", "o-zhengzhou");
        pre.putPres("orgName", "郑州市农业机械管理局");
        pre.putPres("orgAreaCode", "410100000000");
        // Paused AsyncTasks hand their work to this queue instead of running it, so each test
        // chooses when the server calls happen.
        ShadowPausedAsyncTask.overrideExecutor(TASKS::add);
        // The storage state and the read permission are set so the screens find external storage
        // mounted and readable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * T is inferred from the assignment; if the routed screen is another class, the cast fails at
     * the caller.
     */
    private static <T extends Activity> T open(String code) {
        return start(intentOf(code));
    }

    /**
     * Routes the code from a bare activity and returns the intent that toNext started, without
     * starting it.
     */
    private static Intent intentOf(String code) {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        GovViewUtil.toNext(workbench, code, "作业证");
        return shadowOf(workbench).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        try {
            // The class comes from the component the intent names; if it cannot be loaded, the
            // test fails with an AssertionError.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            // Idling here means the screen's first server answers are already shown when it is
            // returned.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, then the screens' background work queued meanwhile (as on a device, the server answers after the screen is drawn). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // A task can post work to the main thread that queues further tasks, so the loop runs
        // until an idle leaves the queue empty.
        while (!TASKS.isEmpty()) {
            TASKS.poll().run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and gives the toast it leads to, or null. */
    private static String toastAfter(View view) {
        // Resetting first keeps a toast from an earlier step from being returned; null means the
        // click showed no toast.
        ShadowToast.reset();
        view.performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the permit number into the entry screen and leaves the field (which checks it); gives the toast. */
    private static String enterNumber(ZyzlrActivity lr, String number) {
        ShadowToast.reset();
        // The number is typed while its field has focus, so moving focus to the owner name field
        // counts as leaving it.
        lr.findViewById(R.id.btnkqzhm).requestFocus();
        type(lr, R.id.btnkqzhm, number);
        lr.findViewById(R.id.btnjzxm).requestFocus();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the item of the latest list dialog (the photo action sheet). */
    private static List<String> pick(int position) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(find(list.getAdapter().getView(i, null, list), TextView.class).getText().toString());
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
        return items;
    }

    /**
     * Depth-first search that returns the root itself if it has the type, otherwise the first
     * descendant that does, or null.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Matches on exact String equality of the displayed text.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The rows of the statistics table on screen. */
    private static List<Object> table(ZyztjActivity tj) {
        // The rows are beans whose type depends on the type spinner: GmcCrossStatisticBean for
        // position 1, GmcCrossReportDataBean for 0 and 2.
        Adapter adapter = ((AdapterView<?>) tj.findViewById(android.R.id.list)).getAdapter();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) rows.add(adapter.getItem(i));
        return rows;
    }

    private static BigInteger entered(ZyztjActivity tj) {
        // Row 0 is the total (合计) row, so this is the entered count for the whole area.
        return ((GmcCrossReportDataBean) table(tj).get(0)).getInsertNum();
    }

    private static void selectType(ZyztjActivity tj, int position) {
        ((Spinner) tj.findViewById(R.id.table_type)).setSelection(position);
        idle();
    }

    /**
     * Sets the date the given number of days from today and confirms it; returns the toast, or
     * null if the date was accepted.
     */
    private static String pickDate(ZyztjActivity tj, int button, int days) {
        ShadowToast.reset();
        tj.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Calendar months are zero-based, and so are the months that updateDate takes, so they
        // pass through unchanged.
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Gives the intent the lookup screen starts for a permit it finds; on a refusal it starts
     * nothing.
     */
    private static Intent lookUp(String number) {
        ZyzcxActivity cx = open("ZYZCX");
        type(cx, R.id.btnkqzhm, number);
        cx.findViewById(R.id.btnSubmit).performClick();
        idle();
        return shadowOf(cx).getNextStartedActivity();
    }

    @Test
    public void registerWithPhotoThenFindAndCountIt() throws Exception {
        String number = YEAR + "000123";
        // The total is read before registering, because the test ends by expecting exactly two
        // more.
        BigInteger before = entered(open("ZYZTJ"));

        ZyzlrActivity lr = open("ZYZLR");
        // A null toast means the number passed both the format check and the server's check.
        assertEquals(null, enterNumber(lr, number));
        type(lr, R.id.btnjzxm, "赵大山");
        type(lr, R.id.btnjzsjhm, "13700000123");
        type(lr, R.id.btnjph, "豫A55555");
        // Answering 是 copies the owner's name into the driver field, and later the owner's phone
        // as well.
        lr.findViewById(R.id.tvScjsxm).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        assertEquals("赵大山", text(lr, R.id.tvScjsxm));
        lr.findViewById(R.id.btnkqzzp).performClick();
        // A new permit's photo sheet has two items; 查看原图 is added once a stored photo exists.
        assertEquals(Arrays.asList("拍照", "从图库选择"), pick(0));
        Intent camera = shadowOf(lr).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The camera result carries a 48×32 bitmap in the "data" extra.
        shadowOf(lr).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888)));
        assertEquals("提交成功", toastAfter(lr.findViewById(R.id.btnSubmit)));
        // A successful submit clears the form, starting with the number field.
        assertEquals("", text(lr, R.id.btnkqzhm));
        assertEquals(null, enterNumber(lr, YEAR + "000124"));
        // This number belongs to another area; submitting while it is still in the field gets the
        // same refusal.
        assertEquals("该作业证号不属于本地区", enterNumber(lr, YEAR + "000900"));
        type(lr, R.id.btnjzxm, "钱二");
        type(lr, R.id.btnjzsjhm, "13700000124");
        type(lr, R.id.btnjph, "豫A55556");
        assertEquals("该作业证号不属于本地区", toastAfter(lr.findViewById(R.id.btnSubmit)));
        assertEquals(null, enterNumber(lr, YEAR + "000124"));
        assertEquals("提交成功", toastAfter(lr.findViewById(R.id.btnSubmit)));
        // The second permit was saved without a photo, so its image URL is empty.
        assertEquals("", ((GmcCrosslicensemangerBean) lookUp(YEAR + "000124").getSerializableExtra("gmcCrosslicensemangerBean")).getImgUrl());

        Intent found = lookUp(number);
        // A found permit is opened with kqtype 3, and the bean is carried in the intent.
        assertEquals(3, found.getIntExtra("kqtype", 0));
        GmcCrosslicensemangerBean permit = (GmcCrosslicensemangerBean) found.getSerializableExtra("gmcCrosslicensemangerBean");
        // The driver fields match the owner's because of the earlier 是; the org is the one set in
        // loggedIn, and the source is 1.
        assertEquals(Arrays.asList("赵大山", "13700000123", "赵大山", "13700000123", "豫A55555", "o-zhengzhou", 1),
                Arrays.asList(permit.getMachineownerName(), permit.getMachineowneTelphone(), permit.getDrivername(), permit.getDriversim(),
                        permit.getMachineNumber(), permit.getOrgId(), permit.getSource()));
        // The photo is uploaded under the image prefix, and its URL serves a non-empty body.
        assertTrue(permit.getImgUrl(), permit.getImgUrl().startsWith(FmsContants.IMAGE_URL_PREFIX + "upload/newsPic/"));
        try (InputStream in = new URL(permit.getImgUrl()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }

        // The lookup intent opens the entry screen with the number fixed, and submit stays visible
        // because the permit is the user's own org's.
        ZyzlrActivity detail = start(found);
        assertEquals(number, text(detail, R.id.btnkqzhm));
        assertFalse(detail.findViewById(R.id.btnkqzhm).isFocusable());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnSubmit).getVisibility());
        detail.findViewById(R.id.btnkqzzp).performClick();
        // Item 2 opens the stored photo, and the viewer receives the permit's image URL.
        assertEquals(Arrays.asList("拍照", "从图库选择", "查看原图"), pick(2));
        Intent image = shadowOf(detail).getNextStartedActivity();
        assertEquals(permit.getImgUrl(), image.getStringExtra("imgPath"));
        assertNotNull(start(image));

        // Entering a registered number again is refused as a duplicate.
        assertEquals("该作业证号已录入", enterNumber(open("ZYZLR"), number));
        // Two permits were registered, so the total rose by exactly 2.
        assertEquals(before.add(BigInteger.TWO), entered(open("ZYZTJ")));
    }

    @Test
    public void numberFormatAndInputChecks() {
        ZyzcxActivity cx = open("ZYZCX");
        String next = String.valueOf(Integer.parseInt(YEAR) + 1);
        // Blank input is refused first; next a too-short number, the years 1999 and next year, and
        // a letter fail the format; YEAR + "009999" passes the format but is not found.
        for (String[] c : new String[][]{{"   ", "请输入作业证号"}, {YEAR + "12", "作业证号格式错误"}, {"1999000001", "作业证号格式错误"},
                {next + "000001", "作业证号格式错误"}, {YEAR + "00a001", "作业证号格式错误"}, {YEAR + "009999", "作业证不存在"}}) {
            type(cx, R.id.btnkqzhm, c[0]);
            assertEquals(c[0], c[1], toastAfter(cx.findViewById(R.id.btnSubmit)));
        }

        ZyzlrActivity lr = open("ZYZLR");
        // The entry screen also rejects numbers from last year.
        assertEquals("作业证号格式错误", enterNumber(lr, (Integer.parseInt(YEAR) - 1) + "000001"));
        assertEquals("请输入作业证号", enterNumber(lr, ""));
        assertEquals(null, enterNumber(lr, YEAR + "000200"));
        // Checks run in order: the owner's name, then a plate or engine number, then the owner's
        // phone format.
        assertEquals("请输入机主姓名", toastAfter(lr.findViewById(R.id.btnSubmit)));
        type(lr, R.id.btnjzxm, "钱二");
        // A 7-digit phone passes the earlier checks but fails the format check below.
        type(lr, R.id.btnjzsjhm, "1370000");
        assertEquals("请输入农机牌照或发动机号", toastAfter(lr.findViewById(R.id.btnSubmit)));
        type(lr, R.id.btnfdjh, "YC4D-0001");
        // Once an engine number is typed, the plate field can no longer take focus, since one of
        // the two is enough.
        assertFalse(lr.findViewById(R.id.btnjph).isFocusable());
        assertEquals("机主手机号码格式错误", toastAfter(lr.findViewById(R.id.btnSubmit)));
        type(lr, R.id.btnjzsjhm, "13700000200");
        lr.findViewById(R.id.tvScjsxm).performClick();
        // Answering 否 shows separate fields for the driver's name and phone.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否").performClick();
        assertEquals(View.VISIBLE, lr.findViewById(R.id.btnScjssjhm).getVisibility());
        type(lr, R.id.btnScjsxm, "孙三");
        // A phone number starting with 2 fails the driver's phone check.
        type(lr, R.id.btnScjssjhm, "23700000201");
        assertEquals("随车机手手机号码格式错误", toastAfter(lr.findViewById(R.id.btnSubmit)));
    }

    @Test
    public void serverRefusesNumbersAndOtherOrgsPermitIsReadOnly() {
        ZyzlrActivity lr = open("ZYZLR");
        // The entry screen words an unknown number as 作业证号不存在, not the lookup's 作业证不存在.
        assertEquals("作业证号不存在", enterNumber(lr, YEAR + "009999"));
        // The number exists but belongs to another area, and submitting the filled form is refused
        // the same way.
        assertEquals("该作业证号不属于本地区", enterNumber(lr, YEAR + "000501"));
        type(lr, R.id.btnjzxm, "钱二");
        type(lr, R.id.btnjzsjhm, "13700000200");
        type(lr, R.id.btnjph, "豫A00001");
        assertEquals("该作业证号不属于本地区", toastAfter(lr.findViewById(R.id.btnSubmit)));

        // Another org's permit opens in view mode: its stored values, including 待补充 for the plate,
        // are shown.
        ZyzlrActivity view = start(lookUp("2026000501"));
        assertEquals(Arrays.asList("2026000501", "孙满仓", "待补充", "YC6J190-1002"),
                Arrays.asList(text(view, R.id.btnkqzhm), text(view, R.id.btnjzxm), text(view, R.id.btnjph), text(view, R.id.btnfdjh)));
        // No submit, no editing and no photo sheet for a permit the user's org does not own.
        assertEquals(View.GONE, view.findViewById(R.id.btnSubmit).getVisibility());
        assertFalse(view.findViewById(R.id.btnjzxm).isEnabled());
        assertFalse(view.findViewById(R.id.btnkqzzp).hasOnClickListeners());
    }

    @Test
    public void statisticsByYearPeriodAndDatesWithChart() throws Exception {
        // The server answers before the spinners' first callbacks (as a local one does).
        ActivityController<ZyztjActivity> answeredFirst = Robolectric.buildActivity(ZyztjActivity.class, intentOf("ZYZTJ")).create();
        // Runs only the first queued task, the query started in create, before start and resume,
        // so its answer lands before the spinners' first callbacks.
        TASKS.poll().run();
        ZyztjActivity tj = answeredFirst.start().resume().visible().get();
        idle();
        assertEquals(View.VISIBLE, tj.findViewById(R.id.ll_table_title).getVisibility());
        List<Object> rows = table(tj);
        List<String> areas = new ArrayList<>();
        for (Object row : rows) areas.add(((GmcCrossReportDataBean) row).getAreaName());
        // A total row comes first, then the city's three districts.
        assertEquals(Arrays.asList("合计", "中原区", "金水区", "中牟县"), areas);
        GmcCrossReportDataBean total = (GmcCrossReportDataBean) rows.get(0), zhongmou = (GmcCrossReportDataBean) rows.get(3);
        // Planned counts: the total is 800, of which 中牟县 has 300.
        assertEquals(Arrays.asList(BigInteger.valueOf(800), BigInteger.valueOf(300)), Arrays.asList(total.getJhNum(), zhongmou.getJhNum()));

        selectType(tj, 1);
        assertEquals(View.VISIBLE, tj.findViewById(R.id.ll_date).getVisibility());
        // The visits type shows the date row, with the end date defaulting to today.
        assertEquals(GovDateUtil.getDate(new Date()), text(tj, R.id.btnEndDate));
        // A start of tomorrow is refused; 3 days back is accepted; an end 5 days back falls before
        // that start and is refused; today is accepted.
        assertEquals("所选日期不能大于当天", pickDate(tj, R.id.btnStartDate, 1));
        assertEquals(null, pickDate(tj, R.id.btnStartDate, -3));
        assertEquals("开始时间不能晚于结束时间", pickDate(tj, R.id.btnEndDate, -5));
        assertEquals(null, pickDate(tj, R.id.btnEndDate, 0));
        // The visit count in row 0 is read before the lookup.
        BigInteger visits = ((GmcCrossStatisticBean) table(tj).get(0)).getNumber().toBigInteger();
        // A lookup counts as one visit; picking the end date again reloads the table.
        lookUp("2025000001");
        pickDate(tj, R.id.btnEndDate, 0);
        List<Object> days = table(tj);
        GmcCrossStatisticBean today = (GmcCrossStatisticBean) days.get(days.size() - 1);
        assertEquals(GovDateUtil.getDate(new Date()), today.getCreateDate());
        // The last row is today's date, and row 0's count has risen by exactly one.
        assertEquals(visits.add(BigInteger.ONE), ((GmcCrossStatisticBean) days.get(0)).getNumber().toBigInteger());

        selectType(tj, 2);
        GmcCrossReportDataBean ways = (GmcCrossReportDataBean) table(tj).get(0);
        // The entry-method total is the sum of client and web entries.
        assertEquals(ways.getSumnum().intValue(), ways.getKhd().intValue() + ways.getWeb().intValue());
        ((TitleBar) tj.findViewById(R.id.titleBar)).getRightTextView().performClick();
        // The title action on the statistics screen opens the chart for the selected type.
        Intent chart = shadowOf(tj).getNextStartedActivity();
        assertEquals("作业证录入方式统计图表", chart.getStringExtra("title"));
        ZyztjChatActivity page = start(chart);
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview_chat));
        // Only the prefix is checked: the chart URL names the user's area code, type LY and the
        // current year.
        String url = "http://reports.example/gmcCrossReportChartController.do?reportPage_KHD&areacode=410100000000&type=LY&year=" + YEAR;
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(url));
        try (InputStream in = new URL(web.getLastLoadedUrl()).openStream()) {
            // The chart page's total row shows the same client count as the table.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<td>合计</td><td>" + ways.getKhd() + "</td>"));
        }
    }

    @Test
    public void typeSpinnerShowsTheThreeTypesAndTheTableFollowsEach() {
        ZyztjActivity tj = open("ZYZTJ");
        Spinner type = tj.findViewById(R.id.table_type);
        assertEquals(3, type.getCount());
        String[][] shown = {{"作业证录入统计", "计划量↑↓"}, {"作业证访问量统计", "创建时间"}, {"作业证录入方式统计", "客户端录入量↑↓"}};
        // Ending back on 0 checks that switching back restores the first type's header and bean
        // type.
        for (int i : new int[]{0, 1, 2, 0}) {
            selectType(tj, i);
            assertEquals(shown[i][0], ((TextView) type.getSelectedView()).getText().toString());
            // item1 is the first column header, which changes with the type.
            assertEquals(shown[i][1], text(tj, R.id.item1));
            assertEquals(i == 1 ? GmcCrossStatisticBean.class : GmcCrossReportDataBean.class, table(tj).get(0).getClass());
        }
    }

    @Test
    public void scannedCodeFillsTheNumber() {
        ZyzcxActivity cx = open("ZYZCX");
        cx.findViewById(R.id.btnScan).performClick();
        idle();
        ((AudioManager) cx.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        Intent scan = shadowOf(cx).getNextStartedActivity();
        MipcaActivityCapture capture = Robolectric.buildActivity(MipcaActivityCapture.class, scan).setup().get();
        // The decoded QR text is a URL whose license parameter holds the number, and the capture
        // screen finishes with it as its result.
        capture.handleDecode(new Result("http://www.agri-app.example/zyz?license=2026000501", null, null, BarcodeFormat.QR_CODE), null);
        assertTrue(capture.isFinishing());
        // The capture's result code and intent are passed back to the lookup, which fills the
        // number field.
        shadowOf(cx).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("2026000501", text(cx, R.id.btnkqzhm));
    }
}
