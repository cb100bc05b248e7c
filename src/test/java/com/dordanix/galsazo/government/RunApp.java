/*
 * Walks the app's start-up path under Robolectric: splash, optional guide page, login, then the
 * main tabs and the workbench. For each activity it reaches, it prints the visible texts, the
 * latest toast and any showing dialog. next builds and sets up the activity the current one last
 * started, and show idles the main looper before printing, so posted work has already run. Login
 * happens only when app.user is set. The loops that idle the looper and then sleep give background
 * threads time to post their results.
 */
package com.dordanix.galsazo.government;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.dordanix.galsazo.government.ui.GuidePageActivity;
import com.dordanix.galsazo.government.ui.LoginActivity;
import com.dordanix.galsazo.government.ui.NjtMainActivity;
import com.dordanix.galsazo.government.ui.SplashActivity;
import com.dordanix.galsazo.government.ui.WorkbenchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * Starts the app as a user does, under Robolectric, against the stand-in server, and prints each
 * screen it reaches with its texts; with -Dapp.user and -Dapp.password it logs in. Not part of the
 * test run (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        StubServer.start();
        Activity screen = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Advances the main looper's clock by 3.1 s, so tasks posted with delays up to that long
        // run now.
        shadowOf(Looper.getMainLooper()).idleFor(3100, TimeUnit.MILLISECONDS);
        screen = next(screen);
        // If the splash led to the guide page, it clicks the second child of the content root's
        // first view to go on.
        if (screen instanceof GuidePageActivity) {
            ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
            screen = next(screen);
        }
        String user = System.getProperty("app.user"), password = System.getProperty("app.password");
        if (screen instanceof LoginActivity && user != null) {
            ((EditText) screen.findViewById(R.id.etAccountName)).setText(user);
            ((EditText) screen.findViewById(R.id.etPassword)).setText(password == null ? "" : password);
            screen.findViewById(R.id.btnLogin).performClick();
            // Polls up to 200 times 50 ms, about ten seconds, until the login screen finishes. The
            // sleep lets the login thread reach the server, and idle runs what that thread posts
            // back.
            for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            show(screen);
            // The test moves on only when the login screen is finishing; otherwise that screen
            // stays as printed, with its toast.
            if (screen.isFinishing()) screen = next(screen);
        }
        if (screen instanceof NjtMainActivity) {
            TabHost tabs = ((NjtMainActivity) screen).getTabHost();
            // Goes from the fourth tab down to the first, so the first tab ends up selected.
            for (int i = 3; i >= 0; i--) {
                tabs.setCurrentTab(i);
                System.out.println("  tab " + (i + 1) + ": " + tabs.getCurrentTabTag());
            }
            // The workbench is built on its own rather than reached through a tab, then given
            // about three seconds (60 × 50 ms) for its loading to post back.
            Activity workbench = Robolectric.buildActivity(WorkbenchActivity.class).setup().get();
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            show(workbench);
        }
    }

    private static Activity next(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so each started activity is
        // followed once; with none, the current screen is returned.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return from;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return show(Robolectric.buildActivity(type, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity show(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        // ShadowToast keeps the latest toast until it is reset, so the toast printed may be one an
        // earlier screen showed.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("  toast: " + toast);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) print(dialog.getWindow().getDecorView());
        return screen;
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, since its children cannot be seen either.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
