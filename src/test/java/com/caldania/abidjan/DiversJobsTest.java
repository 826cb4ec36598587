/*
 * Runs the five pages of the Divers destination end to end under Robolectric. Each list test first
 * starts a repository fetch and waits until its Room table holds the expected rows. It then starts
 * MainActivity, selects a page of the Divers destination, and checks the rendered rows and the
 * screen that a tap opens. The expected texts therefore move together with the feed data the tests
 * run against. The last test builds ActualiteDetailsActivity on its own and points the app at new
 * ApiServer instances, to see how the screen handles an error status and an article with no
 * category.
 */
package com.caldania.abidjan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldania.abidjan.activity.ActualiteDetailsActivity;
import com.caldania.abidjan.activity.ImageSliderActivity;
import com.caldania.abidjan.repository.CaricatureRepository;
import com.caldania.abidjan.repository.GalerieRepository;
import com.caldania.abidjan.repository.TitrologueRepository;
import com.caldania.abidjan.repository.VideoRepository;
import com.caldania.abidjan.standin.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.List;

public class DiversJobsTest extends AppTest {

    /**
     * The Robolectric application is the Context each repository is built with.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void frontPagesListAndOpenTheKiosk() {
        // The fetch finishes after the call returns. Waiting on the table count before starting
        // MainActivity keeps the list from being built over an empty table.
        new TitrologueRepository(app).getTitrologieList();
        waitFor(() -> count("titrologue") == 2);
        MainActivity main = startMain();
        // Page 0 is the titrologie list. Row 0 is a paper shown by its name alone, and row 1 is a
        // weekly with a name and a period line.
        RecyclerView list = list(page(main, R.id.navigation_divers, 0));
        assertEquals("[Fraternité Matin]", texts(list.getChildAt(0)).toString());
        List<String> weekly = texts(list.getChildAt(1));
        assertEquals("Gbich", weekly.get(0));
        // The period line uses the same "E d MMM " pattern as day() in the default locale. Because
        // each date keeps its trailing space, the expected line has two spaces before "au" and
        // ends in a space.
        assertEquals("du " + day(2026, 12, 14) + " au " + day(2026, 12, 20), weekly.get(1));
        // The weekly row opens a WebView page. Its shadow records the last URL handed to it, which
        // is what is compared.
        Fragment details = tap(main, list, 1);
        WebView web = details.requireView().findViewById(R.id.videoView);
        assertEquals("https://news.abidjan.net/kiosque/902", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Takes a month counted from 1 and subtracts one, because GregorianCalendar counts months from
     * zero: day(2026, 12, 14) builds the calendar with month 11.
     */
    private static String day(int year, int month, int day) {
        return new SimpleDateFormat("E d MMM ").format(new GregorianCalendar(year, month - 1, day).getTime());
    }

    @Test
    public void galleriesOpenTheirPhotosAndTheSlider() {
        new GalerieRepository(app).getGalerieList();
        // The gallery fetch also fills galeriephoto. Waiting on both counts keeps a gallery from
        // being opened before its photos are stored: 5 photos split as 2 for row 0 (its first
        // text) and 3 for the tapped row 1.
        waitFor(() -> count("galerie") == 2 && count("galeriephoto") == 5);
        MainActivity main = startMain();
        RecyclerView list = list(page(main, R.id.navigation_divers, 1));
        assertEquals("[2, Festival des musiques urbaines, Culture]", texts(list.getChildAt(0)).toString());
        Fragment details = tap(main, list, 1);
        View view = details.requireView();
        assertEquals("Fête de l'indépendance", ((TextView) view.findViewById(R.id.titreGalerie)).getText().toString());
        assertEquals(3, ((RecyclerView) view.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Robolectric records the started intent instead of launching the slider, so the test
        // builds ImageSliderActivity from that intent itself.
        view.findViewById(R.id.floating_action_button).performClick();
        Intent slider = shadowOf(main).getNextStartedActivity();
        ImageSliderActivity activity = Robolectric.buildActivity(ImageSliderActivity.class, slider).setup().get();
        // The slider shows the gallery title and a position counter, 1/3 for the first of three
        // photos.
        assertEquals("[Fête de l'indépendance, 1/3]", texts(activity.getWindow().getDecorView()).toString());
    }

    @Test
    public void videosListAndOpenTheVideoPage() {
        new VideoRepository(app).getVideoList();
        waitFor(() -> count("video") == 2);
        MainActivity main = startMain();
        RecyclerView list = list(page(main, R.id.navigation_divers, 2));
        List<String> row = texts(list.getChildAt(0));
        assertEquals("Interview du ministre du Sport", row.get(0));
        // Only the trailing time of the date line is fixed here.
        assertTrue(row.get(1).endsWith("18:00"));
        Fragment details = tap(main, list, 0);
        WebView web = details.requireView().findViewById(R.id.videoView);
        assertEquals("https://news.abidjan.net/videos/602", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void caricaturesShowAuthorAndSource() {
        new CaricatureRepository(app).getCaricatureList();
        waitFor(() -> count("caricature") == 2);
        MainActivity main = startMain();
        RecyclerView list = list(page(main, R.id.navigation_divers, 3));
        // A caricature row shows its author followed by its source.
        assertEquals("[Gbich, L'Intelligent d'Abidjan]", texts(list.getChildAt(0)).toString());
    }

    @Test
    public void pharmacyPageShowsItsText() {
        MainActivity main = startMain();
        // The pharmacy page has no feed behind it, so nothing needs to be waited for.
        assertEquals("[This is pharmacie fragment]", texts(page(main, R.id.navigation_divers, 4)).toString());
    }

    @Test
    public void articleActivityFetchesAndShowsItsArticle() throws Exception {
        // Built with no intent, the activity fetches its article by itself. The title turning
        // non-empty marks that the response has been bound.
        ActualiteDetailsActivity activity = Robolectric.buildActivity(ActualiteDetailsActivity.class).setup().get();
        TextView titre = activity.findViewById(R.id.titre);
        waitFor(() -> titre.getText().length() > 0);
        // The title's parent holds the shown texts in layout order: category, title, source, date,
        // link, then body.
        List<String> shown = texts((View) titre.getParent());
        assertEquals("Politique", shown.get(0));
        assertEquals("Le gouvernement adopte le budget 2027", shown.get(1));
        assertEquals("Fraternité Matin", shown.get(2));
        // The date appears exactly as received, in its raw yyyy-MM-dd HH:mm:ss form.
        assertEquals("2026-12-16 01:30:00", shown.get(3));
        assertEquals("https://www.fratmat.info", shown.get(4));
        assertTrue(shown.get(5).startsWith("Le gouvernement adopte le budget 2027."));

        // An error status leaves the layout as it is; an article without a category shows none.
        pointAt("http://127.0.0.1:" + new ApiServer(Files.createTempDirectory("empty")).start(0) + "/");
        TextView failed = Robolectric.buildActivity(ActualiteDetailsActivity.class).setup().get().findViewById(R.id.titre);
        // An error status changes nothing on screen, so there is no condition to wait for. The
        // test lets one second pass and then checks that the title stayed empty.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("", failed.getText().toString());
        // This one-article file gives an id, a title and a body but no category field.
        Path data = Files.createTempDirectory("article");
        Files.write(data.resolve("actualites.json"),
                "[{\"id\":666741,\"titre\":\"Sans rubrique\",\"article\":\"<p>Texte</p>\"}]".getBytes(StandardCharsets.UTF_8));
        pointAt("http://127.0.0.1:" + new ApiServer(data).start(0) + "/");
        ActualiteDetailsActivity uncategorised = Robolectric.buildActivity(ActualiteDetailsActivity.class).setup().get();
        TextView title = uncategorised.findViewById(R.id.titre);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("Sans rubrique", title.getText().toString());
        assertEquals("", ((TextView) uncategorised.findViewById(R.id.categorie)).getText().toString());
    }
}
