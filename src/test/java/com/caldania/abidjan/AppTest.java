/*
 * Before each test the app is pointed at a local ApiServer serving files from stubs/data, and
 * after each test the Room singleton is closed and cleared. The helpers drive the UI like a user:
 * start MainActivity, pick a bottom item and a tab, wait for rows, read the visible texts and tap
 * rows, idling the main looper so posted work runs between steps.
 */
package com.caldania.abidjan;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.standin.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the API stand-in serving stubs/data on 127.0.0.1, with a
 * fresh database for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static so the server is started by the first test and reused by later ones; 0 means not
     * started yet.
     */
    private static int port;

    @Before
    public void pointAtStandIn() throws Exception {
        if (port == 0) {
            // start(0) returns the port the URLs below are built from.
            port = new ApiServer(Paths.get("stubs/data")).start(0);
        }
        pointAt("http://127.0.0.1:" + port + "/");
    }

    /**
     * The api and business roots both end in userapi/, while the ticket root is the server root
     * itself.
     */
    protected static void pointAt(String root) {
        System.setProperty("abidjan.api.url", root + "userapi/");
        System.setProperty("abidjan.business.url", root + "userapi/");
        System.setProperty("abidjan.ticket.url", root);
    }

    @After
    public void closeDatabase() throws Exception {
        // INSTANCE is private, so reflection reads it; setting it to null after close makes the
        // next db() call build a new database instead of returning the closed one.
        Field instance = ActualiteDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        ActualiteDatabase db = (ActualiteDatabase) instance.get(null);
        if (db != null) {
            db.close();
            instance.set(null, null);
        }
    }

    /**
     * Goes through getInstance, so tests read the same database the app writes.
     */
    protected static ActualiteDatabase db() {
        return ActualiteDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    protected static int count(String table) {
        // The table name is pasted into the SQL, so callers pass fixed table names only.
        try (Cursor cursor = db().query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * Lets background work (HTTP, Room, LiveData) run and the main looper handle what it posts,
     * until the condition holds; fails after 15 s.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is 15000 ms from the call and is checked only after each try.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling before each check lets main-thread callbacks, such as LiveData deliveries,
            // land first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 15 s");
            }
            try {
                // A 20 ms pause gives background threads time between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The texts a user sees under the view, in layout order.
     */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is GONE or INVISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing; buttons and other TextView subclasses count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so texts come out depth first, a parent before
            // its children.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps the bottom bar item, then the tab, and returns the page shown.
     */
    protected static View page(MainActivity main, int bottomItem, int tab) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(bottomItem);
        // Lets the bottom-bar navigation commit before the shown fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = shown(main).requireView().findViewById(R.id.viewpager);
        pager.setCurrentItem(tab, false);
        // The pager's first child is its inner RecyclerView, whose view holders are the pages.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // A page is ready only once its holder is bound and its fragment view has been added as a
        // child.
        waitFor(() -> {
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(tab);
            return holder != null && ((ViewGroup) holder.itemView).getChildCount() > 0;
        });
        return pages.findViewHolderForAdapterPosition(tab).itemView;
    }

    /**
     * The page's list, once it shows rows.
     */
    protected static RecyclerView list(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Waits for at least one laid-out row, which needs the LiveData emission.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * The fragment of the nav host's current destination.
     */
    protected static Fragment shown(MainActivity main) {
        // Idles first so any pending navigation has been committed.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Taps row i of the list and returns the destination fragment reached.
     */
    protected static Fragment tap(MainActivity main, RecyclerView list, int i) {
        // Clicks the row's view directly; whether it navigates depends on the list's layout state,
        // as the announcement tests show.
        list.getChildAt(i).performClick();
        return shown(main);
    }
}
