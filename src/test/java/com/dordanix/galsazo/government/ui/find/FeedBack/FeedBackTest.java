/*
 * Runs the feedback module end to end under Robolectric against a stub server: one user files a
 * feedback item, a second user lists, filters and answers it, and the first user then sees the
 * reply. The helpers fake a login by writing the user JSON and an owner guid into the app's
 * preferences. They open a module screen by passing its code to GovViewUtil.toNext, and they build
 * each following screen from the intent the previous one started. Lists are read through their
 * wrapped adapter, joining chosen TextViews of each row with '|', and waits poll the main looper
 * until a condition holds.
 */
package com.dordanix.galsazo.government.ui.find.FeedBack;

import static com.dordanix.galsazo.government.ui.find.zqgl.AdminSectionTest.dialogText;
import static com.dordanix.galsazo.government.ui.find.zqgl.AdminSectionTest.findList;
import static com.dordanix.galsazo.government.ui.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvonia.galsazo.gmc.bean.oa.feedback.GmcFeedbackBean;
import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeeBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcTSUserBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.User;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.find.MyFeedBack.MyFeedBackActivity;
import com.dordanix.galsazo.government.ui.find.MyFeedBack.MyFeedBackDetailInfoActivity;
import com.dordanix.galsazo.government.ui.find.MyFeedBack.MyFeedBackListActivty;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** 我的信息反馈 (WDXXFK) sent by 陈静, seen and answered in 信息反馈 (XXFK) by 张伟 of the same bureau. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    /**
     * Started once for the whole class, before any test runs.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** The preferences login leaves for the user. */
    private static void as(String id, String guid, String name) {
        // Builds the User that login would store: id and real name on the user bean, and the guid
        // as employee owner. The JSON goes under "userbean" and the guid also under "empOwnner". A
        // later call overwrites both keys, which is how a test switches users partway through.
        GmcTSUserBean u = new GmcTSUserBean();
        u.setId(id);
        u.setRealName(name);
        EmployeeBean e = new EmployeeBean();
        e.setEmpOwnner(guid);
        User user = new User();
        user.setUserBean(u);
        user.setEmployeeBean(e);
        GovSharePreInterface pre = new GovSharePreInterface(RuntimeEnvironment.getApplication());
        pre.putPres("userbean", new Gson().toJson(user));
        pre.putPres("empOwnner", guid);
    }

    private static <T extends Activity> T open(String code, Class<T> type) {
        // A plain set-up Activity is passed to GovViewUtil.toNext with the module code, and the
        // shadow records the intent it starts.
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        GovViewUtil.toNext(workbench, code, "模块");
        return next(workbench, type);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the oldest started intent not yet read, so each call
        // consumes one; the target is then set up with the extras the previous screen put in.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static void titleRight(Activity a) {
        ((TitleBar) a.findViewById(R.id.titleBar)).getRightTextView().performClick();
    }

    /** Clicks and lets the main thread run (ButterKnife takes no second click before that). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper, so the next click in the test is not
        // swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void loaded() throws InterruptedException {
        // Reads getLatestDialog, so a dialog, the screen's loading indicator, must already have
        // been shown.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Picks the entry of the list dialog that the click opened. */
    private static void pick(Activity a, int id, String name) {
        click(a, id);
        // findList locates the ListView inside the dialog's decor view.
        ListView list = (ListView) findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // contentEquals is used because getText gives a CharSequence; every row with the name
            // is clicked, so duplicate entries would each be clicked.
            if (name.contentEquals(((TextView) list.getAdapter().getView(i, null, list)).getText())) list.performItemClick(null, i, i);
        }
    }

    private static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        // A list with header or footer views wraps its adapter, and unwrapping it makes index 0
        // the first data row.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** Title, type and state (or name, content) of each row. */
    private static List<String> shown(ListView list, int... ids) {
        List<String> shown = new ArrayList<>();
        // Checks for an adapter on each pass, so a list that has not loaded yet gives an empty
        // result instead of failing.
        for (int i = 0; list.getAdapter() != null && i < rows(list).getCount(); i++) {
            View row = rows(list).getView(i, null, list);
            StringBuilder s = new StringBuilder();
            // Each id's text is followed by '|', so one id with title "A" gives "A|", and three
            // ids give "A|B|C|".
            for (int id : ids) s.append(((TextView) row.findViewById(id)).getText()).append('|');
            shown.add(s.toString());
        }
        return shown;
    }

    /** The field has the focus, as after a tap on it. */
    private static void focus(Activity a, int id) {
        // Changes only the activity's recorded focus; no touch event is sent.
        shadowOf(a).setCurrentFocus(a.findViewById(id));
    }

    private static void type(Activity a, int id, String text) {
        focus(a, id);
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void feedbackIsSeenByTheLeaderAndTheReplyByTheSender() throws Exception {
        as("u-chenjing", "g-chenjing", "陈静");
        MyFeedBackActivity send = open("WDXXFK", MyFeedBackActivity.class);
        loaded();
        // Each pass fills in one more field before submitting, so the four messages appear in
        // order: empty form, type picked, title typed, then content typed and a successful send.
        String[] checks = {"请选择类别", "请填写标题", "请填写内容", "反馈成功"};
        for (int i = 0; i < checks.length; i++) {
            if (i == 1) pick(send, R.id.btnFeedBackType, "问题反映");
            if (i == 2) type(send, R.id.etFeedBackTitle, "跨区作业证办理");
            if (i == 3) type(send, R.id.etFeedBackContent, "外省收割机来豫作业需要办理哪些手续？");
            click(send, R.id.btnSubmit);
            String expected = checks[i];
            // Polls up to 100 times with 50 ms sleeps, about five seconds, because the success
            // text arrives only after the server answers; the assertion after it reports the last
            // text seen.
            for (int t = 0; t < 100 && !dialogText().equals(expected); t++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
            assertEquals(expected, dialogText());
        }
        // After a successful send the chosen type is cleared from the form.
        assertEquals("", ((TextView) send.findViewById(R.id.btnFeedBackType)).getText().toString());
        titleRight(send);
        MyFeedBackListActivty mine = next(send, MyFeedBackListActivty.class);
        ListView myList = mine.findViewById(R.id.xListView);
        // With three ids the single row joins three texts; the last one is the reply state shown
        // before any answer.
        waitFor(() -> shown(myList, R.id.tv_title, R.id.tv_type, R.id.tv_name).equals(Arrays.asList("[问题反映]跨区作业证办理|职员   陈静|未回复|")));

        // Overwrites the stored login so the screens opened from here run as the second user.
        as("u-zhangwei", "g-zhangwei", "张伟");
        FeedBackActivity all = open("XXFK", FeedBackActivity.class);
        ListView list = all.findViewById(R.id.xListView);
        // Both items are listed, the new one first.
        waitFor(() -> shown(list, R.id.tv_title).equals(Arrays.asList("[问题反映]跨区作业证办理|", "[意见建议]农机购置补贴咨询|")));
        all.onLoadMore(); // a short page was the last
        assertEquals("没有更多", dialogText());
        titleRight(all);
        // The filter request is kept so its result can later be delivered against the same intent.
        Intent request = shadowOf(all).getNextStartedActivity();
        FeedBackFilterActivity filter = Robolectric.buildActivity(FeedBackFilterActivity.class, request).setup().get();
        loaded();
        click(filter, R.id.btnSubmit);
        // Submitting with no conditions is refused with a prompt.
        assertEquals("请补充筛选条件", dialogText());
        pick(filter, R.id.btnNoticeType, "意见建议");
        pick(filter, R.id.btnUserIdenty, "职员");
        click(filter, R.id.btnSubmit);
        // The filter's result intent is handed to the list by hand, under the kept request and
        // result code 1.
        shadowOf(all).receiveResult(request, 1, shadowOf(filter).getResultIntent());
        // Only the item matching both the type and the identity picks is left.
        waitFor(() -> shown(list, R.id.tv_title).equals(Arrays.asList("[意见建议]农机购置补贴咨询|")));

        // A result carrying isCancel drops the filter, and the list reloads both items.
        shadowOf(all).receiveResult(request, 1, new Intent().putExtra("isCancel", true));
        waitFor(() -> shown(list, R.id.tv_title).size() == 2);
        // Position 1 opens the first data row, the new item, because the list counts a header at
        // position 0.
        list.performItemClick(null, 1, 1);
        MyFeedBackDetailInfoActivity thread = next(all, MyFeedBackDetailInfoActivity.class);
        ListView replies = thread.findViewById(R.id.feedbackListView);
        // The thread starts with the sender's original content as its only entry.
        waitFor(() -> shown(replies, R.id.tv_feedback_name, R.id.tv_feedback_content).equals(Arrays.asList("陈静|外省收割机来豫作业需要办理哪些手续？|")));
        click(thread, R.id.submit);
        // An empty reply is refused before anything is sent.
        assertEquals("请输入回复信息", dialogText());
        type(thread, R.id.enter_text, "请持农机号牌和驾驶证到当地农机站办理。");
        click(thread, R.id.submit);
        // The reply is appended as a second entry under the replier's name.
        waitFor(() -> shown(replies, R.id.tv_feedback_name).equals(Arrays.asList("陈静|", "张伟|")));

        as("u-chenjing", "g-chenjing", "陈静");
        // Built without an intent as a fresh list, so it loads again under the sender's restored
        // login.
        MyFeedBackListActivty again = Robolectric.buildActivity(MyFeedBackListActivty.class).setup().get();
        ListView againList = again.findViewById(R.id.xListView);
        // The sender's item now shows the replied state.
        waitFor(() -> shown(againList, R.id.tv_name).equals(Arrays.asList("已回复|")));
        againList.performItemClick(null, 1, 1);
        ListView answer = next(again, MyFeedBackDetailInfoActivity.class).findViewById(R.id.feedbackListView);
        waitFor(() -> shown(answer, R.id.tv_feedback_content).size() == 2);
        assertEquals("张伟|请持农机号牌和驾驶证到当地农机站办理。|", shown(answer, R.id.tv_feedback_name, R.id.tv_feedback_content).get(1));
        // Every entry's time must have the form yyyy-MM-dd HH:mm:ss, followed by the '|' that
        // shown() appends.
        for (String time : shown(answer, R.id.tv_feedback_time)) assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\|"));
    }

    @Test
    public void pullToRefreshLaysOutWhileThePageReloads() throws Exception {
        as("u-zhangwei", "g-zhangwei", "张伟");
        FeedBackActivity all = open("XXFK", FeedBackActivity.class);
        ListView list = all.findViewById(R.id.xListView);
        waitFor(() -> shown(list, R.id.tv_title).size() > 0);
        // Calls the refresh listener directly instead of through a pull gesture.
        all.onRefresh();
        list.layout(0, 0, list.getWidth() + 1, list.getHeight() + 1); // laid out before the page comes back
        // Passes only if the layout during the reload did not throw and rows came back afterwards.
        waitFor(() -> shown(list, R.id.tv_title).size() > 0);
    }

    @Test
    public void failuresAreShown() throws Exception {
        as("u-liqiang", "g-liqiang", "李强"); // 中牟县: no feedback categories, no feedback in scope
        MyFeedBackActivity send = open("WDXXFK", MyFeedBackActivity.class);
        loaded();
        // Opening the category list for this user ends in a load failure message instead of a
        // dialog of types.
        click(send, R.id.btnFeedBackType);
        assertEquals("类别加载失败", dialogText());
        open("XXFK", FeedBackActivity.class);
        // The list screen for the same user ends with the no-items message.
        waitFor(() -> dialogText().equals("没有信息"));

        as("u-nobody", "g-zhangwei", "无名"); // no such user on the server
        send = open("WDXXFK", MyFeedBackActivity.class);
        loaded();
        // The form is filled out completely, so the failure comes from the server refusing the
        // unknown user.
        pick(send, R.id.btnFeedBackType, "意见建议");
        type(send, R.id.etFeedBackTitle, "标题");
        type(send, R.id.etFeedBackContent, "内容");
        click(send, R.id.btnSubmit);
        waitFor(() -> dialogText().equals("反馈失败"));

        GmcFeedbackBean gone = new GmcFeedbackBean();
        gone.setId("fb-gone");
        // The bean carries only an id that the server does not know, so loading the thread fails.
        MyFeedBackDetailInfoActivity thread = Robolectric.buildActivity(MyFeedBackDetailInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFeedBackDetailInfoActivity.class).putExtra("bean", gone)).setup().get();
        waitFor(() -> dialogText().equals("加载出错了"));
        ((EditText) thread.findViewById(R.id.enter_text)).setText("回复"); // no field focused
        // The text was set without focus(), and the submit still goes to the server and ends in
        // the reply failure message.
        click(thread, R.id.submit);
        waitFor(() -> dialogText().equals("回复失败"));
    }
}
