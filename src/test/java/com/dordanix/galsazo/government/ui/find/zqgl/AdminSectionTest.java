/*
 * Tests the admin section (oa_glyzq), covering its message list, filter, detail and attachment
 * download, and the admins' address book, covering its province and city spinners and its search.
 * Dialog contents are read by walking view trees depth first: texts joins every TextView's text,
 * while findList and findText return the first match. Each test starts from the role and area
 * preferences that loggedIn writes.
 */
package com.dordanix.galsazo.government.ui.find.zqgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dordanix.galsazo.government.ui.find.Screens.settle;
import static com.dordanix.galsazo.government.ui.find.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.task.AttachmentDownloadService;
import com.dordanix.galsazo.government.ui.find.yjdd.NotifitionCheckActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** 管理员专区 (oa_glyzq) and the admins' address book (OA_XTGLYTXL) of 张伟, 郑州市 (role 22). */
@RunWith(RobolectricTestRunner.class)
public class AdminSectionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Only the role and the user's area are set; these screens need no stored user bean.
     */
    @Before
    public void loggedIn() {
        GovSharePreInterface pre = new GovSharePreInterface(RuntimeEnvironment.getApplication());
        pre.putPres("roleCode", "22");
        pre.putPres("orgAreaCode", "410100000000");
        pre.putPres("orgAreaName", "郑州市");
    }


    /** The texts the latest dialog shows. */
    public static String dialogText() {
        // With no dialog shown yet this gives "", so assertions compare plain strings.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    private static String texts(View view) {
        // A view's own text comes first, then each child's in layout order, with no separator: a
        // title "A" followed by a message "B" gives "AB".
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * Each row is read as "title/type", for example "…/系统公告"; the list is empty while the adapter
     * is still null.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.tv_title)).getText() + "/" + ((TextView) row.findViewById(R.id.tv_type)).getText());
        }
        return titles;
    }

    @Test
    public void adminMessageIsFilteredOpenedAndItsAttachmentDownloaded() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        GovViewUtil.toNext(workbench, "oa_glyzq", "管理员专区");
        AdminSectionActivity section = Robolectric.buildActivity(AdminSectionActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ListView list = section.findViewById(R.id.lv_list);
        waitFor(() -> titles(list).size() == 3); // 郑州市's and 河南省's, newest first; 开封市's alone not
        assertEquals(Arrays.asList("农机购置补贴系统操作指南/操作指南", "跨区作业数据审核提醒/数据审核", "关于开展2026年农机安全大检查的通知/系统公告"), titles(list));

        ((TitleBar) section.findViewById(R.id.titleBar)).getRightTextView().performClick();
        Intent request = shadowOf(section).getNextStartedActivity();
        NotifitionCheckActivity filter = Robolectric.buildActivity(NotifitionCheckActivity.class, request).setup().get();
        filter.findViewById(R.id.btn_submit).performClick();
        assertEquals("未填写任何筛选条件", ShadowToast.getTextOfLatestToast());
        filter.findViewById(R.id.et_type).performClick();
        ((ListView) findList(ShadowDialog.getLatestDialog().getWindow().getDecorView())).performItemClick(null, 0, 0); // 系统公告
        filter.findViewById(R.id.btn_submit).performClick();
        // The filter's result goes back to the section, which queries again with only the chosen
        // type.
        shadowOf(section).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(() -> titles(list).size() == 1);
        assertEquals("关于开展2026年农机安全大检查的通知/系统公告", titles(list).get(0));

        // Tapping the remaining row starts the detail screen for that message.
        list.getAdapter().getView(0, null, list).performClick();
        AdminSectionNextActivity detail = Robolectric.buildActivity(AdminSectionNextActivity.class, shadowOf(section).getNextStartedActivity()).setup().get();
        assertEquals("标题：关于开展2026年农机安全大检查的通知", ((TextView) detail.findViewById(R.id.tv_notice_title)).getText().toString());
        assertEquals("系统公告", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        LinearLayout files = detail.findViewById(R.id.ll_attachment_list);
        // Each attachment is one child of this layout, and this message has one.
        assertEquals(1, files.getChildCount());
        files.getChildAt(0).performClick();
        // Tapping an attachment first asks for confirmation with its file name, and pressing 确定
        // starts AttachmentDownloadService instead of downloading in the activity.
        assertTrue(dialogText().contains("即将开始下载农机安全检查登记表.txt，确定开始吗？"));
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Intent download = shadowOf(detail).getNextStartedService();
        assertEquals(AttachmentDownloadService.class.getName(), download.getComponent().getClassName());
        // Robolectric records the started service but does not run it, so it is built here and
        // given one start command (flags 0, startId 1).
        Robolectric.buildService(AttachmentDownloadService.class, download).create().startCommand(0, 1);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("附件已下载到："));
        // The file is saved in the app's external Downloads directory under the attachment's name,
        // and its text must equal the file the stub serves.
        File saved = new File(detail.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "农机安全检查登记表.txt");
        assertEquals(Files.readString(Paths.get("stubs/files/oa/annex/njaqjc-2026.txt")), Files.readString(saved.toPath()));

        // A detail screen started with no message in its intent shows a load error dialog.
        Robolectric.buildActivity(AdminSectionNextActivity.class).setup();
        assertEquals("加载错误，请重试", dialogText());
    }

    /**
     * Depth-first search that returns the first ListView at or below the view, or null if there is
     * none.
     */
    public static View findList(View view) {
        if (view instanceof ListView) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * contentEquals compares characters, so a styled CharSequence still matches a plain String;
     * only an exact match counts.
     */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Gives an empty list if the layout has no such list view; each item is a ContactsBean whose
     * name carries the admin's area and online state.
     */
    private static List<String> names(Activity activity) {
        ListView list = activity.findViewById(R.id.country_lvcountry);
        List<String> names = new ArrayList<>();
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            names.add(((ContactsBean) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void addressBookListsTheAdminsOfTheChosenCityAndSearches() throws Exception {
        new OptsharepreInterface(RuntimeEnvironment.getApplication()).putPres("refreshFlag", "o-zhongmou"); // the contacts tab's org filter
        ManagerListActivity book = Robolectric.buildActivity(ManagerListActivity.class).setup().get();
        Spinner provinces = book.findViewById(R.id.spinner_provinces);
        waitFor(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() == 2); // the prompt and 河南省, the one top-level area
        Spinner towns = book.findViewById(R.id.spinner_town);
        waitFor(() -> towns.getAdapter() != null && towns.getAdapter().getCount() == 3);
        towns.setSelection(2); // 开封市
        waitFor(() -> names(book).equals(Arrays.asList("吴刚-开封市（在线）", "郑红-杞县（离线）")));
        towns.setSelection(1); // 郑州市: 马超 (status 0) is not shown
        waitFor(() -> names(book).equals(Arrays.asList("何军-中牟县（离线）", "孙丽-郑州市（在线）")));
        ((EditText) book.findViewById(R.id.et_search)).setText("sl");
        // One idle is enough for the search to narrow the list, so the filtering runs on the rows
        // already loaded, with no new query.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("孙丽-郑州市（在线）"), names(book));

        ConnectivityManager cm = (ConnectivityManager) book.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // A second address book opened with no active network shows the network alert.
        ManagerListActivity offline = Robolectric.buildActivity(ManagerListActivity.class).setup().get();
        assertEquals("网络连接出错啦", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        waitFor(() -> !names(offline).isEmpty()); // the admins are queried without the network check
    }

    @Test
    public void addressBookOpensOnTheUsersProvinceAndCity() throws Exception {
        new OptsharepreInterface(RuntimeEnvironment.getApplication()).putPres("refreshFlag", "o-zhongmou");
        ManagerListActivity book = Robolectric.buildActivity(ManagerListActivity.class).setup().get();
        Spinner provinces = book.findViewById(R.id.spinner_provinces);
        Spinner towns = book.findViewById(R.id.spinner_town);
        // 河南省 and 郑州市 are each the first entry their area query gives
        waitFor(() -> towns.getAdapter() != null && provinces.getSelectedItemPosition() == 1 && towns.getSelectedItemPosition() == 1);
        // After everything settles the city must still be selected, so any later spinner callback
        // has not moved it off the user's city.
        settle();
        assertEquals(1, towns.getSelectedItemPosition());
        assertEquals(Arrays.asList("何军-中牟县（离线）", "孙丽-郑州市（在线）"), names(book));
    }
}
