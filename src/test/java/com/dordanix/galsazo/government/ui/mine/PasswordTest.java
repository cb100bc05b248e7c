/*
 * Drives the forgot-password screen from the login screen through each validation toast, an SMS
 * code delivered by broadcast and a reset, then the change-password screen through each of its
 * checks. Login attempts with the old and new passwords confirm each change. The two halves use
 * the same seed account on one StubServer, so the second half depends on the password the first
 * half set. Step order matters because each later assertion expects the earlier fields to be
 * filled already.
 */
package com.dordanix.galsazo.government.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dordanix.galsazo.government.ui.mine.MineTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.ui.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import stubserver.SystemService;

/** Seed user 王芳 (wangfang / wf123456, phone 13938200004): forgotten password, then a change of password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Runs once before any test, so every request the screens make reaches StubServer.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeThenChanged() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login.findViewById(R.id.btnForgetPassword));
        // The login click only records the intent; the test takes it from the shadow and builds
        // the reset screen with it, so any extras the login screen set are kept.
        ResetPhoneNextActivity reset = Robolectric.buildActivity(ResetPhoneNextActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("请输入手机号码", toastAfter(reset, R.id.register_Btn_sendVerificationCode));
        assertEquals("请输入手机号码", toastAfter(reset, R.id.btnResetpwdNext));
        // Ten digits get past the empty check but are expected to fail the phone-number check, and
        // the code request also fails.
        type(reset, R.id.etPhone, "1393820000");
        assertEquals("请输入有效的手机号码", toastAfter(reset, R.id.btnResetpwdNext));
        assertEquals("验证码发送失败", toastAfter(reset, R.id.register_Btn_sendVerificationCode));
        type(reset, R.id.etPhone, "13938200004");
        assertEquals("请输入验证码", toastAfter(reset, R.id.btnResetpwdNext));
        assertEquals("验证码发送成功", toastAfter(reset, R.id.register_Btn_sendVerificationCode));
        // After a successful send, the send button is expected to be disabled.
        assertFalse(reset.findViewById(R.id.register_Btn_sendVerificationCode).isEnabled());
        // SENT_SMS holds the text sent to each number; broadcasting it lets the screen fill the
        // code field, which the wait polls until it is non-empty.
        RuntimeEnvironment.getApplication().sendBroadcast(sms(SystemService.SENT_SMS.get("13938200004")));
        waitFor(() -> ((EditText) reset.findViewById(R.id.register_Edit_VerificationCode)).length() > 0);
        String code = ((EditText) reset.findViewById(R.id.register_Edit_VerificationCode)).getText().toString();
        // The filled code must appear inside the text that was actually sent.
        assertTrue(SystemService.SENT_SMS.get("13938200004").contains(code));
        assertEquals("请输入密码", toastAfter(reset, R.id.btnResetpwdNext));
        type(reset, R.id.etPwd, "wf000001");
        assertEquals("请输入确认密码", toastAfter(reset, R.id.btnResetpwdNext));
        type(reset, R.id.etPwdConfirm, "wf000002");
        assertEquals("两次输入密码不一致", toastAfter(reset, R.id.btnResetpwdNext));
        type(reset, R.id.etPwdConfirm, "wf000001");
        assertEquals("密码已重置", toastAfter(reset, R.id.btnResetpwdNext));
        // A successful reset both shows its toast and finishes the screen.
        assertTrue(reset.isFinishing());
        // The finished screen still takes a click; a fresh matching pair is refused, which shows
        // the code cannot be used twice.
        type(reset, R.id.etPwd, "wf000009");
        type(reset, R.id.etPwdConfirm, "wf000009");
        assertEquals("操作失败", toastAfter(reset, R.id.btnResetpwdNext)); // the code is used up
        // After the reset, the old password fails and the new one logs in.
        assertFalse(login("wangfang", "wf123456"));
        assertTrue(login("wangfang", "wf000001"));

        // The account screen is started directly and is expected to use the login just made.
        AccountInfoUpdateActivity account = Robolectric.setupActivity(AccountInfoUpdateActivity.class);
        click(account.findViewById(R.id.pwd_layout));
        UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        // Each row holds the former password, the new password, the confirmation and the expected
        // toast. Rows go from empty fields through each rule to success; for example, the third
        // row repeats the current password as the new one and expects the same-password message.
        String[][] steps = {{"", "", "", "请输入原密码！"}, {"wf000001", "", "", "请输入新密码！"}, {"wf000001", "wf000001", "", "新密码与旧密码不能一样"},
                {"wf000001", "wf000003", "", "请再次输入新密码！"}, {"wf000001", "wf000003", "wf000004", "两次输入密码不一致！"},
                {"wf999999", "wf000003", "wf000003", "原密码错误"}, {"wf000001", "wf000003", "wf000003", "密码修改成功"}};
        for (String[] step : steps) {
            type(update, R.id.formerpwd, step[0]);
            type(update, R.id.newpwd, step[1]);
            type(update, R.id.newpwdOk, step[2]);
            // Sleeping just past the 800 ms window keeps each row's click from being dropped as a
            // repeat.
            Thread.sleep(810); // the screen ignores a second click within 800 ms
            assertEquals(step[3], toastAfter(update, R.id.btnSavePwd));
        }
        // Only the last row passes every check, so the screen should be finishing once the loop
        // ends.
        assertTrue(update.isFinishing());
        assertFalse(login("wangfang", "wf000001"));
        assertTrue(login("wangfang", "wf000003"));
    }
}
