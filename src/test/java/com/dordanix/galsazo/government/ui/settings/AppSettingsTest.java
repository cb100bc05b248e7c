/*
 * Exercises the settings screen against StubServer: feedback, the version check through download
 * and install, cache clearing, listing and uploading crash logs, the about screen's call button,
 * and the hidden soft-settings screen. The withText, dialogShows and clickInDialog helpers search
 * the latest dialog's view tree for text, so a test can tell which popup is up and press its
 * buttons. settings() stores a phone number and name before starting the screen, because the
 * feedback intent carries them. Tests that need files write them first and then open the screen,
 * so the screen reads that state.
 */
package com.dordanix.galsazo.government.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dordanix.galsazo.government.ui.find.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.task.GovUploadLogTask;
import com.dordanix.galsazo.modulepackage.base.DateUtil;
import com.dordanix.galsazo.modulepackage.check_version.service.UpdateService;
import com.dordanix.galsazo.modulepackage.feedBackAbout.FeedBackAboutActivity;
import com.dordanix.galsazo.modulepackage.softset.activity.Setting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

/** Mine → 设置: feedback, version check and update, cache, system check, about us, the soft settings. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    /**
     * Starts StubServer once for all tests in the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }


    /** The view under root whose text contains the given text (exact: is the text). */
    static TextView withText(View root, String text, boolean exact) {
        // Depth-first, with the root tested before its children and the first match returned.
        // Buttons extend TextView, so buttons are found too, which is how clickInDialog presses
        // them. A non-matching leaf gives null.
        if (root instanceof TextView && (exact ? ((TextView) root).getText().toString().equals(text)
                : ((TextView) root).getText().toString().contains(text))) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text, exact);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Only the most recent dialog is checked, and it must still be showing; the text match is a
     * substring match.
     */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text, false) != null;
    }

    /**
     * An exact match keeps a short label from hitting a longer text that contains it. Idling the
     * main looper runs any work the click posted before the next assertion. This throws if there
     * is no dialog or no such text.
     */
    static void clickInDialog(String text) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, true).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AppSettingsActivity settings() {
        // The values are stored before setupActivity, so the screen finds them when it is created.
        GovSharePreInterface prefs = new GovSharePreInterface(RuntimeEnvironment.getApplication());
        prefs.putPres("mobileNumber", "13800000001");
        prefs.putPres("realname", "张伟");
        return Robolectric.setupActivity(AppSettingsActivity.class);
    }

    @Test
    public void feedbackFromTheSettingsIsSent() throws Exception {
        AppSettingsActivity settings = settings();
        settings.findViewById(R.id.rl_yjfk).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // The feedback intent carries the stored values under the keys mobileNumber and nickname.
        assertEquals("13800000001", intent.getStringExtra("mobileNumber"));
        assertEquals("张伟", intent.getStringExtra("nickname"));
        FeedBackAboutActivity feedback = Robolectric.buildActivity(FeedBackAboutActivity.class, intent).setup().get();
        feedback.findViewById(R.id.save_edit).performClick();
        // Sending with empty content is refused with a dialog, not a request.
        assertTrue(dialogShows("请完善信息"));
        EditText text = feedback.findViewById(R.id.editTextContent);
        text.setText("通知列表打开较慢");
        feedback.findViewById(R.id.save_edit).performClick();
        // Sending goes through StubServer, so the test waits for the success dialog; success also
        // clears the input.
        waitFor(() -> dialogShows("反馈成功"));
        assertEquals("", text.getText().toString());
    }

    @Test
    public void versionCheckLatestThenNewDownloadedAndInstallable() throws Exception {
        AppSettingsActivity settings = settings();
        settings.findViewById(R.id.rl_version).performClick();
        // With the version code the app was built with, the server's version is not newer.
        waitFor(() -> dialogShows("已是最新版本，无需更新!"));
        clickInDialog("我知道了");
        assertTrue(((TextView) settings.findViewById(R.id.tv_ver_prompt)).getText().toString().endsWith("已是新版本"));

        Application app = RuntimeEnvironment.getApplication();
        // Setting the installed version code to 0 on the mutable shadow package info makes the
        // same server version count as newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0; // an older install
        settings.findViewById(R.id.rl_version).performClick();
        waitFor(() -> dialogShows("发现新版本ver:1.0.0(build:20261217)"));
        assertEquals("有新版本", ((TextView) settings.findViewById(R.id.tv_ver_prompt)).getText().toString());
        clickInDialog("下载");
        // The download button starts UpdateService; Robolectric does not run started services, so
        // the test takes that intent and drives the service itself.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        File apk = new File(Environment.getExternalStorageDirectory(), "galsazo_government/galsazo_government.apk");
        // The service starts the installer activity when the download ends, so waiting for that
        // activity waits for the file.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The downloaded file must be as large as the file StubServer serves.
        assertEquals(Files.size(new File("stubs/files/d/galsazo_government.apk").toPath()), apk.length());
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());

        // A third check finds the downloaded file and offers to install it instead of downloading
        // again.
        settings.findViewById(R.id.rl_version).performClick();
        waitFor(() -> dialogShows("已下载过最新版本，是否立即安装？"));
        clickInDialog("是");
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
    }

    @Test
    public void cacheClearedAndCrashLogListedAndUploaded() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // 2048 zero bytes are shown as 2.00KB; after clearing, the label reads 0.0KB and the cache
        // directory is empty.
        Files.write(new File(app.getCacheDir(), "page.cache").toPath(), new byte[2048]);
        AppSettingsActivity settings = settings();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        assertEquals("2.00KB", size.getText().toString());
        settings.findViewById(R.id.rl_clear).performClick();
        assertTrue(dialogShows("确定开始清理吗？"));
        clickInDialog("确定");
        assertEquals("缓存清理完成", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0KB", size.getText().toString());
        assertEquals(0, app.getCacheDir().list().length);

        // With no crash log present, the system check reports that there is no error data.
        settings.findViewById(R.id.rl_sys_check).performClick();
        assertTrue(dialogShows("没有错误数据"));
        clickInDialog("我知道了");
        // The log name uses today's date in yyyy-MM-dd, the same string expected as the first
        // entry in the date list.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        File dir = new File(DateUtil.getLogPath(app));
        File log = new File(dir, "crash-" + today + ".log");
        Files.write(log.toPath(), "java.lang.IllegalStateException\n\tat a.B.c(B.java:1)\n".getBytes());
        settings.findViewById(R.id.rl_sys_check).performClick();
        // With a log present, the check opens a selection dialog instead; its ListView holds the
        // log dates.
        Dialog select = ShadowDialog.getLatestDialog();
        View list = select.getWindow().getDecorView();
        ListView dates = findList(list);
        assertEquals(today, dates.getAdapter().getItem(0));
        // Picking the first date and pressing 上报 uploads that log; success shows a toast and
        // closes the dialog.
        shadowOf(dates).performItemClick(0);
        withText(list, "上报", true).performClick();
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(select.isShowing());
        // Reading the log again needs it to still exist after the upload; the raw file text must
        // equal what GovUploadLogTask.getBytes reads through a UTF-8 reader.
        assertEquals(new String(Files.readAllBytes(log.toPath())), new String(GovUploadLogTask.getBytes(new InputStreamReader(new FileInputStream(log), "UTF-8"))));
    }

    @Test
    public void aSecondTapOnUploadDoesNotCrash() throws Exception {
        // Creates the log directory, because it may not exist yet in this test run.
        File dir = new File(DateUtil.getLogPath(RuntimeEnvironment.getApplication()));
        dir.mkdirs();
        Files.write(new File(dir, "crash-" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".log").toPath(), "java.lang.IllegalStateException\n".getBytes());
        AppSettingsActivity settings = settings();
        settings.findViewById(R.id.rl_sys_check).performClick();
        Dialog select = ShadowDialog.getLatestDialog();
        shadowOf(findList(select.getWindow().getDecorView())).performItemClick(0);
        TextView upload = withText(select.getWindow().getDecorView(), "上报", true);
        // Two clicks are made before the upload can finish; the test passes if neither throws and
        // the success toast appears with the dialog closed.
        upload.performClick();
        upload.performClick();
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(select.isShowing());
    }

    @Test
    public void aboutUsAndTheHiddenSoftSettings() throws Exception {
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        // The version label joins a prefix, the version name and the build in brackets.
        assertEquals("版本：版本号:1.0.0(20261217)", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.hotLine).performClick();
        // Pressing 拨打 in the call dialog is expected to start a tel: intent.
        clickInDialog("拨打");
        assertTrue(shadowOf(about).getNextStartedActivity().getData().toString().startsWith("tel:"));

        AppSettingsActivity settings = settings();
        // The row is hidden, but performClick still runs its listener, which yields the intent the
        // row would send.
        assertEquals(View.GONE, settings.findViewById(R.id.rl_xxts).getVisibility());
        settings.findViewById(R.id.rl_xxts).performClick(); // the intent the hidden row would send
        Setting setting = Robolectric.buildActivity(Setting.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertTrue(withText(setting.getWindow().getDecorView(), "信息推送", true) != null);
        ((CheckBox) setting.findViewById(R.id.push_notice_check)).setChecked(false);
        // Unchecking push is expected to write "no" for both keys in the NjtSoftSet preferences
        // and to clear the reading box as well.
        SharedPreferences prefs = setting.getSharedPreferences("NjtSoftSet", Context.MODE_PRIVATE);
        assertEquals("no", prefs.getString("isPush", ""));
        assertEquals("no", prefs.getString("isRead", "")); // no reading without push
        assertFalse(((CheckBox) setting.findViewById(R.id.read_notice_check)).isChecked());
        // Cleaning data first asks for confirmation, then reports completion in a new dialog.
        setting.findViewById(R.id.LinearLayoutCleanData).performClick();
        clickInDialog("确认");
        assertTrue(dialogShows("缓存已清理完成"));
    }

    /**
     * The same depth-first search as withText, but for the first ListView; returns null when there
     * is none.
     */
    private static ListView findList(View root) {
        if (root instanceof ListView) return (ListView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
