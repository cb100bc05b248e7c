/*
 * Drives the profile and mine screens under Robolectric against a stub server started once per
 * class, with each test beginning from a fresh login of the same seed account. Shared helpers
 * click views, type text, wait for toasts and poll the main looper until background server answers
 * arrive. Results of started activities are handed back by hand: the test takes the next started
 * intent, builds the target activity from it, then feeds that activity's result code and intent
 * back through receiveResult. Assertions check what the screens show and what GovSharePreInterface
 * stores, and a second login confirms the server kept each change.
 */
package com.dordanix.galsazo.government.ui.mine;

import static com.dordanix.galsazo.government.ui.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.LoginActivity;
import com.dordanix.galsazo.government.ui.MineActivity;
import com.dordanix.galsazo.government.ui.settings.AppSettingsActivity;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.EditDialog;
import com.dordanix.galsazo.modulepackage.scan_lib.MipcaActivityCapture;
import com.dordanix.galsazo.modulepackage.xzqh.activity.XzqhActivityNewSdk;
import com.yalantis.ucrop.ResultActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;
import stubserver.SystemService;

/** Seed user 陈静 (chenjing / cj123456, city level, 郑州市): the mine tab and the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoUpdateTest {
    /**
     * Preferences wrapper over the application, rebuilt after each login; tests read stored user
     * fields from it and write roleCode to change what the area row allows.
     */
    private GovSharePreInterface pre;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class; every login and every screen request in these tests
        // goes to this server.
        StubServer.start();
    }

    @Before
    public void loggedIn() throws Exception {
        // A failed login stops the test here rather than at a later, less telling assertion.
        assertTrue(login("chenjing", "cj123456"));
        pre = new GovSharePreInterface(RuntimeEnvironment.getApplication());
    }

    /** The names in the area picker's grid. */
    private static List<String> areas(Activity picker) {
        GridView grid = picker.findViewById(R.id.xzqh_gridview_province);
        List<String> names = new ArrayList<>();
        // Each cell view is built through the adapter instead of being taken from the laid-out
        // grid; with no adapter the list is empty, which the wait conditions treat as not loaded
        // yet.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.text_item)).getText().toString());
        }
        return names;
    }

    /** Opens the area picker from the profile, picks the cell and hands its result back; gives the picker. */
    private static XzqhActivityNewSdk pickArea(AccountInfoUpdateActivity account, int cell) throws InterruptedException {
        click(account.findViewById(R.id.district_layout));
        Intent pick = shadowOf(account).getNextStartedActivity();
        // Built from the intent the profile started, so the picker receives the same extras the
        // profile put on it.
        XzqhActivityNewSdk picker = Robolectric.buildActivity(XzqhActivityNewSdk.class, pick).setup().get();
        // The cell index is only valid once the grid holds more than one entry, that is, once the
        // list below the top level has loaded.
        waitFor(() -> areas(picker).size() > 1);
        GridView grid = picker.findViewById(R.id.xzqh_gridview_province);
        click(grid.getAdapter().getView(cell, null, grid));
        // Reset here so the wait below sees only the toast the profile shows for this result, not
        // an earlier one.
        ShadowToast.reset();
        // The picker's own result intent is returned to the profile as if the picker had finished;
        // the profile then sends the update and shows a toast.
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return picker;
    }

    @Test
    public void nameRegionAndPhoneChangesAreStored() throws Exception {
        AccountInfoUpdateActivity account = Robolectric.setupActivity(AccountInfoUpdateActivity.class);
        pre.putPres("roleCode", "23");
        // With roleCode 23 the area row gives this toast instead of starting the picker.
        assertEquals("该账号不允许修改所在地区", toastAfter(account, R.id.district_layout));
        pre.putPres("roleCode", "20"); // province level: the picker starts at the top-level areas, the second time from what it stored
        // Run twice so the second opening, which starts from stored data, must show the same top
        // level and the same cities as the first.
        for (int time = 0; time < 2; time++) {
            click(account.findViewById(R.id.district_layout));
            XzqhActivityNewSdk top = Robolectric.buildActivity(XzqhActivityNewSdk.class, shadowOf(account).getNextStartedActivity()).setup().get();
            waitFor(() -> areas(top).size() > 0);
            assertEquals(Arrays.asList("河南省"), areas(top));
            GridView provinces = top.findViewById(R.id.xzqh_gridview_province);
            click(provinces.getAdapter().getView(0, null, provinces));
            waitFor(() -> areas(top).size() > 1);
            assertEquals(Arrays.asList("河南省", "郑州市", "开封市"), areas(top));
        }
        // With roleCode 22 the picker opens at the user's city and its districts, as the list
        // asserted after the third pick shows.
        pre.putPres("roleCode", "22");

        click(account.findViewById(R.id.name_layout));
        EditDialog name = (EditDialog) ShadowDialog.getLatestDialog();
        name.getDialogEditv().setText("陈静怡");
        click(withText(name.getWindow().getDecorView(), "保存"));
        // The name is stored only after the server answers the save, so the test waits on the
        // stored value before reading the label.
        waitFor(() -> "陈静怡".equals(pre.getPres("realname")));
        assertEquals("陈静怡", ((TextView) account.findViewById(R.id.updateCallNameTv)).getText().toString());

        pickArea(account, 2); // 金水区 first
        pickArea(account, 0); // the user's own city, picked again after a district
        // Both the shown text and the stored areaName must be the bare city after the city is
        // picked, although a district was set just before.
        assertEquals(Arrays.asList("郑州市", "郑州市"), Arrays.asList(((TextView) account.findViewById(R.id.updateAreaTv)).getText().toString(), pre.getPres("areaName")));

        // In the list asserted below, cell 3 is 中牟县, so the shown area becomes province, city and
        // district joined.
        XzqhActivityNewSdk picker = pickArea(account, 3);
        assertEquals(Arrays.asList("郑州市", "中原区", "金水区", "中牟县"), areas(picker));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("河南省郑州市中牟县", ((TextView) account.findViewById(R.id.updateAreaTv)).getText().toString());
        click(account.findViewById(R.id.district_layout));
        // Asserted at once with no wait, so the reopened picker must fill its grid from what it
        // stored, not from a server answer.
        XzqhActivityNewSdk cached = Robolectric.buildActivity(XzqhActivityNewSdk.class, shadowOf(account).getNextStartedActivity()).setup().get();
        assertEquals(Arrays.asList("郑州市", "中原区", "金水区", "中牟县"), areas(cached));

        click(account.findViewById(R.id.phone_layout));
        ResetPhoneActivity phone = Robolectric.buildActivity(ResetPhoneActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        assertEquals("13838100005", ((TextView) phone.findViewById(R.id.current_phone)).getText().toString());
        click(phone.findViewById(R.id.btnResetPhone));
        ResetPhoneNextActivity next = Robolectric.buildActivity(ResetPhoneNextActivity.class, shadowOf(phone).getNextStartedActivity()).setup().get();
        type(next, R.id.etPhone, "13838100015");
        assertEquals("验证码发送成功", toastAfter(next, R.id.register_Btn_sendVerificationCode));
        type(next, R.id.register_Edit_VerificationCode, "000000");
        assertEquals("验证码错误", toastAfter(next, R.id.btnResetpwdNext));
        // The stub server records the SMS text it sends per number; removing every non-digit
        // leaves only the code.
        type(next, R.id.register_Edit_VerificationCode, SystemService.SENT_SMS.get("13838100015").replaceAll("\\D", ""));
        assertEquals("更新成功", toastAfter(next, R.id.btnResetpwdNext));
        assertEquals("13838100015", pre.getPres("mobileNumber"));
        assertEquals("验证码错误", toastAfter(next, R.id.btnResetpwdNext)); // the code is used up

        // Clearing every preference and logging in again makes the four values below come from the
        // server, not from what the screens stored locally.
        pre.removeAll();
        assertTrue(login("chenjing", "cj123456"));
        assertEquals(Arrays.asList("陈静怡", "410122000000", "河南省郑州市中牟县", "13838100015"),
                Arrays.asList(pre.getPres("realname"), pre.getPres("areacode"), pre.getPres("areaName"), pre.getPres("mobileNumber")));
        AccountInfoUpdateActivity again = Robolectric.setupActivity(AccountInfoUpdateActivity.class);
        pickArea(again, 0); // the own city after a re-login with a district
        assertEquals("郑州市", ((TextView) again.findViewById(R.id.updateAreaTv)).getText().toString());
    }

    @Test
    public void avatarIsCroppedUploadedAndShown() throws Exception {
        // Granted first so the image-select path, which reads external storage, goes on to start
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 300 by 300 JPEG in app storage serves as the picked image; its path is what the
            // select result carries.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AccountInfoUpdateActivity account = Robolectric.setupActivity(AccountInfoUpdateActivity.class);
        click(account.findViewById(R.id.photo_layout));
        Intent select = shadowOf(account).getNextStartedActivity();
        // The select result holds a one-item path list under select_result; the profile answers by
        // starting the crop.
        shadowOf(account).receiveResult(select, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picked.getPath()))));
        Intent crop = shadowOf(account).getNextStartedActivity();
        // The output URI is kept because the test writes the cropped file there itself before
        // returning success.
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // An error result must raise a HUD dialog carrying the crop error text.
        shadowOf(account).receiveResult(crop, UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, new Throwable()));
        Dialog hud = ShadowDialog.getLatestDialog();
        assertNotNull(withText(hud.getWindow().getDecorView(), "裁剪图片出错"));

        // Copying the picked JPEG to the output path stands in for the cropper before the OK
        // result is returned.
        Files.copy(picked.toPath(), new File(cropped.getPath()).toPath());
        shadowOf(account).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // A successful crop opens a preview; its confirm button sets the result that is passed
        // back to the profile, which then uploads.
        Intent preview = shadowOf(account).getNextStartedActivity();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, preview).setup().get();
        click(withText(result.getWindow().getDecorView(), "确定"));
        ShadowToast.reset();
        shadowOf(account).receiveResult(preview, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(((ImageView) account.findViewById(R.id.personalRelativeLayoutIv)).getDrawable());
        MineActivity mine = Robolectric.setupActivity(MineActivity.class);
        // The mine tab, built fresh after the upload, must also show an avatar.
        assertNotNull(((ImageView) mine.findViewById(R.id.HeadportraitIv)).getDrawable());

        pre.removeAll();
        assertTrue(login("chenjing", "cj123456"));
        String url = pre.getPres("imageServiceURL");
        // After a fresh login the stored avatar URL comes from the server and must lie under the
        // upload folder; reading it must yield bytes.
        assertTrue(url, url.startsWith("http://oss.example/galsazo/upload/logo/gmc/"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void mineTabShowsTheUserAndLogoutKeepsOnlyTheName() throws Exception {
        // dutyName arrives from a query the login starts; an empty value means it is not stored
        // yet.
        waitFor(() -> !"".equals(pre.getPres("dutyName")));
        MineActivity mine = Robolectric.setupActivity(MineActivity.class);
        assertEquals(pre.getPres("realname"), ((TextView) mine.findViewById(R.id.nameTv)).getText().toString());
        // This label shows the duty name, not a phone number.
        assertEquals(pre.getPres("dutyName"), ((TextView) mine.findViewById(R.id.phoneTv)).getText().toString());
        assertEquals("该功能正在开发中。。。", toastAfter(mine, R.id.recordLayout));
        click(mine.findViewById(R.id.btnToDoList));
        assertEquals(ToDoListActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        click(mine.findViewById(R.id.settingBtnNew));
        assertEquals(AppSettingsActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        click(mine.findViewById(R.id.cleanBtn));
        Intent scan = shadowOf(mine).getNextStartedActivity();
        // The scan button starts the capture screen with a version flag, a title and the user's
        // guid as extras.
        assertEquals(Arrays.asList(MipcaActivityCapture.class.getName(), "M", "扫一扫", "g-chenjing"), Arrays.asList(scan.getComponent().getClassName(),
                scan.getStringExtra("versionFlag"), scan.getStringExtra("title"), scan.getStringExtra("guid")));
        click(mine.findViewById(R.id.namelayout));
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(AccountInfoUpdateActivity.class.getName(), open.getComponent().getClassName());

        AccountInfoUpdateActivity account = Robolectric.buildActivity(AccountInfoUpdateActivity.class, open).setup().get();
        click(account.findViewById(R.id.btnExist));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(withText(confirm.getWindow().getDecorView(), "确认退出应用?"));
        // Confirming logout clears the login state and starts the login screen.
        click(withText(confirm.getWindow().getDecorView(), "确定"));
        Intent back = shadowOf(account).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // Logout keeps only the username; userId and isLogin read back as empty.
        assertEquals(Arrays.asList("chenjing", "", ""), Arrays.asList(pre.getPres("username"), pre.getPres("userId"), pre.getPres("isLogin")));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        // The login screen fills the account field with the kept username.
        assertEquals("chenjing", ((TextView) login.findViewById(R.id.etAccountName)).getText().toString());
    }
}
