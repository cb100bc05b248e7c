/*
 * Robolectric tests of 作业信息发布, the form for publishing a work offer. Before each test, contact
 * prefs are written and a device location is set through a system property. `open` starts the
 * screen through GovViewUtil.toNext and waits until the location has been turned into an address.
 * The tests pick types from list dialogs, pick dates relative to today, choose a map point through
 * BaseMapActivity and press 发布. One test publishes successfully; the other walks the validation
 * messages in the order the screen checks them.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import static com.dordanix.galsazo.government.ui.find.yjdd.XxtzTest.start;
import static com.dordanix.galsazo.government.ui.find.yjdd.XxtzTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.location.BaseMapActivity;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stubserver.StubServer;

/** 作业信息发布 (ZYXXFB): the form, its type lists, the map point and the date rules. */
@RunWith(RobolectricTestRunner.class)
public class PostAgriOperateTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void loggedInNearZhengzhou() {
        GovSharePreInterface pre = new GovSharePreInterface(RuntimeEnvironment.getApplication());
        pre.putPres("realname", "张伟");
        pre.putPres("mobileNumber", "13838100001");
        pre.putPres("guid", "g-zhangwei");
        pre.putPres("orgName", "郑州市农业机械管理局");
        // Latitude then longitude, as the map screen later shows 经度：113.6254.
        System.setProperty("stub.location", "34.7466,113.6254");
    }

    private static PostAgriOperateActivity open() throws InterruptedException {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        // Entry through the menu code, as the workbench would open it.
        GovViewUtil.toNext(workbench, "ZYXXFB", "作业信息发布");
        final PostAgriOperateActivity post = start(PostAgriOperateActivity.class, shadowOf(workbench).getNextStartedActivity());
        // Ready once the loading dialog is closed and the map button shows an address instead of
        // 地图选点.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && !"地图选点".equals(text(post, R.id.btnMap)));
        return post;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Depth-first search for the first ListView, which here is the option list inside a selection
     * dialog.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void pick(Activity a, int button, int position) {
        a.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The position is passed as both position and id.
        listIn(dialog.getWindow().getDecorView()).performItemClick(null, position, position);
    }

    /** Picks the date today + days in the date button's picker. */
    private static void date(Activity a, int button, int days) {
        a.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar handles month and year rollover, so a negative day count gives a past date.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses 发布 (after the screen's 800 ms guard against double taps) and gives the latest toast. */
    private static String submit(Activity a) throws InterruptedException {
        // Sleeps past the 800 ms guard so repeated presses in one test are all accepted.
        Thread.sleep(850);
        a.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the latest toast without clearing it first. Outcomes that arrive later, after a
        // service call, are awaited with waitFor.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void publishesWorkAtThePointPickedOnTheMap() throws Exception {
        final PostAgriOperateActivity post = open();
        // The address comes from the preset location.
        assertEquals("中国河南省郑州市中原区中原中路", text(post, R.id.btnMap));
        assertEquals("张伟", text(post, R.id.etContacts));
        assertEquals("13838100001", text(post, R.id.etPhone));

        post.findViewById(R.id.btnMap).performClick();
        Intent request = shadowOf(post).getNextStartedActivity();
        final BaseMapActivity map = start(BaseMapActivity.class, request);
        shadowOf(Looper.getMainLooper()).idle();
        // The map screen opens on the form's current point.
        assertTrue(text(map, com.dordanix.galsazo.modulepackage.R.id.zywzTextView).contains("经度：113.6254"));
        ((MapView) map.findViewById(com.dordanix.galsazo.modulepackage.R.id.bmapView)).getMap()
                .setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(34.56, 114.77)).build()));
        shadowOf(Looper.getMainLooper()).idle();
        ((TitleBar) map.findViewById(com.dordanix.galsazo.modulepackage.R.id.titlebar)).getRightTextView().performClick();
        waitFor(map::isFinishing);
        assertEquals(34.56, shadowOf(map).getResultIntent().getDoubleExtra("latitude", 0), 1e-9);
        // Results are not routed automatically, so the map result is handed back by hand, and the
        // form resolves a new address.
        shadowOf(post).receiveResult(request, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("河南省开封市杞县金城大道", text(post, R.id.btnMap));

        // Info type 2 is 播种, and crop type 1 is 玉米.
        pick(post, R.id.btnInfoCategory, 2);
        pick(post, R.id.btnCropCategory, 1);
        assertEquals("播种", text(post, R.id.btnInfoCategory));
        assertEquals("玉米", text(post, R.id.btnCropCategory));
        type(post, R.id.etScope, "120");
        type(post, R.id.etPrice, "35");
        type(post, R.id.etMachineNum, "4");
        date(post, R.id.btnStartDate, 0);
        date(post, R.id.btnEndDate, 3);
        submit(post);
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful publish closes the form.
        assertTrue(post.isFinishing());
    }

    @Test
    public void refusesMissingFieldsAndMisorderedDates() throws Exception {
        PostAgriOperateActivity post = open();
        // Checks run in a fixed order, and each message names the first gap.
        assertEquals("请选择信息类别", submit(post));
        pick(post, R.id.btnInfoCategory, 1);
        assertEquals("深松", text(post, R.id.btnInfoCategory));
        // For 深松 the crop row is hidden and not required.
        assertEquals(View.GONE, post.findViewById(R.id.llCropCategory).getVisibility());
        assertEquals("请输入作业面积（亩）", submit(post));
        type(post, R.id.etScope, "80");
        type(post, R.id.etPrice, "25");
        type(post, R.id.etMachineNum, "两台");
        assertEquals("请选择开始作业时间", submit(post));
        date(post, R.id.btnStartDate, -1);
        assertEquals("请选择结束作业时间", submit(post));
        date(post, R.id.btnEndDate, 3);
        // A non-numeric machine count is caught only after both dates are set.
        assertEquals("只能输入数字", submit(post));

        type(post, R.id.etMachineNum, "2");
        // A start date before today is refused, then an end before today, then an end before the
        // start.
        assertEquals("开始日期不能小于当天", submit(post));
        date(post, R.id.btnStartDate, 5);
        date(post, R.id.btnEndDate, -1);
        assertEquals("截止日期不能小于当天", submit(post));
        date(post, R.id.btnEndDate, 2);
        assertEquals("截止日期不能小于开始时间", submit(post));
        date(post, R.id.btnEndDate, 5);
        type(post, R.id.etScope, "."); // the decimal keyboard allows it
        submit(post);
        // The server refuses the lone point, while the screen's own checks let it through.
        waitFor(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
        type(post, R.id.etScope, "80");
        submit(post);
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
