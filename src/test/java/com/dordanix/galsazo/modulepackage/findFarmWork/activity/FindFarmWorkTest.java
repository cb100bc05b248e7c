/*
 * Tests the find-farm-work flow from the find tab. A work item is first published through the
 * web-service client, then found in the list, and the list is filtered by work type through two
 * screens started for result. Robolectric does not hand results back between activities, so open()
 * records each request and returnTo() replays the picker's result into its caller. Two other tests
 * check that the category grid loads when only crop kinds are cached, and that the detail screen
 * masks the phone number and needs a login before it will dial or navigate.
 */
package com.dordanix.galsazo.modulepackage.findFarmWork.activity;

import static com.dordanix.galsazo.government.ui.find.Screens.rows;
import static com.dordanix.galsazo.government.ui.find.Screens.shown;
import static com.dordanix.galsazo.government.ui.find.Screens.texts;
import static com.dordanix.galsazo.government.ui.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvonia.galsazo.emc.bean.EmcDictionaryBean;
import com.cyvonia.galsazo.emc.bean.messagePublish.EmcTaskWorkBean;
import com.cyvonia.galsazo.gmc.bean.oa.taskwork.GmcTaskworkBean;
import com.cyvonia.galsazo.gmc.service.oa.taskwork.GmcTaskworkServiceI;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.data.MyGApp;
import com.dordanix.galsazo.government.ui.FindActivity;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

/** Find farm work (找农活) of the find tab: the published items, the type filter, the detail's login gate. */
@RunWith(RobolectricTestRunner.class)
public class FindFarmWorkTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts StubServer once, for the publish call and the list and category requests.
        StubServer.start();
    }

    /**
     * Depth-first search for the first ListView; returns null when there is none.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the filter's picker or the filter itself through its view and gives the started screen. */
    private static <T extends Activity> T open(Activity from, View button, Class<T> screen, ShadowActivity.IntentForResult[] request) {
        // request is a one-element array used as an out parameter, so the caller keeps the request
        // to answer later; the class-name check fails early if the click started a different
        // screen.
        button.performClick();
        request[0] = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request[0].intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request[0].intent).setup().get();
    }

    private static void returnTo(Activity caller, ShadowActivity.IntentForResult request, Activity picker) {
        // The picker must have finished; its result code and intent go to the caller matched by
        // the original request intent, as the system would deliver them.
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aPublishedItemShowsInTheListAndItsTypeFilter() throws Exception {
        GmcTaskworkBean work = new GmcTaskworkBean();// as 作业信息发布 publishes it
        work.setTaskworkWorktype(3);// 播种
        work.setTaskworkCroptype(2);// 玉米
        work.setTaskworkWorkarea(35.0);
        work.setTaskworkWorkprice(60.0);
        work.setTaskworkCarcount(2);
        work.setTaskworkStarttime(new Date());
        // The end is 10 × 86400000 ms = 864,000,000 ms after now, so the item is still open today;
        // its start of now makes it the newest.
        work.setTaskworkEndtimr(new Date(System.currentTimeMillis() + 10 * 86400000L));
        work.setTaskworkContactman("李强");
        work.setTaskworkContacttel("13600001234");
        work.setTaskworkAddress("中国河南省开封市龙亭区中山路");
        work.setTaskworkLat(34.8);
        work.setTaskworkLon(114.35);
        // Publishes the item through StubServer's web service before the list loads, so the list
        // request returns it.
        NaispWsContextGmc.getContext("http://service-a.example/WebService.do?request").getManager(GmcTaskworkServiceI.class, 6000).addGmcTaskwork(work);

        FindActivity find = Robolectric.setupActivity(FindActivity.class);
        ListView modules = list(find.getWindow().getDecorView());
        // getView(1) renders the second module row, which must read 找农活; clicking position 1 then
        // opens the list.
        assertEquals("找农活", ((TextView) modules.getAdapter().getView(1, null, modules)).getText().toString());
        modules.performItemClick(null, 1, 1);
        FindFarmWorkListActivity works = Robolectric.buildActivity(FindFarmWorkListActivity.class,
                shadowOf(find).getNextStartedActivity()).setup().get();
        ListView xList = (ListView) works.findViewById(R.id.xListViewZnh);
        waitFor(() -> rows(xList).size() > 0);
        List<List<String>> all = rows(xList);
        // rows gives each row's texts; the first text of the first row combines the work type, two
        // spaces and the area in 亩.
        assertEquals("播种  35.0亩", all.get(0).get(0));// newest first
        assertTrue(all.toString().contains("中国河南省郑州市金水区花园路"));
        // An item from the seed data that ended earlier must be left out, while another current
        // seed item is listed.
        assertFalse(all.toString().contains("杞县"));// closed before today

        // One-element arrays hold the two pending requests: the filter screen's and the type
        // picker's.
        ShadowActivity.IntentForResult[] filter = new ShadowActivity.IntentForResult[1], type = new ShadowActivity.IntentForResult[1];
        QueryContionActivity query = open(works, works.findViewById(R.id.tv_right), QueryContionActivity.class, filter);
        FindTypeActivity types = open(query, query.findViewById(R.id.btngoodsKinds), FindTypeActivity.class, type);
        GridView grid = (GridView) types.findViewById(R.id.gridview_znh);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 6);// 全部 and the five work categories
        // In the grid's order, index 3 is the sowing cell.
        View sowing = grid.getAdapter().getView(3, null, grid);
        assertEquals("[播种]", texts(sowing).toString());
        // The click goes to the cell's text view, which picks the type and finishes the picker.
        sowing.findViewById(R.id.text_item).performClick();
        returnTo(query, type[0], types);
        assertEquals("播种", ((TextView) query.findViewById(R.id.btngoodsKinds)).getText().toString());
        // The filter screen's right-hand button applies the choice and finishes with a result.
        query.findViewById(R.id.tv_right).performClick();
        returnTo(works, filter[0], query);
        // allMatch is also true for an empty list, so the next line checks that the published item
        // is still shown.
        waitFor(() -> rows(xList).stream().allMatch(row -> row.get(0).startsWith("播种")));
        assertTrue(rows(xList).toString().contains("中国河南省开封市龙亭区中山路"));
    }

    @Test
    public void theWorkCategoriesOpenWhenOnlyTheCropKindsAreCached() throws Exception {
        EmcDictionaryBean corn = new EmcDictionaryBean();
        corn.setName("玉米");
        // Only one dictionary list is cached; the grid must still reach six entries, so the work
        // categories have to be loaded rather than taken from that cache.
        new OptsharepreInterface(RuntimeEnvironment.getApplication()).putPres("1002", new Gson().toJson(Collections.singletonList(corn)));// the work categories' load failed before
        FindTypeActivity types = Robolectric.buildActivity(FindTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindTypeActivity.class).putExtra("from", "znh_zylx")).setup().get();
        GridView grid = (GridView) types.findViewById(R.id.gridview_znh);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 6);// 全部 and the five work categories
    }

    @Test
    public void theDetailAsksForLoginAndCoordinates() throws Exception {
        EmcDictionaryBean harvest = new EmcDictionaryBean();
        harvest.setName("收获");
        EmcTaskWorkBean bean = new EmcTaskWorkBean();
        bean.setNewsTypeBean(harvest);
        bean.setStartDate(new Date());
        bean.setEndDate(new Date());
        bean.setContactor("王建国");
        bean.setContactMobileNumber("13812345678");
        Intent intent = new Intent().putExtra("bean", bean).putExtra("whitchApp", 3);
        FindFarmWorkDetailActivity detail = Robolectric.buildActivity(FindFarmWorkDetailActivity.class,
                intent.setClassName("com.dordanix.galsazo.government", FindFarmWorkDetailActivity.class.getName())).setup().get();
        // The first three and last four digits stay visible and the middle four become asterisks.
        assertEquals("138****5678", ((TextView) detail.findViewById(R.id.et_phone)).getText().toString());
        detail.findViewById(R.id.ll_bohao).performClick();
        // Dialing without a login shows a toast, while navigating shows a dialog.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.ll_daohang).performClick();
        assertTrue(shown("请先登录"));

        // Setting the app's login flag is enough to pass the gate; no server login happens.
        MyGApp.getApp().setLogin(true);// the signed-in state
        detail.findViewById(R.id.ll_bohao).performClick();
        assertTrue(shown("正在为您接通138****5678，是否继续?"));
        detail.findViewById(R.id.ll_daohang).performClick();
        // The bean has no coordinates set, so navigating reports that they are missing.
        assertTrue(shown("未获取到坐标信息"));
    }
}
