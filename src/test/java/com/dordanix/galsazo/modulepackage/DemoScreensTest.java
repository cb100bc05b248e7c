/*
 * Opens four library demo screens with plain explicit intents and checks one visible sign of each:
 * the customization title and its module text, the list demo's row count, the share dialog, and
 * the region screen's update notice. shows() searches a view tree for any TextView, buttons
 * included, whose text contains the given string. StubServer is started only just before the last
 * screen, which waits for a version response.
 */
package com.dordanix.galsazo.modulepackage;

import static com.dordanix.galsazo.government.ui.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.list.XListView;
import com.dordanix.galsazo.modulepackage.list.demo.ListDemoActivity;
import com.dordanix.galsazo.modulepackage.module_customization_lib.CustomizationDemoActivity;
import com.dordanix.galsazo.modulepackage.share_lib.demo.ShareDemoActivity;
import com.dordanix.galsazo.modulepackage.xzqh.activity.XzqhDemoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The library's demo screens that no government screen starts open with a plain intent and show their layout. */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {

    /**
     * An explicit intent to the screen's own class and no extras, so each screen starts as if
     * launched with nothing passed in.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Depth-first; returns true at the first TextView whose text contains the string.
     */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void demoScreensOpenWithTheirLayouts() throws Exception {
        CustomizationDemoActivity customization = open(CustomizationDemoActivity.class);
        assertTrue(shows(customization.findViewById(R.id.titlebar), "模块定制Demo"));
        assertEquals("北京\n上海\n深圳\n广州\n", ((TextView) customization.findViewById(R.id.module)).getText().toString());

        XListView list = open(ListDemoActivity.class).findViewById(R.id.xListView);
        // XListView wraps its adapter to add header and footer views, so the wrapped adapter is
        // unwrapped to count only the nine data rows.
        assertEquals(9, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());// 1-9 once

        ShareDemoActivity share = open(ShareDemoActivity.class);
        // Passing a null view works only while the handler ignores its view argument; a share
        // dialog is expected to open.
        share.onClick(null);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享到"));

        // Started here rather than in a class setup, because the earlier screens make no requests.
        StubServer.start();
        XzqhDemoActivity xzqh = open(XzqhDemoActivity.class);
        // The region screen hides its choice button when opened this way.
        assertEquals(View.GONE, xzqh.findViewById(R.id.btn_znh_chioce).getVisibility());
        waitFor(() -> xzqh.findViewById(R.id.rlUpdateNotice).getVisibility() == View.VISIBLE);// ver_normal.json names a newer version
    }
}
