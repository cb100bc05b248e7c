/*
 * Sends an internal message as a user who logs in through the login screen, then checks the
 * history and detail screens against the stub server using the shared Screens helpers. Sending is
 * refused first without recipients and then without content. With the active network removed, an
 * alert is shown; once it is restored, the message goes out. The history's first page then holds
 * 15 rows with the new message at row 0, and loading more appends the second page below.
 */
package com.dordanix.galsazo.government.ui.find.nbdx;

import static com.dordanix.galsazo.government.ui.find.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** 内部短信 (NBDX): a message is checked, sent, listed newest first in the history (15 a page) and opened. */
@RunWith(RobolectricTestRunner.class)
public class NBDXTest {

    /**
     * Started once for the whole class, before any test runs.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void aSentMessageShowsInTheHistoryAndOpens() throws Exception {
        // Logs in through the real login screen and waits for the queries that login starts.
        login("zhangwei", "zw123456");
        NBDXActivity screen = Robolectric.setupActivity(NBDXActivity.class);
        click(screen, R.id.btnSubmit);
        assertEquals("请选择发送对象", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.etNbdxObject);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The picker intent the screen started is run through pickPeople, and its result is fed
        // back as RESULT_OK.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, pickPeople(pick, "郑州市农业机械管理局", "农机化管理科", "周杰", "张伟"));
        click(screen, R.id.btnSubmit);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.etNbdxContent)).setText("明早八点到市局领取检测设备");
        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that the same object can be put back after the
        // offline check.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the screen shows an alert before it sends anything.
        shadowOf(network).setActiveNetworkInfo(null);
        click(screen, R.id.btnSubmit);
        assertEquals("网络连接出错啦", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        shadowOf(network).setActiveNetworkInfo(online);
        click(screen, R.id.btnSubmit);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The recipient field is cleared after a successful send.
        assertEquals("", ((EditText) screen.findViewById(R.id.etNbdxObject)).getText().toString());

        clickTitleAction(screen);
        NBDXHistoryActivity history = Robolectric.buildActivity(NBDXHistoryActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView list = history.findViewById(R.id.xListView);
        waitFor(() -> rows(list).size() == 15);
        assertEquals(0, rowOf(list, "明早八点到市局领取检测设备"));
        // Index 1 of the list's own adapter, with the header counted, is data row 0, the message
        // just sent; clicking that view starts the detail screen.
        list.getAdapter().getView(1, null, list).performClick();
        NBDXDetailActivity detail = Robolectric.buildActivity(NBDXDetailActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        String receivers = ((TextView) detail.findViewById(R.id.tv_nbdx_receiver)).getText().toString();
        // The receivers may come back in either order, so both are accepted.
        assertTrue(receivers.equals("接收人：周杰,张伟") || receivers.equals("接收人：张伟,周杰"));
        assertEquals("创建人：张伟", texts((View) detail.findViewById(R.id.tv_content).getParent()).get(0)); // one label each

        // Asks for the next page directly, without scrolling.
        history.onLoadMore();
        waitFor(() -> rowOf(list, "请各县区上报秋收农机投入情况") >= 0);
        assertEquals(16, rows(list).size()); // page 2 below page 1
    }
}
