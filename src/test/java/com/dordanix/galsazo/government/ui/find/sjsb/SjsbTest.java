/*
 * Robolectric tests of the 数据上报 screens, driven through the real activities against StubServer.
 * Each test first writes login prefs for a county or city user. It then opens DataUploadActivity,
 * whose tiles are also stored locally, and starts SjsbNextActivity with the bean of one scheme
 * code. Some tests seed other counties' values straight through the report web service before the
 * screen opens. Input goes through `type`, and buttons are pressed through `click`. Outcomes are
 * read from toasts, dialogs and row values, with `waitFor` draining the main looper while
 * background queries finish.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.SjsbSchemeBean;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.mca.service.period.GmcReportPeriodServiceI;
import com.galsazo.mca.service.report.GmcReportAddServiceI;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** 数据上报: the tiles, the report form with its rules, the county's submission and the city's summary and review. */
@RunWith(RobolectricTestRunner.class)
public class SjsbTest {

    /**
     * Starts StubServer once for the whole class, before any activity is built, so every query the
     * screens make has an endpoint.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Polls at most 200 times, idling the main looper and then sleeping 50 ms each round, which is
     * about ten seconds. The final assert turns a timeout into a test failure rather than a silent
     * pass.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The prefs login leaves for a user of the role at the organisation's area. */
    static void user(String name, String roleCode, String orgAreaCode, String areaType) {
        // Writes the same keys the screens read back, so the shown code performs no real login.
        // The org name is derived from the user name; for example, a user named X gets "X农机局",
        // which the submit dialog later shows.
        GovSharePreInterface p = new GovSharePreInterface(RuntimeEnvironment.getApplication());
        p.putPres("username", name);
        p.putPres("realname", name);
        p.putPres("roleCode", roleCode);
        p.putPres("orgAreaCode", orgAreaCode);
        p.putPres("areaType", areaType);
        p.putPres("orgName", name + "农机局");
        p.putPres("mobileNumber", "13938200004");
    }

    /** Opens 数据上报 and gives it once its tiles are there. */
    static DataUploadActivity upload() throws InterruptedException {
        // The title extra is the text the tiles screen is opened with from the menu.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataUploadActivity.class).putExtra("title", "数据上报");
        DataUploadActivity activity = Robolectric.buildActivity(DataUploadActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.gv_scheme_list);
        // Waits until the grid holds more than two tiles, so a test never proceeds against an
        // adapter that is empty or only partly filled.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 2);
        return activity;
    }

    /** The tile of the business body as DataUploadActivity keeps it. */
    static SjsbSchemeBean scheme(String code) throws InterruptedException {
        // Opened only for its side effect: building DataUploadActivity leaves the schemes in local
        // storage, which the lookup below reads.
        upload();
        for (SjsbSchemeBean bean : GovDbUtil.querySchemeFromLocal(RuntimeEnvironment.getApplication())) {
            if (code.equals(bean.getItemCode())) return bean;
        }
        // An unknown code fails with the code itself as the message.
        throw new AssertionError(code);
    }

    static SjsbNextActivity form(String code) throws InterruptedException {
        // Starts the form with the scheme bean under the extra key the form reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SjsbNextActivity.class).putExtra("SjsbSchemeBean", scheme(code));
        // Reset before the build so the wait below sees this form's query toast, not one left over
        // from an earlier screen.
        ShadowToast.reset();
        SjsbNextActivity form = Robolectric.buildActivity(SjsbNextActivity.class, intent).setup().get();
        // The form counts as ready only once its data query has toasted success.
        waitFor(() -> "数据查询成功".equals(ShadowToast.getTextOfLatestToast()));
        return form;
    }

    /** The input of the form's row with the given name. */
    static EditText field(Activity activity, String name) {
        // Rows are children of ll_table, each with a left label and an input. The first row whose
        // trimmed label equals the name wins.
        LinearLayout table = activity.findViewById(R.id.ll_table);
        for (int i = 0; i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_tab_left)).getText().toString().trim().equals(name)) return row.findViewById(R.id.et_tab_input);
        }
        throw new AssertionError(name);
    }

    /** Types into the row and gives the value it keeps. */
    static String type(Activity activity, String name, String text) {
        EditText et = field(activity, name);
        et.setText(text);
        // Reads the text back after setText, so callers see what the field's input rules kept, not
        // what was typed.
        return et.getText().toString();
    }

    /** Clicks past the app's guard against double clicks. */
    static void click(View view) throws InterruptedException {
        // Sleeps 850 ms so each click falls outside the double-click window, then idles the looper
        // so the click's handlers run before the next step.
        Thread.sleep(850);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and gives the toast that follows. */
    static String toastAfter(View view) throws InterruptedException {
        // Clearing first means the wait ends on a toast caused by this click.
        ShadowToast.reset();
        click(view);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Depth-first search for the first TextView whose exact text matches. It covers buttons too,
     * since Button extends TextView, and returns null when none matches.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the button with the text in the dialog on top. */
    static void dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button must exist in the latest dialog; otherwise withText returns null and the
        // click throws.
        withText(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens 更多 and clicks its button. */
    static void more(SjsbNextActivity form, int button) {
        ((TitleBar) form.findViewById(R.id.titleBar)).getRightTextView().performClick();
        // The latest popup window is the menu the title bar's right text just opened.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Asserting visibility first makes a hidden menu entry fail the test instead of being
        // clicked anyway.
        assertEquals(View.VISIBLE, menu.findViewById(button).getVisibility());
        menu.findViewById(button).performClick();
    }

    /**
     * Asks the period service for the usable date of a period id. Tests use it to put seeded
     * values in the period the form shows, or one day before it.
     */
    static String canUseDate(String periodId) throws Exception {
        return NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request")
                .getManager(GmcReportPeriodServiceI.class, 10000).findPeriodAndCanUseDateByProId(periodId).getCanUseDate();
    }

    /** A county's values as its own form submits them. */
    static void submitted(String invoiceId, String area, String period, String code, String value) throws Exception {
        // Builds the map a county form submits: period, area, status "1" and a single field code
        // with its value.
        HashMap<String, Object> map = new HashMap<>();
        map.put("SBPUB_SJSQ", period);
        map.put("SBPUB_XZQH", area);
        map.put("PUB_STATUS", "1");
        map.put(code, value);
        // The service must answer status 0 for the seeding to count.
        assertEquals(0, NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request")
                .getManager(GmcReportAddServiceI.class, 10000).doSingleSaveReportData(invoiceId, map).getStatus());
    }

    @Test
    public void countySavesReopensAndSubmitsItsSummerReport() throws Exception {
        // Flow: save empty, save partial, reopen, submit incomplete, submit complete through two
        // dialogs, then 取回.
        user("wangfang", "23", "410122000000", "3");
        SjsbNextActivity form = form("10020000");
        // An empty form refuses to save.
        assertEquals("你还未输入任何数据", toastAfter(form.findViewById(R.id.btn_save)));
        type(form, "小麦机收面积", "120.5");
        type(form, "投入联合收割机", "35");
        assertEquals("保存成功", toastAfter(form.findViewById(R.id.btn_save)));

        // Reopening the form must reload the saved values from the service.
        form = form("10020000");
        assertEquals("120.5", field(form, "小麦机收面积").getText().toString());
        assertEquals("35", field(form, "投入联合收割机").getText().toString());
        // Submitting needs every field, while saving does not.
        assertEquals("你还有数据未输入", toastAfter(form.findViewById(R.id.btn_submit)));
        type(form, "机播面积", "80");
        click(form.findViewById(R.id.btn_submit));
        // The first submit dialog shows the org name written by `user`.
        Dialog submitDialog = ShadowDialog.getLatestDialog();
        assertEquals("wangfang农机局", ((TextView) withText(submitDialog.getWindow().getDecorView(), "wangfang农机局")).getText().toString());
        click(submitDialog.findViewById(R.id.dialog_btn_submit));
        // Confirming raises a second dialog that asks for a final yes.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "你即将上报数据，是否确定？"));
        ShadowToast.reset();
        dialogButton("确定");
        waitFor(() -> "上报成功".equals(ShadowToast.getTextOfLatestToast()));
        // A final copy of form, because lambdas need an effectively final variable and form was
        // reassigned above.
        SjsbNextActivity submittedForm = form;
        // After a successful submit, the button bar hides and inputs stop taking focus.
        waitFor(() -> submittedForm.findViewById(R.id.ll_btns).getVisibility() == View.GONE);
        assertTrue(!field(form, "机播面积").isFocusable());

        ShadowToast.reset();
        // The 取回 entry must be visible in the menu. Pressing it restores the button bar.
        more(form, R.id.btn_qh);
        assertEquals("取回", ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_qh)).getText().toString());
        waitFor(() -> "取回成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> submittedForm.findViewById(R.id.ll_btns).getVisibility() == View.VISIBLE);
    }

    @Test
    public void tilesOpenByTheirPeriods() throws Exception {
        // Checks tile order, tile targets, the cross-district list and the year guard of the date
        // button.
        user("wangfang", "23", "410122000000", "3");
        DataUploadActivity upload = upload();
        GridView grid = upload.findViewById(R.id.gv_scheme_list);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) names.append(((SjsbSchemeBean) grid.getAdapter().getItem(i)).getItemName()).append(' ');
        // The trailing space comes from the separator appended after every name.
        assertEquals("春耕 三夏 三秋 双抢 全年 深松 跨区 敬请期待 ", names.toString());
        View spring = grid.getAdapter().getView(0, null, grid), summer = grid.getAdapter().getView(1, null, grid);
        // The first two tiles' prompt badges must carry these texts.
        assertEquals("05", ((TextView) spring.findViewById(R.id.item_prompt_tv)).getText().toString());
        assertEquals("11", ((TextView) summer.findViewById(R.id.item_prompt_tv)).getText().toString());
        // Expected target per tile position, where null means the click starts nothing. Only the
        // first seven tiles are clicked, so the placeholder tile 敬请期待 is not tried.
        String[] next = {null, SjsbNextActivity.class.getName(), null, null, AnnualActivity.class.getName(), SjsbNextActivity.class.getName(), CrossDistrictActivity.class.getName()};
        for (int i = 0; i < next.length; i++) {
            grid.getAdapter().getView(i, null, grid).performClick();
            // getNextStartedActivity consumes the intent, so each round sees only its own click.
            Intent started = shadowOf(upload).getNextStartedActivity();
            assertEquals(next[i], started == null ? null : started.getComponent().getClassName());
        }
        CrossDistrictActivity cross = Robolectric.setupActivity(CrossDistrictActivity.class);
        LinearLayout rows = cross.findViewById(R.id.cross_district_table);
        // The cross-district list has a single row, and it opens the scheme with code 10050000.
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.cross_district_table_item).performClick();
        SjsbSchemeBean bean = (SjsbSchemeBean) shadowOf(cross).getNextStartedActivity().getSerializableExtra("SjsbSchemeBean");
        assertEquals("10050000", bean.getItemCode());

        upload.findViewById(R.id.btn_date).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so this picks January 1 of next year.
        picker.updateDate(java.time.LocalDate.now().getYear() + 1, 0, 1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A year that has not opened yet is refused with an alert.
        assertEquals("所选年份数据还未开始上报", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void previousPeriodFieldRulesAndTheNotYetOpenPeriod() throws Exception {
        // Seeds this county's value for the day before the usable date, which is what 取上期 should
        // fetch.
        submitted("inv-sx", "410105000000", java.time.LocalDate.parse(canUseDate("per-sx")).minusDays(1).toString(), "SX_XMJSMJ", "66.5");
        user("zhaolei", "23", "410105000000", "3");
        SjsbNextActivity form = form("10020000");
        // btn_qsq loads the previous period's values into the form.
        more(form, R.id.btn_qsq);
        waitFor(() -> "66.5".equals(field(form, "小麦机收面积").getText().toString()));

        // Traced input rules, as the assertions show: two decimals at most, so 12.345 keeps 12.34.
        assertEquals("12.34", type(form, "小麦机收面积", "12.345"));
        assertEquals("只允许2位小数", ShadowToast.getTextOfLatestToast());
        // Counts accept no decimal, so 3.5 keeps 3. Leading zeros are dropped, so 05 gives 5 and
        // 0045 gives 45.
        assertEquals("3", type(form, "投入联合收割机", "3.5"));
        assertEquals("不允许输入小数", ShadowToast.getTextOfLatestToast());
        assertEquals("5", type(form, "投入联合收割机", "05"));
        assertEquals("45", type(form, "投入联合收割机", "0045"));
        assertEquals("整数不允许以0开头", ShadowToast.getTextOfLatestToast());
        // Both rules apply in turn: 05.5 gives 5 and 007.5 gives 7.
        assertEquals("5", type(form, "投入联合收割机", "05.5"));
        assertEquals("7", type(form, "投入联合收割机", "007.5"));
        // At most six characters, so the seventh digit is cut.
        assertEquals("123456", type(form, "投入联合收割机", "1234567"));
        assertEquals("只允许输入6个字符", ShadowToast.getTextOfLatestToast());
        // 0000005 is left as 0 rather than 5.
        assertEquals("0", type(form, "投入联合收割机", "0000005"));
        // A lone point becomes 0. in a decimal field.
        assertEquals("0.", type(form, "机播面积", "."));

        form.findViewById(R.id.ll_data_date).performClick();
        // The period list is the first ListView found in the picker dialog.
        android.widget.ListView dates = (android.widget.ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class);
        ShadowToast.reset();
        // Position 11 is a period that has not opened. Picking it toasts a refusal, and the form
        // then queries the usable period.
        dates.performItemClick(null, 11, 0);
        waitFor(() -> "该时期未开始上报".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "数据查询成功".equals(ShadowToast.getTextOfLatestToast())); // the usable period's query the pick started
    }

    /**
     * Depth-first search that returns the first view of the given class, or null when none
     * matches.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void subsoilingRules() throws Exception {
        // Subsoiling cross-field checks, each reported on submit in turn.
        user("zhaolei", "23", "410105000000", "3");
        SjsbNextActivity form = form("10090000");
        type(form, "全年深松整地作业计划面积", "100");
        // 150 done against a plan of 100 fails the first check.
        type(form, "已完成深松整地作业面积", "150");
        assertEquals("已完成深松整地作业面积不能大于全年深松整地作业计划面积", toastAfter(form.findViewById(R.id.btn_submit)));
        type(form, "已完成深松整地作业面积", "50");
        // 30 + 30 = 60, which exceeds the 50 done.
        type(form, "其中：春夏季已完成深松作业面积", "30");
        type(form, "其中：秋季已完成深松作业面积", "30");
        assertEquals("春夏季已完成深松面积和秋季已完成深松作业面积之和不能大于已完成深松整地作业面积", toastAfter(form.findViewById(R.id.btn_submit)));
        // The ratio row is computed as done / plan × 100, here 50 / 100 → 50.
        assertEquals("50", field(form, "已完成面积占全年计划面积的比例").getText().toString());
        type(form, "其中：秋季已完成深松作业面积", "20");
        type(form, "拟投入农机深松整地作业补助资金", "100");
        type(form, "其中：中央财政补助资金", "60");
        // 60 + 50 = 110, which exceeds the 100 planned.
        type(form, "其中：地方财政补助资金", "50");
        assertEquals("中央财政补助资金和地方财政补助资金之和不能大于拟投入农机深松整地作业补助资金", toastAfter(form.findViewById(R.id.btn_submit)));
    }

    @Test
    public void cityTotalsWhatItsCountiesSubmitted() throws Exception {
        String today = canUseDate("per-kqsx");
        // Two counties submit in the usable period: 12.5 and 30.
        submitted("inv-kqsx", "410122000000", today, "KQ_ZYMJ", "12.5");
        submitted("inv-kqsx", "410105000000", today, "KQ_ZYMJ", "30");
        // The city user's menu offers 汇总 (btn_hz).
        user("zhangwei", "22", "410100000000", "2");
        SjsbNextActivity form = form("10050000");
        more(form, R.id.btn_hz);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否") != null);
        // One county has not reported, and the dialog names it and offers its previous-period
        // data.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本期有1个下级单位未上报（中原区），是否用其上期上报的数据参与汇总？"));
        // Answering 否 totals only the two submissions: 12.5 + 30 = 42.5.
        dialogButton("否");
        waitFor(() -> "42.5".equals(field(form, "跨区作业面积").getText().toString()));
        // After summing, the city's save row is shown.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_sj_save).getVisibility());
    }

    @Test
    public void cityRejectsACountysReportWithAReasonTheCountySees() throws Exception {
        // Seeds one county's submitted plan area for the usable period of the subsoiling scheme.
        submitted("inv-ss", "410122000000", canUseDate("per-ss"), "SSBS_QNSSGDZYJHMJ", "200");
        user("zhangwei", "22", "410100000000", "2");
        SjsbNextActivity form = form("10090000");
        ShadowToast.reset();
        more(form, R.id.btn_sj);
        waitFor(() -> "审校数据查询成功".equals(ShadowToast.getTextOfLatestToast()));
        Spinner counties = form.findViewById(R.id.spinner_country);
        // The county picker holds six entries. Entry 3 is the seeded county, whose 200 must
        // appear.
        assertEquals(6, counties.getAdapter().getCount());
        counties.setSelection(3);
        waitFor(() -> "200".equals(field(form, "全年深松整地作业计划面积").getText().toString()));
        // 驳回 opens a dialog with a reason field. Confirming with it empty is refused.
        more(form, R.id.btn_bh);
        ShadowToast.reset();
        dialogButton("确定");
        waitFor(() -> "请输入驳回原因".equals(ShadowToast.getTextOfLatestToast()));
        more(form, R.id.btn_bh);
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText("计划面积有误，请核实");
        ShadowToast.reset();
        dialogButton("确定");
        waitFor(() -> "数据驳回成功".equals(ShadowToast.getTextOfLatestToast()));

        user("wangfang", "23", "410122000000", "3");
        // When the county reopens the form, a 驳回提醒 dialog shows the city's reason.
        form("10090000");
        View reminder = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(reminder, "驳回提醒"));
        assertNotNull(withText(reminder, "计划面积有误，请核实"));
    }

    @Test
    public void annualReportEditsAGroupAndSavesIt() throws Exception {
        user("wangfang", "23", "410122000000", "3");
        DataUploadActivity upload = upload();
        GridView grid = upload.findViewById(R.id.gv_scheme_list);
        // Tile 4 is 全年, which starts AnnualActivity.
        grid.getAdapter().getView(4, null, grid).performClick();
        Intent intent = shadowOf(upload).getNextStartedActivity();
        AnnualActivity annual = Robolectric.buildActivity(AnnualActivity.class, intent).setup().get();
        android.widget.ListView groups = annual.findViewById(android.R.id.list);
        // The annual screen lists two crop groups and refuses an empty save.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 2);
        assertEquals("你还未输入任何数据", toastAfter(annual.findViewById(R.id.btn_save)));

        groups.performItemClick(null, 0, 0);
        Intent edit = shadowOf(annual).getNextStartedActivity();
        assertEquals("小麦", edit.getStringExtra("title"));
        // Editing group 0 opens AnnualNextActivity titled 小麦.
        AnnualNextActivity next = Robolectric.buildActivity(AnnualNextActivity.class, edit).setup().get();
        type(next, "小麦机械收获面积", "50");
        type(next, "小麦播种面积", "60");
        next.findViewById(R.id.btn_save).performClick();
        // Saving the group finishes the edit screen with a result.
        assertTrue(next.isFinishing());
        // Robolectric does not route results between activities, so the edit screen's result is
        // handed back by hand.
        shadowOf(annual).receiveResult(edit, shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
        assertEquals("保存成功", toastAfter(annual.findViewById(R.id.btn_save)));

        // Rebuilt from the same intent to check that the saved group values were reloaded.
        AnnualActivity reopened = Robolectric.buildActivity(AnnualActivity.class, intent).setup().get();
        android.widget.ListView again = reopened.findViewById(android.R.id.list);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getCount() == 2);
        again.performItemClick(null, 0, 0);
        // The group's values travel to the edit screen as a map keyed by field code.
        HashMap<?, ?> values = (HashMap<?, ?>) shadowOf(reopened).getNextStartedActivity().getSerializableExtra("value");
        assertEquals("50", values.get("QN_XMJXSHMJ"));
        assertEquals("60", values.get("QN_XMBZMJ"));
    }
}
