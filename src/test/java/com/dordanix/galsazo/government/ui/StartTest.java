/*
 * Drives the app's start-up path under Robolectric, with StubServer answering its HTTP calls, and
 * checks which activity each state of the stored preferences leads to. afterSplash runs the splash
 * and advances the main looper so its delayed hand-off fires. login fills and submits the login
 * form. The tests then read the started intent, the dialogs, the toasts and the preference store.
 * The activities share the preferences and the main looper with the tests, so each test sets
 * preferences before starting an activity and waits on the looper for anything the server answers.
 */
package com.dordanix.galsazo.government.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.data.MyGApp;
import com.dordanix.galsazo.government.ui.find.Screens;
import com.dordanix.galsazo.government.util.GovDbUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The start as a user meets it: splash, guide, login against the stand-in server, the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Started once for the class, because the login tests need it to answer their requests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Builds a new wrapper on each call over the same runtime application the activities use, so
     * it reads what they wrote.
     */
    static GovSharePreInterface prefs() {
        return new GovSharePreInterface(RuntimeEnvironment.getApplication());
    }

    private static Intent afterSplash() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Advances the paused main looper by 3.1 seconds so callbacks the splash posted with a
        // delay run. The next started activity is then its hand-off, or null if it started none.
        shadowOf(Looper.getMainLooper()).idleFor(3100, TimeUnit.MILLISECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Returns the activity so callers can wait for it to finish or read what it started. Prompts
     * for empty fields show at once as alert dialogs, while server answers arrive later as toasts.
     */
    private static LoginActivity login(String name, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etAccountName)).setText(name);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void firstStartGoesThroughTheGuideToLogin() {
        Intent guide = afterSplash();
        assertEquals(GuidePageActivity.class.getName(), guide.getComponent().getClassName());
        GuidePageActivity page = Robolectric.buildActivity(GuidePageActivity.class, guide).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking the second child of the guide's root view ends the guide: it saves isFirstCome
        // as "1" and starts the login screen.
        root.getChildAt(1).performClick();
        assertEquals("1", prefs().getPres("isFirstCome"));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginMessages() throws Exception {
        login("", "");
        // An empty name is reported before the password is checked, and both prompts appear
        // synchronously.
        assertEquals("请输入用户名！", dialogMessage());
        login("zhangwei", "");
        assertEquals("请输入密码！", dialogMessage());
        login("zhangwei", "wrong");
        // The server rejects a wrong password, so its toast only appears after a reply, and
        // waitFor polls until it does.
        Screens.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login("liqiang", "lq123456");
        // This account is turned away with a different toast, and the login state must not be
        // stored.
        Screens.waitFor(() -> "抱歉，不支持该账号登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("1".equals(prefs().getPres("isLogin")));
        Robolectric.setupActivity(LoginActivity.class).findViewById(R.id.btnPhoneCall).performClick();
        assertTrue(Screens.shown("尊敬的用户，正在为您接通农机直通车客服热线:037112345678,是否继续？"));
    }

    @Test
    public void loginOpensTheMainScreenWithTheUsersPrefs() throws Exception {
        LoginActivity login = login("zhangwei", "zw123456");
        Screens.waitFor(login::isFinishing);
        assertEquals(NjtMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        GovSharePreInterface prefs = prefs();
        // areaType and dutyName are filled in only after the login screen has finished, so the
        // test waits for both before reading the other keys.
        Screens.waitFor(() -> prefs.getPres("areaType").length() > 0 && prefs.getPres("dutyName").length() > 0);
        assertEquals("1", prefs.getPres("isLogin"));
        assertTrue(MyGApp.getApp().isLogin());
        assertEquals("张伟", prefs.getPres("realname"));
        assertEquals("22", prefs.getPres("roleCode"));
        assertEquals("郑州市农业机械管理局", prefs.getPres("orgName"));
        assertEquals("科长", prefs.getPres("dutyName"));
        assertTrue(prefs.getPres("userbean").contains("zhangwei"));

        NjtMainActivity main = Robolectric.setupActivity(NjtMainActivity.class);
        TabHost tabs = main.getTabHost();
        String[] labels = {main.getString(R.string.tabBtnNews), main.getString(R.string.tabBtnContacts),
                main.getString(R.string.tabBtnFind), main.getString(R.string.tabBtnAbout)};
        // Walks the tabs from last to first because TabHost ignores setCurrentTab for the tab that
        // is already current, which is index 0 after setup. This order makes every tab really
        // switch.
        for (int i = labels.length - 1; i >= 0; i--) {
            tabs.setCurrentTab(i);
            assertEquals(labels[i], tabs.getCurrentTabTag());
        }
        // The main screen fills the local organisation table in the background, and the test ends
        // only once the table has rows.
        Screens.waitFor(() -> GovDbUtil.queryOrgFromLocal(main).size() > 0);
    }

    @Test
    public void anUpgradeWithoutASavedUserGoesToLogin() {
        prefs().putPres("versionCode", "0"); // older than the installed 1, no user bean stored
        prefs().putPres("isFirstCome", "1");
        // Even with isFirstCome set, the splash takes the upgrade path to login rather than to the
        // main screen.
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void aLaterStartGoesStraightToTheMainScreen() {
        prefs().putPres("isFirstCome", "1");
        prefs().putPres("isLogin", "1");
        // With both flags set, the splash skips the guide and login and starts the main screen
        // directly.
        assertEquals(NjtMainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }
}
