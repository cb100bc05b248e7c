/*
 * Logs in a seed user, waits for the area code saved after login, then opens the to-do screen. It
 * checks that the permit item is the first row with its issuing period, that a summer report row
 * is marked for daily data, that no autumn row is shown, and that tapping a row shows its detail.
 */
package com.dordanix.galsazo.government.ui.mine;

import static com.dordanix.galsazo.government.ui.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The to-do list of seed user 陈静: the permit-issuing item and the report periods not yet ended. */
@RunWith(RobolectricTestRunner.class)
public class ToDoListTest {

    /**
     * Starts StubServer once for the class, before the login request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void listsThePermitItemAndTheOpenReportPeriods() throws Exception {
        assertTrue(login("chenjing", "cj123456"));
        GovSharePreInterface pre = new GovSharePreInterface(RuntimeEnvironment.getApplication());
        // The area code is saved asynchronously after login and the list reads it; an empty string
        // means it has not arrived yet.
        waitFor(() -> !"".equals(pre.getPres("orgAreaCode")));
        ToDoListActivity todo = Robolectric.setupActivity(ToDoListActivity.class);
        ViewGroup list = todo.findViewById(R.id.to_do_list_container);
        // More than one child means the report periods have loaded alongside the permit item.
        waitFor(() -> list.getChildCount() > 1);
        List<String> types = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) types.add(text(list.getChildAt(i), R.id.to_do_type));
        // If no row reads 三夏, indexOf returns -1 and getChildAt returns null, so the later text
        // lookups throw and the test fails.
        View permit = list.getChildAt(0), summer = list.getChildAt(types.indexOf("三夏"));
        assertEquals("作业证开始发放了", types.get(0));
        assertEquals("2017-03-01至2017-12-31为作业证发放时间", text(permit, R.id.to_do_start_and_end));
        assertTrue(text(summer, R.id.to_do_start_and_end).endsWith("【日报数据】"));
        assertFalse(types.contains("三秋"));
        click(summer);
        // A click on the row is expected to show its detail section.
        assertEquals(View.VISIBLE, summer.findViewById(R.id.ll_detail).getVisibility());
    }

    /**
     * Looks up the id inside one row only; it throws if the view is missing or is not a TextView.
     */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
