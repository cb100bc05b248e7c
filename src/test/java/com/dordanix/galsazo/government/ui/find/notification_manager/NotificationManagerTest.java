/*
 * Writes a notice, picks its recipient in the organisation tree, saves it, and then checks it from
 * both sides. In the inbox screen the notice is unread until it is opened; in the sender's history
 * it shows as read by its one recipient. The second test submits the form one field at a time to
 * see each prompt. It confirms the picker with nobody ticked, and it checks that the picker's tree
 * load fails for a user the stub server answers with an error.
 */
package com.dordanix.galsazo.government.ui.find.notification_manager;

import static com.dordanix.galsazo.government.ui.find.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.ui.find.nbdx.ObjectSelectActivity;
import com.dordanix.galsazo.government.ui.find.ywtz.YWTZActivity;
import com.dordanix.galsazo.government.ui.find.ywtz.YWTZDetailActivity;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalListDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** 通知管理 (TZGL): a notice is written, sent to people picked from the organisation tree, and read in 工作通知 (GZTZ). */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {

    /**
     * Started once for the whole class, before any test runs.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** The screen as the module opens it, no field focused (touch mode). */
    private static NotificationManagerActivity open() {
        // Built with only the title extra, as the module opens it.
        return Robolectric.buildActivity(NotificationManagerActivity.class,
                new Intent().putExtra("title", "通知管理")).setup().get();
    }

    private static void pickType(NotificationManagerActivity screen, String type) throws InterruptedException {
        // The click is repeated on each poll until the latest dialog is a NormalListDialog, so it
        // works whether or not the first click opened one.
        waitFor(() -> {
            click(screen, R.id.btnNoticeType);
            return ShadowDialog.getLatestDialog() instanceof NormalListDialog;
        });
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The list is the second child of the first view inside the dialog's content frame.
        ListView types = (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        int at = rowOf(types, type);
        // The row index from rowOf serves as both position and id.
        types.performItemClick(null, at, at);
    }

    @Test
    public void aSavedNoticeReachesItsRecipientAndIsMarkedReadWhenOpened() throws Exception {
        login("zhangwei", "zw123456");
        NotificationManagerActivity screen = open();
        pickType(screen, "会议通知");
        ((EditText) screen.findViewById(R.id.etNoticeTitle)).setText("农机化管理科周例会");
        ((EditText) screen.findViewById(R.id.etNoticeContent)).setText("周五下午三点在二楼会议室召开周例会。");
        click(screen, R.id.etNoticeObject);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The recipient field starts the organisation picker.
        assertEquals(ObjectSelectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, pickPeople(pick, "郑州市农业机械管理局", "农机化管理科", "张伟"));
        // The picked person's name is written back into the recipient field.
        assertEquals("张伟", ((EditText) screen.findViewById(R.id.etNoticeObject)).getText().toString());
        click(screen, R.id.btnSubmit);
        // shown() searches every dialog shown so far, not only the latest one.
        waitFor(() -> shown("保存成功"));
        // The title is cleared after saving.
        assertEquals("", ((EditText) screen.findViewById(R.id.etNoticeTitle)).getText().toString());

        YWTZActivity inbox = Robolectric.buildActivity(YWTZActivity.class, new Intent().putExtra("title", "工作通知")).setup().get();
        ListView list = inbox.findViewById(R.id.xListView);
        waitFor(() -> rowOf(list, "农机化管理科周例会") >= 0);
        int row = rowOf(list, "农机化管理科周例会");
        assertTrue(rows(list).get(row).contains("未读"));
        // Position row + 1 skips the header that rows() leaves out.
        list.performItemClick(null, row + 1, row + 1);
        // The row turns to read at once on the click, before the detail screen opens.
        assertTrue(rows(list).get(row).contains("已读"));
        Intent detail = shadowOf(inbox).getNextStartedActivity();
        assertEquals(YWTZDetailActivity.class.getName(), detail.getComponent().getClassName());

        clickTitleAction(screen);
        Intent history = shadowOf(screen).getNextStartedActivity();
        // The title action opens the same list screen, flagged with isXieTong to show sent
        // notices.
        assertTrue(history.getBooleanExtra("isXieTong", false));
        YWTZActivity sent = Robolectric.buildActivity(YWTZActivity.class, history).setup().get();
        ListView sentList = sent.findViewById(R.id.xListView);
        // Waits until the sent notice's row shows that its one recipient has read it.
        waitFor(() -> rowOf(sentList, "农机化管理科周例会") >= 0
                && rows(sentList).get(rowOf(sentList, "农机化管理科周例会")).contains("1/1已读"));
    }

    @Test
    public void theFormAndThePickerCheckTheirInput() throws Exception {
        login("zhangwei", "zw123456");
        NotificationManagerActivity screen = open();
        // Each submit adds one more filled field, so the prompts appear in order: type, title,
        // content, then recipients.
        click(screen, R.id.btnSubmit);
        assertTrue(shown("请选择通知类别"));
        pickType(screen, "工作安排");
        click(screen, R.id.btnSubmit);
        assertTrue(shown("请输入通知标题"));
        ((EditText) screen.findViewById(R.id.etNoticeTitle)).setText("秋季农机安全检查");
        click(screen, R.id.btnSubmit);
        assertTrue(shown("请输入通知内容"));
        ((EditText) screen.findViewById(R.id.etNoticeContent)).setText("请各科室做好准备。");
        click(screen, R.id.btnSubmit);
        assertTrue(shown("请选择发送对象"));

        click(screen, R.id.etNoticeObject);
        ObjectSelectActivity picker = Robolectric.buildActivity(ObjectSelectActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView tree = picker.findViewById(R.id.lv_obj_tree);
        waitFor(() -> rowOf(tree, "郑州市农业机械管理局") >= 0);
        // Position 0 opens the organisation, the first row of the tree.
        tree.performItemClick(null, 0, 0);
        int row = rowOf(tree, "农机化管理科");
        tree.performItemClick(null, row, row);
        waitFor(() -> rowOf(tree, "周杰") >= 0);
        // A person outside the opened department is not listed.
        assertEquals(-1, rowOf(tree, "孙丽"));
        clickTitleAction(picker);
        // Confirming with nobody ticked shows a prompt and leaves the picker open.
        assertEquals("请选择发送对象", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        login("chenjing", "cj123456");
        // Built without an intent under the second login, and its tree load ends in the error
        // message.
        Robolectric.buildActivity(ObjectSelectActivity.class).setup();
        waitFor(() -> shown("加载出错了"));
    }
}
