package com.dordanix.galsazo.government.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.ui.LoginActivity;
import com.dordanix.galsazo.government.ui.find.Screens;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Steps the tests of the mine screens share: waiting for server answers, logging in, typing, clicking. */
class MineTestSupport {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen; true when it goes on to the main screen. */
    static boolean login(String name, String pwd) throws InterruptedException {
        ShadowToast.reset();
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.etAccountName)).setText(name);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(pwd);
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        Screens.settle(); // the organisation, duty and area queries a login starts
        return activity.isFinishing();
    }

    /** Clicks and lets the main thread run (ButterKnife takes no second click before that). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and gives the toast it leads to (after the screen's background work). */
    static String toastAfter(Activity activity, int id) throws InterruptedException {
        ShadowToast.reset();
        click(activity.findViewById(id));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** An incoming SMS (3GPP SMS-DELIVER PDU, UCS-2 text) as the system broadcasts it. */
    static Intent sms(String text) {
        byte[] ud = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.writeBytes(new byte[]{0, 0x04, 4, (byte) 0x81, 0x01, 0x69, 0, 0x08, 0x62, 0x21, 0x71, 0x01, 0, 0, 0x23, (byte) ud.length});
        pdu.writeBytes(ud);
        return new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp");
    }

    /** The view under root that shows the text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
