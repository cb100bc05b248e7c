/*
 * Checks the work notice inbox (GZTZ): its filter screen, which needs at least one condition and
 * narrows the list, and a notice's detail, which counts readers. Each test logs in through the
 * statically imported Screens helpers, which also supply waitFor, rowOf, rows, click and shown.
 */
package com.dordanix.galsazo.government.ui.find.ywtz;

import static com.dordanix.galsazo.government.ui.find.Screens.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** 工作通知 (GZTZ): the filter narrows the list; the detail counts who read the notice. */
@RunWith(RobolectricTestRunner.class)
public class YWTZTest {

    /**
     * Starts the StubServer once, before any test in the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void theFilterNarrowsTheListAndNeedsACondition() throws Exception {
        login("zhangwei", "zw123456");
        // The inbox is given its title as an extra, as the workbench passes it.
        YWTZActivity inbox = Robolectric.buildActivity(YWTZActivity.class, new Intent().putExtra("title", "工作通知")).setup().get();
        ListView list = inbox.findViewById(R.id.xListView);
        waitFor(() -> rowOf(list, "关于召开全市农机安全生产工作会议的通知") >= 0);

        clickTitleAction(inbox);
        Intent open = shadowOf(inbox).getNextStartedActivity();
        YWTZFilterActivity filter = Robolectric.buildActivity(YWTZFilterActivity.class, open).setup().get();
        click(filter, R.id.btnSubmit);
        // A submit with no condition is refused and the filter screen stays open.
        assertTrue(shown("请补充筛选条件"));
        ((EditText) filter.findViewById(R.id.etNoticeTitle)).setText("不存在的标题");
        click(filter, R.id.btnSubmit);
        // The filter's result goes back with result code 1, not RESULT_OK; a title that matches
        // nothing must end on the empty-state view.
        shadowOf(inbox).receiveResult(open, 1, shadowOf(filter).getResultIntent());
        waitFor(() -> inbox.findViewById(R.id.ll_no_msg).isShown());

        // A second filter is built from the same request intent, so its result is matched to that
        // request again.
        filter = Robolectric.buildActivity(YWTZFilterActivity.class, open).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // its notice types are loaded
        ((EditText) filter.findViewById(R.id.etNoticeTitle)).setText("安全生产");
        ((TextView) filter.findViewById(R.id.btnNoticeType)).setText("会议通知"); // as the type dialog sets it
        click(filter, R.id.btnSubmit);
        shadowOf(inbox).receiveResult(open, 1, shadowOf(filter).getResultIntent());
        // The match must be the only row, and row 0 must show both the notice's title and its
        // type.
        waitFor(() -> list.isShown() && rows(list).size() == 1 && rowOf(list, "关于召开全市农机安全生产工作会议的通知") == 0 && rowOf(list, "会议通知") == 0);
    }

    @Test
    public void theDetailCountsReadersAndNeedsANotice() throws Exception {
        login("zhangwei", "zw123456");
        YWTZActivity inbox = Robolectric.buildActivity(YWTZActivity.class, new Intent().putExtra("title", "工作通知")).setup().get();
        ListView list = inbox.findViewById(R.id.xListView);
        waitFor(() -> rowOf(list, "关于召开全市农机安全生产工作会议的通知") >= 0);
        int row = rowOf(list, "关于召开全市农机安全生产工作会议的通知");
        // performItemClick counts the list's header view, so the row found among the data rows is
        // shifted by one.
        list.performItemClick(null, row + 1, row + 1);
        Intent open = shadowOf(inbox).getNextStartedActivity();
        YWTZDetailActivity detail = Robolectric.buildActivity(YWTZDetailActivity.class, open).setup().get();
        TextView readers = detail.findViewById(R.id.tv_notice_read);
        waitFor(() -> "1人已读  0人未读".equals(readers.getText().toString()));

        // A detail screen started with no notice in its intent shows an error message instead of
        // loading.
        Robolectric.buildActivity(YWTZDetailActivity.class).setup();
        assertTrue(shown("数据出错了"));
    }
}
