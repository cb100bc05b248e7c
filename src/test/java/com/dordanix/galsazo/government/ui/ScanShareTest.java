/*
 * Drives the Mine screen's scan and share buttons, and the QR card screens, under Robolectric
 * against StubServer. Before each test, the user's guid and real name are written to
 * GovSharePreInterface prefs and MineActivity is set up. scan opens the scanner through a button
 * and feeds it a decoded text; share opens the share dialog and clicks a list item by position.
 * The QR checks read the pixels of the shown bitmap and decode them with ZXing to compare the
 * encoded link.
 */
package com.dordanix.galsazo.government.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.find.Screens;
import com.dordanix.galsazo.modulepackage.scan_lib.LoginConfirmActivity;
import com.dordanix.galsazo.modulepackage.scan_lib.MipcaActivityCapture;
import com.dordanix.galsazo.modulepackage.scan_lib.NewsDetailActivity;
import com.dordanix.galsazo.modulepackage.scancode_lib.MyQRActivity;
import com.dordanix.galsazo.modulepackage.scancode_lib.ScanCodeInfo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Mine → 扫一扫 (scan-to-login against the PC's QR), 推荐 (the share dialog), and the QR card. */
@RunWith(RobolectricTestRunner.class)
public class ScanShareTest {
    private MineActivity mine;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void openMine() {
        // The guid is the user a scan-to-login confirms as; the real name appears in the share
        // text and on the card.
        new GovSharePreInterface(RuntimeEnvironment.getApplication()).putPres("guid", "g-zhangwei");
        new GovSharePreInterface(RuntimeEnvironment.getApplication()).putPres("realname", "张伟");
        mine = Robolectric.setupActivity(MineActivity.class);
        ((AudioManager) mine.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT); // no beep
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Scans the text with the scanner screen that 扫一扫 opens; gives the scanner. */
    private MipcaActivityCapture scan(String text) {
        // Robolectric does not start the scanner by itself, so the intent MineActivity sent is
        // built into the scanner activity below.
        mine.findViewById(R.id.cleanBtn).performClick();
        MipcaActivityCapture capture = Robolectric.buildActivity(MipcaActivityCapture.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // Clears older toasts, so a later waitFor sees only what this scan produces.
        ShadowToast.reset();
        // Calls handleDecode directly with the text, as if the camera had read a QR code; no
        // bitmap is passed.
        capture.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
        return capture;
    }

    @Test
    public void scanToLoginWithALiveKeyOnceAndWithAnExpiredKey() throws Exception {
        // The login page's body is the QR text, itself a URL that reports the key's state: "wait"
        // before confirmation, and the user's guid after.
        String pcQr = get("http://app.example/login.jspx");
        MipcaActivityCapture capture = scan(pcQr);
        // The confirm screen is started only after the scanner's own work finishes, so the test
        // waits for the intent.
        Screens.waitFor(() -> shadowOf(capture).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(capture).getNextStartedActivity();
        assertEquals(LoginConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // Scanning alone does not log the PC in; the key still reports wait.
        assertEquals("wait", get(pcQr));
        LoginConfirmActivity login = Robolectric.buildActivity(LoginConfirmActivity.class, confirm).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        Screens.waitFor(login::isFinishing);
        assertEquals("g-zhangwei", get(pcQr)); // the PC is logged in as the scanning user
        // Confirming the same key a second time with the same intent gives the timeout toast.
        LoginConfirmActivity again = Robolectric.buildActivity(LoginConfirmActivity.class, confirm).setup().get();
        again.findViewById(R.id.btn_login).performClick();
        Screens.waitFor(() -> "登录超时".equals(ShadowToast.getTextOfLatestToast()));

        // With qrSeconds at 0, the key from the next page load is already expired when scanned.
        // The property is cleared right after, so later page loads are not affected.
        System.setProperty("stubserver.qrSeconds", "0");
        String expired = get("http://app.example/login.jspx");
        System.clearProperty("stubserver.qrSeconds");
        scan(expired);
        Screens.waitFor(() -> "二维码已过期，请刷新".equals(ShadowToast.getTextOfLatestToast()));

        // A plain web link is not a login key: the scanner opens the news page at once and passes
        // the link in the url extra, so no wait is needed.
        MipcaActivityCapture news = scan("http://www.agri-app.example/news/1.html");
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.agri-app.example/news/1.html", next.getStringExtra("url"));
    }

    private static ListView list(View root) {
        // Depth-first search for the first ListView under root; gives null when there is none.
        if (root instanceof ListView) return (ListView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ListView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private void share(int item) {
        mine.findViewById(R.id.shareBtn).performClick();
        shadowOf(list(ShadowDialog.getLatestDialog().getWindow().getDecorView())).performItemClick(item);
        // Runs what the click posted, so the toast or the started activity is ready to check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareBySmsCopyLinkAndWithoutClients() {
        // By position, 5 copies the link and 0 starts an SMS. 2 and 1 need client apps, and
        // without them each shows an install toast.
        share(5);
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) mine.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://www.agri-app.example/d", clipboard.getText().toString());
        share(0);
        Intent sms = shadowOf(mine).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS body joins the user's real name from the prefs with the download link.
        assertEquals("好友分享：张伟邀您安装农机直通车客户端http://www.agri-app.example/d", sms.getStringExtra("sms_body"));
        share(2);
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        share(1);
        assertEquals("请安装新浪微博客户端", ShadowToast.getTextOfLatestToast());
    }

    private static String decode(ImageView view) throws Exception {
        Bitmap qr = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // getPixels fills ARGB ints row by row, the layout RGBLuminanceSource takes.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns luminance into black and white before QRCodeReader decodes; decode
        // throws if it finds no code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void theQrCardsEncodeTheUsersLink() throws Exception {
        Intent intent = new Intent(mine, MyQRActivity.class).putExtra("guid", "g-zhangwei").putExtra("versionFlag", "M");
        MyQRActivity card = Robolectric.buildActivity(MyQRActivity.class, intent).setup().get();
        // The card puts the guid into the link as the id query value.
        assertEquals("http://www.agri-app.example/SYS?id=g-zhangwei", decode(card.findViewById(R.id.show_qr_imageview)));

        // showMyCode shows the card as a dialog; the dialog is found below as the latest one.
        new ScanCodeInfo().showMyCode(mine, "g-zhangwei", "", "", "张伟", "");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("http://www.agri-app.example/SYS?id=g-zhangwei", decode(dialog.findViewById(R.id.img_picture_qr)));
        assertEquals("张伟", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        // The address line shows this text although empty strings were passed for the other
        // fields.
        assertEquals("000-0000000", ((TextView) dialog.findViewById(R.id.tv_address)).getText().toString());
    }
}
