/*
 * Drives the app launch. SplashActivity fetches every feed into Room, and after a delay starts
 * MainActivity and finishes. MainActivity opens on the News destination with the headline list.
 * Along the way the test prints the bottom bar, the news tabs and each visible headline row to
 * standard output.
 */
package com.caldania.abidjan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.caldania.abidjan.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The start job; it is also the README's start command, so it prints what MainActivity shows.
 */
public class StartTest extends AppTest {

    /**
     * The eleven tables the splash must fill before the handoff is checked.
     */
    private static final String[] TABLES = {"flash", "actualite", "alaune", "video", "communique",
            "titrologue", "evenement", "caricature", "galerie", "galeriephoto", "necrologie"};

    @Test
    public void splashLoadsEveryFeedThenOpensMainWhichShowsTheNews() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Passes once no table is empty.
        waitFor(() -> {
            for (String table : TABLES) {
                if (count(table) == 0) {
                    return false;
                }
            }
            return true;
        });
        // actualite is filled by several per-category fetches, so a non-empty count alone does not
        // mean all 14 rows have landed.
        waitFor(() -> count("actualite") == 14);
        // The start of MainActivity is delayed on the main looper. It does not run until the test
        // advances that looper's clock.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // Advancing the main looper by ten seconds runs the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // MainActivity is built from the splash's own intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View bottomBar = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.navigation_news, Navigation.findNavController(main, R.id.nav_host).getCurrentDestination().getId());
        // Until the headlines are bound, the list may be missing or hold a single row, so the test
        // waits for more than one child.
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.recycler_view);
            return list != null && list.getChildCount() > 1;
        });
        RecyclerView alaune = main.findViewById(R.id.recycler_view);
        System.out.println("MainActivity bottom bar: " + texts(bottomBar));
        System.out.println("News tabs: " + texts(main.findViewById(R.id.tab_layout_news)));
        for (int i = 0; i < alaune.getChildCount(); i++) {
            System.out.println("  " + texts(alaune.getChildAt(i)));
        }
        // The bottom bar's three destination labels, in order.
        assertEquals("[News, Annonces, Divers]", texts(bottomBar).toString());
        assertTrue(texts(alaune.getChildAt(0)).contains("Exposition de Jacobleu au Musée des civilisations"));
    }
}
