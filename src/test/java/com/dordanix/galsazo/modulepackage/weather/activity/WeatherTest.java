/*
 * Drives the find tab's weather module in Robolectric: each test opens FindActivity, taps its
 * first module and builds FindWeatherActivity from the intent that tap started, so the screen gets
 * the extras the app itself sends. The position comes from the stub.location property that setUp
 * sets and tearDown clears. The subscribed cities live in the preference store under
 * weatherCityNumber, weatherCityCode and weatherCityName, which the tests both seed and check. The
 * static forecasts FindWeatherActivity.lbsBean and WeatherFragment.weather fill in asynchronously,
 * so each test polls them with waitFor and idles the main looper before it reads the views.
 */
package com.dordanix.galsazo.modulepackage.weather.activity;

import static com.dordanix.galsazo.government.ui.find.Screens.texts;
import static com.dordanix.galsazo.government.ui.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dordanix.galsazo.government.ui.FindActivity;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.xzqh.activity.XzqhActivityNewSdk;
import com.dordanix.galsazo.modulepackage.xzqh.task.City;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The weather module of the find tab: forecasts by location and subscription, the city management. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * A low/high pair with an optional minus on each side: "-3℃/12℃" and "25℃/-2℃" match, while
     * "25/12" (no ℃) does not.
     */
    private static final String TEMPS = "-?\\d+℃/-?\\d+℃";
    private OptsharepreInterface share;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        System.setProperty("stub.location", "34.78,113.67");// 郑州市金水区
        share = new OptsharepreInterface(RuntimeEnvironment.getApplication());
        new City(RuntimeEnvironment.getApplication()).run();// what the main screen starts: the weather places
        // lbsBean is static, so a forecast left by an earlier test would satisfy every waitFor at
        // once; clearing it makes the test wait for its own fix.
        FindWeatherActivity.lbsBean = null;
    }

    @After
    public void tearDown() {
        // Without this, the property would outlive the test and give every later test in the JVM a
        // fix.
        System.clearProperty("stub.location");
    }

    /**
     * Goes the user's way: it checks that the first module reads 天气, clicks it, and builds the
     * weather screen from that exact intent.
     */
    private static FindWeatherActivity openWeather() {
        FindActivity find = Robolectric.setupActivity(FindActivity.class);
        ListView modules = findList(find.getWindow().getDecorView());
        assertEquals("天气", ((TextView) modules.getAdapter().getView(0, null, modules)).getText().toString());
        modules.performItemClick(null, 0, 0);
        Intent intent = shadowOf(find).getNextStartedActivity();
        assertEquals(FindWeatherActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FindWeatherActivity.class, intent).setup().get();
    }

    /**
     * Depth-first over the view tree, children in index order; the first ListView found wins, and
     * null comes back when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Matches a ViewPager fragment by its "position" argument; null comes back when no fragment
     * for that position is attached yet.
     */
    private static View page(FindWeatherActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("position") == position) return f.getView();
        }
        return null;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void forecastForTheLocatedCityAndASubscribedOne() throws Exception {
        // One subscribed city, with codes and names wrapped in commas, the same form as the
        // ",410105," the picker writes later.
        share.putPres("weatherCityNumber", "1");
        share.putPres("weatherCityCode", ",370102,");
        share.putPres("weatherCityName", ",历下区,");
        FindWeatherActivity weather = openWeather();
        // The located forecast arrives asynchronously, so the page can only be read once lbsBean
        // is set.
        waitFor(() -> FindWeatherActivity.lbsBean != null);
        View located = page(weather, 0);
        assertEquals("郑州市", text(located, R.id.cityName));
        // The located forecast uses the city's code 410100, not the district's 410105, even though
        // the fix is in 金水区.
        assertEquals("410100", FindWeatherActivity.lbsBean.getWheatherId());
        assertTrue(text(located, R.id.tv_tody_temp_all).matches(TEMPS));
        // The four later-day fields must each hold a low/high pair too, not only today's.
        for (int id : new int[]{R.id.tv_torrow_temp, R.id.img_todayafter_temp, R.id.tv_torrow_temp_three, R.id.img_todayafter_temp_four}) {
            assertTrue(text(located, id).matches(TEMPS));
        }
        ((ViewPager) weather.findViewById(R.id.viewpager)).setCurrentItem(1);
        // WeatherFragment.weather is one static value for all pages and may still hold the located
        // forecast, so the wait is for the subscribed city's id 370102.
        waitFor(() -> WeatherFragment.weather != null && "370102".equals(WeatherFragment.weather.getWheatherId()));
        // Runs the UI updates that the forecast posted, so the page texts are current before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        View subscribed = page(weather, 1);
        assertEquals("历下区", text(subscribed, R.id.cityName));
        assertTrue(text(subscribed, R.id.tv_tody_temp_all).matches(TEMPS));
        located.findViewById(R.id.left_linear).performClick();// tomorrow into the located page's panel
        // After the tap, today's panel shows the located forecast's second-day value
        // (getTwoCelsius).
        assertEquals(FindWeatherActivity.lbsBean.getTwoCelsius(), text(located, R.id.tv_tody_temp_all));
    }

    @Test
    public void backWhileTheCitiesLoad() throws Exception {
        FindWeatherActivity weather = openWeather();
        // The latch task occupies AsyncTask.SERIAL_EXECUTOR, so any task the manager queues there
        // must wait until countDown.
        CountDownLatch hold = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {// the forecasts wait behind this until released
            try {
                hold.await();
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the executor thread instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        });
        FindWeaCityManActivity manager = Robolectric.buildActivity(FindWeaCityManActivity.class,
                new Intent(weather.getIntent()).setClass(weather, FindWeaCityManActivity.class)).setup().get();
        // Back is pressed while the manager's loading is still held, and onKeyDown must report it
        // handled.
        assertTrue(manager.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        hold.countDown();
        GridView grid = (GridView) manager.findViewById(R.id.dragGridView);
        // After the release, the grid must still get its adapter even though back was pressed
        // first.
        waitFor(() -> grid.getAdapter() != null);
    }

    @Test
    public void addAndDeleteACityUpToSeven() throws Exception {
        FindWeatherActivity weather = openWeather();
        // The manager is opened before the located forecast exists, so its first tile can only
        // show the 默认城市 placeholder.
        FindWeaCityManActivity early = Robolectric.buildActivity(FindWeaCityManActivity.class,// before the located forecast
                new Intent(weather.getIntent()).setClass(weather, FindWeaCityManActivity.class)).setup().get();
        GridView earlyGrid = (GridView) early.findViewById(R.id.dragGridView);
        waitFor(() -> earlyGrid.getAdapter() != null);
        assertTrue(texts(earlyGrid.getAdapter().getView(0, null, earlyGrid)).contains("默认城市"));
        waitFor(() -> FindWeatherActivity.lbsBean != null);
        // The manager is built from the intent this button started, so this path is covered as
        // well as the direct intent above.
        weather.findViewById(R.id.iv_right_one).performClick();
        FindWeaCityManActivity manager = Robolectric.buildActivity(FindWeaCityManActivity.class,
                shadowOf(weather).getNextStartedActivity()).setup().get();
        GridView grid = (GridView) manager.findViewById(R.id.dragGridView);
        assertEquals(2, grid.getAdapter().getCount());// the located city and the add tile

        // Tile 1 is the add tile; clicking its image starts the place picker for a result.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.item_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(manager).getNextStartedActivityForResult();
        XzqhActivityNewSdk xzqh = Robolectric.buildActivity(XzqhActivityNewSdk.class, pick.intent).setup().get();
        // Taps province, city and district in turn; tap idles the looper after each tap so the
        // next level is listed.
        for (String place : new String[]{"河南", "郑州市", "金水区"}) tap(xzqh, place);
        // The picker ends with result code 2 and has already stored one subscription, 金水区's code
        // wrapped in commas.
        assertEquals(2, shadowOf(xzqh).getResultCode());
        assertEquals("1", share.getPres("weatherCityNumber"));
        assertEquals(",410105,", share.getPres("weatherCityCode"));
        // Hands the picker's result back to the manager, which must then grow to three tiles.
        shadowOf(manager).receiveResult(pick.intent, 2, shadowOf(xzqh).getResultIntent());
        // A fresh picker shows that a province without places leaves an empty list.
        XzqhActivityNewSdk none = Robolectric.buildActivity(XzqhActivityNewSdk.class, pick.intent).setup().get();
        tap(none, "河北");// raw/mydatastring holds no places for it
        assertEquals(0, ((GridView) none.findViewById(R.id.xzqh_gridview_province)).getAdapter().getCount());
        waitFor(() -> grid.getAdapter().getCount() == 3);
        assertTrue(texts(grid.getAdapter().getView(1, null, grid)).contains("金水区"));

        shadowOf(Looper.getMainLooper()).idle();
        View added = grid.getChildAt(1); // held until the long press comes due
        // The centre of the added tile, e.g. left 120 and right 240 give x = 180.
        int x = (added.getLeft() + added.getRight()) / 2, y = (added.getTop() + added.getBottom()) / 2;
        long t = SystemClock.uptimeMillis();
        // A long press is simulated by holding DOWN while the clock moves past the tap and
        // long-press timeouts, then sending UP at the new time.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout()));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The long press must reveal the delete badge on that tile.
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.item_delete).getVisibility());
        grid.getChildAt(1).findViewById(R.id.item_delete).performClick();
        // Deleting leaves the located tile and the add tile, and the stored list goes to a count
        // of "0" and an empty code string, not ",,".
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("0", share.getPres("weatherCityNumber"));
        assertEquals("", share.getPres("weatherCityCode"));

        // A count of seven stands for a full list, so the add tile must refuse.
        share.putPres("weatherCityNumber", "7");
        // Clears earlier starts so the null check below only sees what this click started.
        shadowOf(manager).clearNextStartedActivities();
        Thread.sleep(900);// past the double-click guard
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.item_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The limit is reported only by this toast.
        assertEquals("最多支持订阅7个城市的天气，您已达到上限", ShadowToast.getTextOfLatestToast());
        // The picker must not open once the limit is reached.
        assertNull(shadowOf(manager).getNextStartedActivity());
    }

    /** Taps the place of that name in the picker's list. */
    private static void tap(XzqhActivityNewSdk xzqh, String place) {
        GridView grid = (GridView) xzqh.findViewById(R.id.xzqh_gridview_province);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (texts(item).contains(place)) {
                item.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The failure message lists every text the list offered, so a wrong name or level shows at
        // once.
        throw new AssertionError(place + " not offered: " + texts(grid));
    }
}
