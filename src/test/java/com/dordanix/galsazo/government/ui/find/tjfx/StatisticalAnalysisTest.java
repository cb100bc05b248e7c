/*
 * Robolectric tests of the city user's 统计分析 list in its two modes, SJCX (数据查询) and SJTB (统计图表).
 * Before each test, role and area prefs are written. Values are seeded through the report web
 * service for periods that the involist service returns. `open` builds the list with the mode
 * extra, clicks a named row and starts the activity it launched. The query test then reads values
 * from the screen's two tables. The chart test checks the URL the WebView loads, and the last test
 * points HTTP at an unreachable proxy to check that both modes end with an error.
 */
package com.dordanix.galsazo.government.ui.find.tjfx;

import static com.dordanix.galsazo.government.ui.find.Screens.rowOf;
import static com.dordanix.galsazo.government.ui.find.Screens.shown;
import static com.dordanix.galsazo.government.ui.find.Screens.texts;
import static com.dordanix.galsazo.government.ui.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.find.sjcx.SjcxNextActivity;
import com.galsazo.mca.service.customer.IGalsazoCustomInvolistService;
import com.galsazo.mca.service.report.GmcReportAddServiceI;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import stubserver.StubServer;

/** 数据查询 (the autumn harvest values two counties submitted) and 统计图表 (the chart URL), as a city user sees them. */
@RunWith(RobolectricTestRunner.class)
public class StatisticalAnalysisTest {
    /**
     * Web-service endpoint for the seeding and lookup calls. The chart URL checked below is on a
     * different host.
     */
    static final String URL = "http://reporting.example/WebService.do?request";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void cityUser() {
        GovSharePreInterface p = new GovSharePreInterface(RuntimeEnvironment.getApplication());
        p.putPres("roleCode", "22");
        p.putPres("orgAreaCode", "410100000000");
    }

    static List<String> dates() throws Exception {
        // Period dates for the city area and the 三秋 list "list-sq". Index 0 is the period the
        // screens open on.
        return NaispWsContextGmc.getContext(URL).getManager(IGalsazoCustomInvolistService.class, 10000).getSJSQs("410100000000", "list-sq", "22");
    }

    /**
     * Saves one county's 玉米机收面积 (SQ_YMJSMJ) for a period under invoice "inv-sq", with status "1".
     */
    static void submit(String area, String period, String value) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("SBPUB_SJSQ", period);
        map.put("SBPUB_XZQH", area);
        map.put("PUB_STATUS", "1");
        map.put("SQ_YMJSMJ", value);
        assertEquals(0, NaispWsContextGmc.getContext(URL).getManager(GmcReportAddServiceI.class, 10000).doSingleSaveReportData("inv-sq", map).getStatus());
    }

    /** Opens the module's list, clicks the named row and gives the screen it starts. */
    static <T extends Activity> T open(String from, String row, Class<T> next) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatisticalAnalysisActivity.class).putExtra("from", from);
        StatisticalAnalysisActivity list = Robolectric.buildActivity(StatisticalAnalysisActivity.class, intent).setup().get();
        ListView lv = list.findViewById(R.id.lv_type);
        // Waits until the row has loaded, since rowOf returns -1 while it is missing.
        waitFor(() -> rowOf(lv, row) >= 0);
        if (from.equals("SJCX")) {
            // The query mode must not list these two rows.
            assertEquals(-1, rowOf(lv, "跨区三夏数据"));
            assertEquals(-1, rowOf(lv, "作业证发放"));
        }
        lv.performItemClick(null, rowOf(lv, row), 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        // The clicked row must start the expected class before it is built from the same intent.
        assertEquals(next.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(next, started).setup().get();
    }

    static String valueOf(Activity screen, String name) {
        // Flattens both tables' texts into one list.
        List<String> t = texts(screen.findViewById(R.id.ll_fixation_table));
        t.addAll(texts(screen.findViewById(R.id.ll_dynamic_table)));
        // The value sits two texts after its label, so the layout keeps one text between them.
        return t.get(t.indexOf(name) + 2);
    }

    @Test
    public void queryShowsWhatTwoCountiesSubmittedAndNothingForAnEmptyDate() throws Exception {
        List<String> dates = dates();
        submit("410102000000", dates.get(0), "88.5");
        submit("410105000000", dates.get(0), "61");

        SjcxNextActivity screen = open("SJCX", "三秋数据", SjcxNextActivity.class);
        waitFor(() -> "数据查询成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen opens on the first period.
        assertEquals(dates.get(0), ((TextView) screen.findViewById(R.id.tv_data_date)).getText().toString());
        Spinner counties = screen.findViewById(R.id.spinner_country);
        // For a city user the town row is hidden. The county picker starts with the city itself,
        // which has no submission of its own.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_town).getVisibility());
        assertEquals("郑州市", texts(counties.getAdapter().getView(0, null, counties)).get(0));
        assertEquals("未上报", valueOf(screen, "状态"));
        // Entries 1 and 2 are the two seeded counties, shown as 主动上报 with their values.
        counties.setSelection(1);
        waitFor(() -> "88.5".equals(valueOf(screen, "玉米机收面积")));
        assertEquals("主动上报", valueOf(screen, "状态"));
        counties.setSelection(2);
        waitFor(() -> "61".equals(valueOf(screen, "玉米机收面积")));

        ShadowToast.reset();
        screen.findViewById(R.id.ll_data_date).performClick();
        // The picker's content is a title TextView followed by the date ListView.
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("请选择日期", ((TextView) dialog.getChildAt(0)).getText().toString());
        ListView picker = (ListView) dialog.getChildAt(1);
        // Date 1 has no submissions, so the screen toasts 没有数据 but still switches its date label.
        picker.performItemClick(null, 1, 1);
        waitFor(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(dates.get(1), ((TextView) screen.findViewById(R.id.tv_data_date)).getText().toString());
    }

    @Test
    public void chartUrlCarriesTheAreaCategoryListPeriodAndParameter() throws Exception {
        List<String> dates = dates();
        StatisticalAnalysisNextActivity chart = open("SJTB", "三秋", StatisticalAnalysisNextActivity.class);
        WebView web = chart.findViewById(R.id.webview_chat);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL carries area, list type sjtjlb=sq, list id, period and the fields to chart.
        assertTrue(url, url.startsWith("http://reports.example/gmcReportChartController.do?reportPage_KHD&areacode=410100000000&sjtjlb=sq&invoid=list-sq"));
        assertTrue(url, url.contains("&SJSQ=" + dates.get(0)) && url.contains("&param=SQ_YMJSMJ,SBPUB_XZQH"));

        ((Spinner) chart.findViewById(R.id.spinner_period_date)).setSelection(3);
        waitFor(() -> shadowOf(web).getLastLoadedUrl().contains("&SJSQ=" + dates.get(3)));

        WebView summer = open("SJTB", "三夏", StatisticalAnalysisNextActivity.class).findViewById(R.id.webview_chat);
        waitFor(() -> shadowOf(summer).getLastLoadedUrl() != null);
        // The 三夏 chart uses today's date as its period.
        assertTrue(shadowOf(summer).getLastLoadedUrl(), shadowOf(summer).getLastLoadedUrl().contains("&SJSQ=" + java.time.LocalDate.now()));
    }

    @Test
    public void aListThatCannotBeLoadedEndsTheLoadingWithAnError() throws Exception {
        // Routes HTTP through a local proxy port so that no service call can connect.
        System.setProperty("http.proxyHost", "127.0.0.1"); // the reporting server can't be reached
        System.setProperty("http.proxyPort", "9");
        try {
            for (String from : new String[]{"SJCX", "SJTB"}) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatisticalAnalysisActivity.class).putExtra("from", from);
                Robolectric.buildActivity(StatisticalAnalysisActivity.class, intent).setup();
                waitFor(() -> shown("数据查询失败"));
                assertTrue(from, shown("数据查询失败"));
                // Clearing dialogs keeps the second mode from passing on the first mode's error.
                ShadowDialog.reset();
            }
        } finally {
            // Cleared in finally so later tests reach the service again.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }
}
