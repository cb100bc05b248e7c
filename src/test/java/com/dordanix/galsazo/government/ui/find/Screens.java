package com.dordanix.galsazo.government.ui.find;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.LoginActivity;
import com.dordanix.galsazo.government.ui.find.nbdx.ObjectSelectActivity;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the screen tests of the find modules share: login, waiting, reading lists and overlays, picking people. */
public class Screens {

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits until the background tasks started so far, and those their results start, have ended. */
    public static void settle() throws InterruptedException {
        for (int round = 0; round < 3; round++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown); // runs after the tasks queued before it
            assertTrue(done.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks the view once the main looper has run (a click handler may hold the next click until then). */
    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** Logs in through the login screen and waits for the user's prefs. */
    public static void login(String name, String password) throws InterruptedException {
        GovSharePreInterface prefs = new GovSharePreInterface(RuntimeEnvironment.getApplication());
        prefs.putPres("isLogin", "");
        prefs.putPres("orgId", "");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etAccountName)).setText(name);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        click(login, R.id.btnLogin);
        waitFor(() -> "1".equals(prefs.getPres("isLogin")) && prefs.getPres("orgId").length() > 0);
        settle(); // the duty and area queries the login started
    }

    /** True when a dialog or overlay shown so far carries the text. */
    public static boolean shown(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && texts(dialog.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The texts of each row the list shows (header rows left out). */
    public static List<List<String>> rows(ListView list) {
        Adapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) rows.add(texts(adapter.getView(i, null, list)));
        return rows;
    }

    /** Row index of the first row showing the text, -1 if none. */
    public static int rowOf(ListView list, String text) {
        List<List<String>> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).contains(text)) return i;
        return -1;
    }

    public static void clickTitleAction(Activity activity) {
        ((TitleBar) activity.findViewById(R.id.titleBar)).getRightTextView().performClick();
    }

    /** Opens the organisation and its department in the person picker the screen started, ticks the people and confirms; gives the result. */
    public static Intent pickPeople(Intent pickerIntent, String organisation, String department, String... people) throws InterruptedException {
        ObjectSelectActivity picker = Robolectric.buildActivity(ObjectSelectActivity.class, pickerIntent).setup().get();
        ListView tree = picker.findViewById(R.id.lv_obj_tree);
        for (String name : new String[]{organisation, department, people[0]}) {
            waitFor(() -> rowOf(tree, name) >= 0);
            if (name != people[0]) tree.performItemClick(null, rowOf(tree, name), 0);
        }
        for (String person : people) {
            ((CheckBox) ((ViewGroup) tree.getAdapter().getView(rowOf(tree, person), null, tree)).getChildAt(1)).performClick();
        }
        clickTitleAction(picker);
        return shadowOf(picker).getResultIntent();
    }
}
