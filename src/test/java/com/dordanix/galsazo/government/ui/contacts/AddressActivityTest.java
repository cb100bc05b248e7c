/*
 * Tests the contacts tab under Robolectric, with StubServer supplying staff and organisations.
 * loggedIn stores the role, organisation and owner ids of a logged-in user. Tests that need the
 * organisation table first open NjtMainActivity and wait until the table is filled. The helpers
 * read names from the contact list, walk the department tree in GroupListActivity and search a
 * dialog's views by text. waitFor idles the main looper while background loads finish.
 */
package com.dordanix.galsazo.government.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.NodeBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.NjtMainActivity;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.dordanix.galsazo.modulepackage.contact_lib.demo.AddYYDActivity;
import com.dordanix.galsazo.modulepackage.contact_lib.demo.AddZYDActivity;
import com.dordanix.galsazo.modulepackage.contact_lib.demo.ContactsDemoActivity;
import com.dordanix.galsazo.modulepackage.contact_lib.demo.ContactsDemoNextActivity;
import com.dordanix.galsazo.modulepackage.contact_lib.ui.ContactsInfoActivity;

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
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** The contacts tab of the logged-in seed user 张伟 (郑州市农机局, above 中牟县农机局). */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /**
     * Started once for the class, because the staff and organisation loads all come from it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void loggedIn() {
        // Before each test, stores the logged-in user's role, organisation and owner.
        // anOrganisationWithoutDepartmentsShowsItsPeople then overwrites the organisation id.
        GovSharePreInterface pre = new GovSharePreInterface(RuntimeEnvironment.getApplication());
        pre.putPres("roleCode", "22");
        pre.putPres("empOrgid", "o-zhengzhou");
        pre.putPres("empOwnner", "g-zhangwei");
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, 100 ms apart (about ten seconds), idling the main looper each
        // round. On timeout it returns without failing, so the next assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> names(Activity activity) {
        ListView list = activity.findViewById(R.id.country_lvcountry);
        List<String> names = new ArrayList<>();
        // An activity without the contact list view gives an empty list.
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            names.add(((ContactsBean) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void listsStaffInPinyinOrderAndNarrowsBySearchAndOrganisation() throws Exception {
        final AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        waitFor(() -> names(activity).size() > 0);
        // The nine names come grouped by pinyin initial. The sidebar's private letters field, read
        // by reflection, lists only the initials that occur.
        assertEquals(Arrays.asList("陈静", "黄磊", "李强", "刘洋", "王芳", "杨帆", "周杰", "赵敏", "张伟"), names(activity));
        assertEquals(Arrays.asList("C", "H", "L", "W", "Y", "Z"),
                Arrays.asList((String[]) ReflectionHelpers.getField(activity.findViewById(R.id.sidrbar), "letters")));

        ((EditText) activity.findViewById(R.id.et_search)).setText("zm");
        // The query "zm" matches one person by the initials of the name's syllables. The filter
        // applies once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("赵敏"), names(activity));
        // The clear button empties the search and brings back all nine names.
        activity.findViewById(R.id.clear_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, names(activity).size());

        activity.findViewById(R.id.ll_org_select).performClick();
        // The organisation chooser is a popup window with three entries. Position 2 is the county
        // bureau below the user's own organisation.
        ListView orgs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.org_list);
        assertEquals(3, orgs.getAdapter().getCount());
        orgs.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("中牟县农业机械管理局", ((TextView) activity.findViewById(R.id.tv_org_select)).getText().toString());
        // Choosing that bureau sets the label and narrows the list to its four staff.
        assertEquals(Arrays.asList("李强", "刘洋", "王芳", "杨帆"), names(activity));
    }

    @Test
    public void withoutNetworkAndEmptyTablesItSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and nothing stored locally, the activity reports the network
        // error in an alert dialog at once, without any idling.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.setupActivity(AddressActivity.class);
        assertEquals("网络连接出错啦", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Clicks the first node with exactly this name, then idles so the tree expands. A missing name
     * fails with an AssertionError that names it. The tree's rows change after each click, so the
     * search starts over every time.
     */
    private static void clickNode(ListView tree, String name) {
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            if (((NodeBean) tree.getAdapter().getItem(i)).getName().equals(name)) {
                tree.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name + " not in the tree");
    }

    /**
     * Searches depth-first for the first TextView whose text equals text, and returns null if
     * there is none.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void departmentTreeLeadsToAPersonsCardAndTheCall() throws Exception {
        final NjtMainActivity main = Robolectric.setupActivity(NjtMainActivity.class);
        // Waits until the main screen has stored both organisations before the contacts tab opens.
        waitFor(() -> GovDbUtil.queryOrgFromLocal(main).size() == 2);
        final AddressActivity address = Robolectric.setupActivity(AddressActivity.class);
        waitFor(() -> names(address).size() == 9);
        address.findViewById(R.id.ll_group_select).performClick();
        Intent groups = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The application's queue of started activities can still hold earlier ones, such as those
        // the main screen started, so intents are skipped until the group list's intent appears.
        while (!groups.getComponent().getClassName().equals(GroupListActivity.class.getName())) {
            groups = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        GroupListActivity list = Robolectric.buildActivity(GroupListActivity.class, groups).setup().get();
        final ListView tree = list.findViewById(R.id.listView);
        waitFor(() -> tree.getAdapter() != null);
        clickNode(tree, "中牟县农业机械管理局");
        clickNode(tree, "财务股");
        // A department with no staff gives this toast instead of expanding.
        assertEquals("该栏目下没有更多信息", ShadowToast.getTextOfLatestToast());
        clickNode(tree, "农机化管理科");
        for (int i = 0; i < tree.getAdapter().getCount(); i++) assertFalse(((NodeBean) tree.getAdapter().getItem(i)).getName().startsWith("孙丽")); // she has left
        clickNode(tree, "技术推广站");
        // Person nodes are named as name-duty, and clicking one opens the contact card.
        clickNode(tree, "黄磊-科员");

        Intent card = shadowOf(list).getNextStartedActivity();
        // This app opens the card with versionFlag "M", whereas the contact library's demo uses
        // "E".
        assertEquals("M", card.getStringExtra("versionFlag"));
        ContactsInfoActivity info = Robolectric.buildActivity(ContactsInfoActivity.class, card).setup().get();
        assertEquals("黄磊", ((TextView) info.findViewById(R.id.tv_jobber_name)).getText().toString());
        assertEquals("郑州市农业机械管理局", ((TextView) info.findViewById(R.id.tv_jobber_org)).getText().toString());
        assertEquals("技术推广站", ((TextView) info.findViewById(R.id.tv_jobber_depart)).getText().toString());
        // A person without a station shows the placeholder 暂无信息.
        assertEquals("暂无信息", ((TextView) info.findViewById(R.id.tv_jobber_station)).getText().toString());

        // The phone icon asks for confirmation in a dialog, and its 拨打 button starts a dial intent
        // with a tel: URI. The message icon goes straight to an smsto: compose intent.
        info.findViewById(R.id.iv_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(withText(dialog.getWindow().getDecorView(), "正在为您接通13838100006，是否继续?"));
        withText(dialog.getWindow().getDecorView(), "拨打").performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13838100006"), dial.getData());

        info.findViewById(R.id.iv_message).performClick();
        Intent sms = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:13838100006"), sms.getData());
    }

    @Test
    public void anOrganisationWithoutDepartmentsShowsItsPeople() throws Exception {
        // This organisation has no departments, so the tree shows the bureau node followed
        // directly by its one person.
        new GovSharePreInterface(RuntimeEnvironment.getApplication()).putPres("empOrgid", "o-jinshui"); // 赵磊's, no departments
        final NjtMainActivity main = Robolectric.setupActivity(NjtMainActivity.class);
        waitFor(() -> GovDbUtil.queryOrgFromLocal(main).size() == 1);
        final AddressActivity address = Robolectric.setupActivity(AddressActivity.class);
        waitFor(() -> names(address).size() == 1);
        final ListView tree = Robolectric.setupActivity(GroupListActivity.class).findViewById(R.id.listView);
        waitFor(() -> tree.getAdapter() != null);
        List<String> nodes = new ArrayList<>();
        for (int i = 0; tree.getAdapter() != null && i < tree.getAdapter().getCount(); i++) nodes.add(((NodeBean) tree.getAdapter().getItem(i)).getName());
        assertEquals(Arrays.asList("金水区农业机械管理局", "赵磊"), nodes);
    }

    @Test
    public void contactLibDemoChainOpens() {
        // Runs the contact library's own demo: the button opens the list, the first row opens a
        // card, and the card's two rows open the two sheet activities.
        ContactsDemoActivity demo = Robolectric.setupActivity(ContactsDemoActivity.class);
        demo.findViewById(R.id.btn_e).performClick();
        ContactsDemoNextActivity next = Robolectric.buildActivity(ContactsDemoNextActivity.class,
                shadowOf(demo).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = next.findViewById(R.id.country_lvcountry);
        list.getAdapter().getView(0, null, list).performClick();
        Intent card = shadowOf(next).getNextStartedActivity();
        assertEquals("E", card.getStringExtra("versionFlag"));
        ContactsInfoActivity info = Robolectric.buildActivity(ContactsInfoActivity.class, card).setup().get();
        info.findViewById(R.id.rl_xjzyd).performClick();
        Intent sheet = shadowOf(info).getNextStartedActivity();
        assertEquals(AddZYDActivity.class.getName(), sheet.getComponent().getClassName());
        // Sets up the ZYD sheet with the card's intent to check that it opens.
        Robolectric.buildActivity(AddZYDActivity.class, sheet).setup();
        info.findViewById(R.id.rl_xjyyd).performClick();
        assertEquals(AddYYDActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
