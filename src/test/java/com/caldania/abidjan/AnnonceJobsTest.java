/*
 * Checks the three announcement tabs end to end. Each test asks a repository to fetch from the
 * local API server, waits until Room holds two rows, starts MainActivity, opens the tab, then
 * checks one row's texts and where a tap on it leads: a release page in a WebView, an obituary
 * details screen, or the ticket site.
 */
package com.caldania.abidjan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldania.abidjan.Fragment.Annonce.AnnonceFragment;
import com.caldania.abidjan.Utils.Link;
import com.caldania.abidjan.repository.CommuniqueRepository;
import com.caldania.abidjan.repository.EvenementRepository;
import com.caldania.abidjan.repository.NecrologieRepository;
import com.caldania.abidjan.ui.details.NecrologieDetailsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class AnnonceJobsTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void releasesListAndOpenTheReleasePage() {
        // Starts the fetch only; the rows reach the table later, hence the wait.
        new CommuniqueRepository(app).getCommuniqueList();
        waitFor(() -> count("communique") == 2);
        MainActivity main = startMain();
        // Tab 0 of the announcements item holds the releases.
        RecyclerView list = list(page(main, R.id.navigation_annonce, 0));
        assertEquals("[Avis de recrutement de la CIE]", texts(list.getChildAt(0)).toString());
        // A tap while the list is refreshed, before it is laid out again, is dropped.
        list.getAdapter().notifyDataSetChanged();
        // The dropped tap leaves the announcements screen in place.
        assertTrue(tap(main, list, 0) instanceof AnnonceFragment);
        // The previous shown() call idled the looper, so the list is laid out again and this tap
        // navigates.
        Fragment details = tap(main, list, 0);
        WebView web = details.requireView().findViewById(R.id.comView);
        // The last URL loaded by the WebView shows which release was opened.
        assertEquals("https://news.abidjan.net/communiques/302", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void obituariesListAndOpenTheirDetails() {
        new NecrologieRepository(app).getNecrologieList();
        waitFor(() -> count("necrologie") == 2);
        MainActivity main = startMain();
        RecyclerView list = list(page(main, R.id.navigation_annonce, 1));
        List<String> row = texts(list.getChildAt(0));
        assertEquals("Mme Koné Awa Traoré", row.get(0));
        assertEquals("Sage-femme", row.get(1));
        // Only the ending is checked, so the rest of the formatted date is not pinned.
        assertTrue(row.get(2).endsWith(" 2026 Bouaké"));
        Fragment details = tap(main, list, 0);
        assertTrue(details instanceof NecrologieDetailsFragment);
        List<String> shown = texts(details.requireView());
        assertEquals("Mme Koné Awa Traoré", shown.get(0));
        assertEquals("Sage-femme", shown.get(1));
        // The details screen puts a prefix before the same date and place line shown in the list.
        assertTrue(shown.get(2).startsWith("Décès survenu le ") && shown.get(2).endsWith(" 2026 Bouaké"));
        assertEquals("La famille a la douleur d'annoncer le décès.", shown.get(3).trim());
    }

    @Test
    public void eventsListWithPricesAndOpenTheTicketSite() {
        new EvenementRepository(app).getAllEvent();
        waitFor(() -> count("evenement") == 2);
        // Reads the columns directly to check that start and end are each split into a date column
        // and a time column.
        try (Cursor stored = db().query("SELECT dateDebut, heureDebut, dateFin, heureFin FROM evenement WHERE eventId = ?", new Object[]{"E1"})) {
            stored.moveToFirst();
            assertEquals("2026-12-24 20:00 2026-12-25 02:00", stored.getString(0) + " " + stored.getString(1) + " " + stored.getString(2) + " " + stored.getString(3));
        }
        MainActivity main = startMain();
        RecyclerView list = list(page(main, R.id.navigation_annonce, 2));
        // Row 1, the second event, is the one checked and tapped.
        List<String> row = texts(list.getChildAt(1));
        assertEquals("Concert de Noël", row.get(0));
        assertEquals("CONCERT", row.get(1));
        assertEquals("Palais de la Culture", row.get(2));
        // Prices are joined with " | " and the string keeps a trailing space.
        assertEquals("5 000 F | 10 000 F ", row.get(4));
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(1).performClick();
        // The tap made right after the refresh starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Running the main looper lets the list lay out, after which the same tap opens the ticket
        // site.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Link.EVENEMENT_URL, opened.getDataString());
    }
}
