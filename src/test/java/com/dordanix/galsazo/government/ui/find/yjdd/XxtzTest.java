/*
 * Drives the notice screens (XXTZ) under Robolectric against the StubServer: composing a notice
 * through the area and recipient pickers, publishing it, then reading the history list, its
 * filter, its paging and a notice's detail. Each test starts from the preferences that loggedIn
 * writes, and the screens read these as the logged-in user. A picker is started by hand from the
 * intent its caller fired, and its result is handed back with receiveResult only if the picker
 * finished. List contents arrive only after the server answers, so checks on them go through
 * waitFor, which keeps idling the main looper until its condition holds.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvonia.galsazo.gmc.bean.dispatch.notice.GmcNewsNoticeBean;
import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeeBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcTSUserBean;
import com.cyvonia.galsazo.gmc.service.dispatch.notice.GmcNewsNoticeServiceI;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.User;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** 消息通知 (XXTZ): compose, area and recipient pickers, history list, filter, detail. */
@RunWith(RobolectricTestRunner.class)
public class XxtzTest {

    /**
     * Runs once before any test in the class, so every test talks to the same running StubServer.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** The preferences that login leaves for zhangwei (role 22, 郑州市农业机械管理局). */
    @Before
    public void loggedIn() {
        GovSharePreInterface pre = new GovSharePreInterface(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setRoleCode("22");
        GmcTSUserBean u = new GmcTSUserBean();
        u.setRealName("张伟");
        u.setAreacode("410100000000");
        user.setUserBean(u);
        EmployeeBean e = new EmployeeBean();
        e.setEmpEname("张伟");
        user.setEmployeeBean(e);
        // The user is stored as Gson JSON under "userbean", so the role, area code and names set
        // above are what the screens read back from it.
        pre.putPres("userbean", new Gson().toJson(user));
        pre.putPres("roleCode", "22");
        pre.putPres("guid", "g-zhangwei");
        pre.putPres("empOrgid", "o-zhengzhou");
        pre.putPres("orgName", "郑州市农业机械管理局");
        pre.putPres("orgAreaCode", "410100000000");
        pre.putPres("orgAreaName", "郑州市");
        // The history is queried by this bracketed org list; the paging test swaps it for
        // "[o-paging]" so the list holds only the notices that test saves.
        pre.putPres("orgIds", "[o-zhengzhou]");
    }

    /**
     * Polls until the condition is true or 8000 ms have passed, sleeping 30 ms between rounds; a
     * condition that is already true returns after one idle, with no sleep.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            // Idling before each check runs the callbacks posted so far, so results delivered to
            // the main thread are visible to the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(30);
        }
    }

    /**
     * setup() takes the activity through create, start and resume to visible, so its views and
     * first loads exist when it is returned.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A list with header or footer views wraps its adapter in HeaderViewListAdapter, whose
     * positions count those views; unwrapping gives data rows from position 0.
     */
    static ListAdapter adapter(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /**
     * These screens put their second action on the title bar's right text: history on compose,
     * filter on history, confirm on the pickers.
     */
    private static void titleRight(Activity a) {
        ((TitleBar) a.findViewById(R.id.titleBar)).getRightTextView().performClick();
    }

    /**
     * Routes the XXTZ code through GovViewUtil.toNext from a bare activity, then starts whatever
     * activity that routing picked, with the intent it built.
     */
    private static AddNotificationActivity openCompose() {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        GovViewUtil.toNext(workbench, "XXTZ", "消息通知");
        return start(AddNotificationActivity.class, shadowOf(workbench).getNextStartedActivity());
    }

    /** Picks the areas at the given rows of the area tree and confirms; gives the picker. */
    private static AreaSelectActivity pickAreas(AddNotificationActivity add, int... rows) throws InterruptedException {
        // Tapping the area field starts the picker; the request intent is kept so the result can
        // be matched to it later.
        add.findViewById(R.id.et_notice_area).performClick();
        Intent request = shadowOf(add).getNextStartedActivity();
        final AreaSelectActivity pick = start(AreaSelectActivity.class, request);
        final ListView tree = pick.findViewById(R.id.lv_area_tree);
        // The tree loads after the server answers; more than one row means the city row and at
        // least one district have arrived.
        waitFor(() -> tree.getAdapter() != null && tree.getAdapter().getCount() > 1);
        // Each row's child at index 1 is the one tapped to select that area; with no rows given,
        // nothing is selected.
        for (int row : rows) {
            ((LinearLayout) tree.getAdapter().getView(row, null, tree)).getChildAt(1).performClick();
        }
        titleRight(pick);
        // The picker finishes only on a confirmed selection, and with none it stays open with a
        // toast, so the result is handed back only when it did finish.
        if (pick.isFinishing()) shadowOf(add).receiveResult(request, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        return pick;
    }

    /**
     * Each box is a checkbox id on the recipient picker, clicked in the order given with the
     * looper idled after each one.
     */
    private static ObjSelectActivity pickObjects(Activity caller, int view, int... boxes) {
        caller.findViewById(view).performClick();
        Intent request = shadowOf(caller).getNextStartedActivity();
        ObjSelectActivity pick = start(ObjSelectActivity.class, request);
        for (int box : boxes) {
            pick.findViewById(box).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        titleRight(pick);
        if (pick.isFinishing()) shadowOf(caller).receiveResult(request, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        return pick;
    }

    @Test
    public void publishedNoticeShowsFirstInHistoryAndOpensItsDetail() throws Exception {
        final AddNotificationActivity add = openCompose();
        ((EditText) add.findViewById(R.id.et_notice_title)).setText("夏收农机调度会通知");
        ((EditText) add.findViewById(R.id.et_notice_content)).setText("&lt;p&gt;请各县区农机站派员参加。&lt;/p&gt;");
        // The tree lists 郑州市, 中原区, 金水区, 中牟县 at rows 0 to 3, so rows 2 and 3 give "金水区,中牟县" in the
        // area field.
        pickAreas(add, 2, 3);
        // The two boxes fill the recipient field with their labels joined by a comma, in click
        // order.
        pickObjects(add, R.id.et_notice_object, R.id.cb_njs, R.id.cb_hzs);
        assertEquals("金水区,中牟县", ((EditText) add.findViewById(R.id.et_notice_area)).getText().toString());
        assertEquals("农机手,合作社", ((EditText) add.findViewById(R.id.et_notice_object)).getText().toString());
        add.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful publish clears the form, so the title field reads empty again.
        assertEquals("", ((EditText) add.findViewById(R.id.et_notice_title)).getText().toString());
        ((EditText) add.findViewById(R.id.et_notice_title)).setText("第二条通知");
        ((EditText) add.findViewById(R.id.et_notice_content)).setText("内容");
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择发送区域", ShadowToast.getTextOfLatestToast()); // the area went out with the first

        // On the compose screen the title action opens the history list.
        titleRight(add);
        final XxtzActivity history = start(XxtzActivity.class, shadowOf(add).getNextStartedActivity());
        final ListView list = history.findViewById(R.id.xListView);
        waitFor(() -> list.getAdapter() != null && adapter(list).getCount() > 0);
        ListAdapter rows = adapter(list);
        assertEquals("夏收农机调度会通知", ((TextView) rows.getView(0, null, list).findViewById(R.id.tv_title)).getText().toString());
        // The notice just published is at row 0, above the one that was already stored, so history
        // is ordered newest first.
        assertEquals("秋季农机安全生产提示", ((TextView) rows.getView(1, null, list).findViewById(R.id.tv_title)).getText().toString());

        // Tapping a row starts the detail screen for that notice.
        rows.getView(0, null, list).performClick();
        XxtzDetailActivity detail = start(XxtzDetailActivity.class, shadowOf(history).getNextStartedActivity());
        assertEquals("标题：夏收农机调度会通知", ((TextView) detail.findViewById(R.id.tv_notice_title)).getText().toString());
        // Only the prefix is checked, because the creation time is whenever the server saved the
        // notice.
        assertTrue(((TextView) detail.findViewById(R.id.tv_notice_addtime)).getText().toString().startsWith("创建人：张伟\n创建时间：20"));
    }

    @Test
    public void composeChecksEachFieldInTurnAndTheNetwork() throws Exception {
        AddNotificationActivity add = openCompose();
        // Each round fills one more field before submitting, so each toast names the first check
        // still failing: nothing filled, then the title, then the content, then an area.
        String[] expected = {"请输入标题", "请输入消息内容", "请选择发送区域", "请选择发送对象"};
        for (int i = 0; i < expected.length; i++) {
            if (i == 1) ((EditText) add.findViewById(R.id.et_notice_title)).setText("标题");
            if (i == 2) ((EditText) add.findViewById(R.id.et_notice_content)).setText("内容");
            // Picking row 1 must finish the picker, or the area field would stay empty and round 3
            // would show the wrong toast.
            if (i == 3) assertTrue(pickAreas(add, 1).isFinishing());
            add.findViewById(R.id.btn_submit).performClick();
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
        }
        // Confirming the recipient picker with no box ticked shows a toast and keeps it open, so
        // nothing is handed back.
        ObjSelectActivity none = pickObjects(add, R.id.et_notice_object);
        assertEquals("请选择对象", ShadowToast.getTextOfLatestToast());
        assertTrue(!none.isFinishing());
        pickObjects(add, R.id.et_notice_object, R.id.cb_nh);

        // With no active network, a form whose fields all pass is stopped by an alert dialog
        // instead of a toast.
        ConnectivityManager cm = (ConnectivityManager) add.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        add.findViewById(R.id.btn_submit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络连接出错啦", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void backingOutOfTheRecipientPickerKeepsTheChosenArea() throws Exception {
        AddNotificationActivity add = openCompose();
        pickAreas(add, 2);
        add.findViewById(R.id.et_notice_object).performClick();
        // Backing out hands back RESULT_CANCELED with no data; the chosen area must survive, and
        // the recipients must still count as unset.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("金水区", ((EditText) add.findViewById(R.id.et_notice_area)).getText().toString());
        ((EditText) add.findViewById(R.id.et_notice_title)).setText("标题");
        ((EditText) add.findViewById(R.id.et_notice_content)).setText("内容");
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择发送对象", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void areaTreeHoldsTheUserCityAndItsDistrictsAndIsCached() throws Exception {
        AddNotificationActivity add = openCompose();
        // With no rows picked, the picker stays open and shows a toast, and it is returned so its
        // tree can be read.
        AreaSelectActivity none = pickAreas(add);
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        ListView tree = none.findViewById(R.id.lv_area_tree);
        StringBuilder names = new StringBuilder();
        // The child at index 2 of each row holds the area name.
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            names.append(((TextView) ((LinearLayout) tree.getAdapter().getView(i, null, tree)).getChildAt(2)).getText()).append(' ');
        }
        assertEquals("郑州市 中原区 金水区 中牟县 ", names.toString());
        // Loading the tree also fills the local database: querying it by the city's code gives 3
        // entries, as many as the districts listed under the city.
        assertEquals(3, GovDbUtil.queryAreaByCodeFromLocal(add, 410100000000L).size());

        // Picking the city row selects the city with all of its districts, so all four names fill
        // the area field.
        pickAreas(add, 0);
        assertEquals("郑州市,中原区,金水区,中牟县", ((EditText) add.findViewById(R.id.et_notice_area)).getText().toString());
    }

    private static void filterByTitle(XxtzActivity history, String title) {
        // Opens the filter from the history's title action, types only a title and submits; the
        // result is handed back without checking that the filter finished.
        titleRight(history);
        Intent request = shadowOf(history).getNextStartedActivity();
        NotifitionCheckActivity filter = start(NotifitionCheckActivity.class, request);
        ((EditText) filter.findViewById(R.id.etNoticeTitle)).setText(title);
        filter.findViewById(R.id.btn_submit).performClick();
        shadowOf(history).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    }

    @Test
    public void filterNarrowsTheHistoryByTitleOrRecipients() throws Exception {
        // Starts the history directly, without going through the compose screen.
        final XxtzActivity history = start(XxtzActivity.class, new Intent(RuntimeEnvironment.getApplication(), XxtzActivity.class));
        final ListView list = history.findViewById(R.id.xListView);
        waitFor(() -> list.getAdapter() != null && adapter(list).getCount() > 0);

        titleRight(history);
        Intent request = shadowOf(history).getNextStartedActivity();
        NotifitionCheckActivity filter = start(NotifitionCheckActivity.class, request);
        // Submitting the filter with no condition is refused with a toast, and the filter stays
        // open.
        filter.findViewById(R.id.btn_submit).performClick();
        assertEquals("未填写任何筛选条件", ShadowToast.getTextOfLatestToast());
        // A recipient condition alone is enough; here it leaves a single stored notice.
        pickObjects(filter, R.id.etNoticeObject, R.id.cb_nh);
        filter.findViewById(R.id.btn_submit).performClick();
        shadowOf(history).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(() -> adapter(list).getCount() == 1);
        assertEquals("秋季农机安全生产提示", ((TextView) adapter(list).getView(0, null, list).findViewById(R.id.tv_title)).getText().toString());

        // The title condition matches part of a title: "小麦机收" finds the one notice that contains
        // it.
        filterByTitle(history, "小麦机收");
        waitFor(() -> "关于做好小麦机收工作的通知".equals(((TextView) adapter(list).getView(0, null, list).findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(1, adapter(list).getCount());

        // With no match the list is hidden and the empty-state view is shown in its place.
        filterByTitle(history, "无此通知");
        waitFor(() -> history.findViewById(R.id.ll_no_msg).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void moreAddsTheNextPageBelowTheFirstAndAFilterStartsAtPageOne() throws Exception {
        // Saves 18 notices straight through the web service client, under an org of their own, so
        // the count on each page is known.
        GmcNewsNoticeServiceI service = NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcNewsNoticeServiceI.class, 10000);
        for (int i = 0; i < 18; i++) {
            GmcNewsNoticeBean notice = new GmcNewsNoticeBean();
            notice.setTitle("分页通知" + i);
            notice.setCoGuid("o-paging");
            service.savePushMsg(notice);
        }
        // Pointing orgIds at that org makes the history list exactly these 18 notices.
        new GovSharePreInterface(RuntimeEnvironment.getApplication()).putPres("orgIds", "[o-paging]");
        XxtzActivity history = start(XxtzActivity.class, new Intent(RuntimeEnvironment.getApplication(), XxtzActivity.class));
        ListView list = history.findViewById(R.id.xListView);
        // The first page holds 15 rows, so onLoadMore must append the other 3 below them, giving
        // 15 + 3 = 18.
        waitFor(() -> list.getAdapter() != null && adapter(list).getCount() == 15);
        history.onLoadMore();
        waitFor(() -> adapter(list).getCount() == 18);
        filterByTitle(history, "分页通知17"); // from page 2, a filter asks for its first page
        // The filtered result replaces the rows instead of appending to them, and because one
        // notice matches, the empty-state view stays hidden.
        waitFor(() -> adapter(list).getCount() == 1);
        assertEquals(View.GONE, history.findViewById(R.id.ll_no_msg).getVisibility());
    }
}
