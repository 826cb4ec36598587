/*
 * Exercises the bottom bar and the News destination under Robolectric. It covers switching between
 * the three destinations and their tab sets, state kept across activity recreation, the headline,
 * flash and category lists filled from Room, and the two detail fragments a tap opens. Each list
 * test fetches first, waits on the table count, and only then starts MainActivity. The detail
 * tests check the source line, which arrives through a second fetch, both when that fetch succeeds
 * and when it gets an error status.
 */
package com.caldania.abidjan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.caldania.abidjan.repository.ActualiteRepository;
import com.caldania.abidjan.repository.FlashRepository;
import com.caldania.abidjan.standin.ApiServer;
import com.caldania.abidjan.ui.details.ActuDetailsFragment;
import com.caldania.abidjan.ui.details.AlauneDetailsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.util.List;

public class NewsJobsTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bottomBarSwitchesTheDestinationAndTheScreenOutlivesRecreation() {
        // The controller is kept so the same activity can be recreated later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        page(main, R.id.navigation_annonce, 0);
        assertEquals(R.id.navigation_annonce, Navigation.findNavController(main, R.id.nav_host).getCurrentDestination().getId());
        // tab_layout_news is shared by the destinations, and its labels change with the selected
        // one.
        assertEquals("[Communiqué, Nécrologie, Evenement]", texts(main.findViewById(R.id.tab_layout_news)).toString());
        page(main, R.id.navigation_divers, 0);
        assertEquals("[Titrologie, Photo, Vidéo, Caricature, Pharmacie]", texts(main.findViewById(R.id.tab_layout_news)).toString());
        page(main, R.id.navigation_news, 0);
        assertEquals(R.id.navigation_news, Navigation.findNavController(main, R.id.nav_host).getCurrentDestination().getId());
        // The pages belong to their screen, so none is left behind in the activity.
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());

        // Tab 1 of Annonces is chosen before recreation, so both the destination and pager item 1
        // are expected back afterwards.
        page(main, R.id.navigation_annonce, 1);
        main = controller.recreate().get();
        assertEquals(R.id.navigation_annonce, Navigation.findNavController(main, R.id.nav_host).getCurrentDestination().getId());
        ViewPager2 pager = shown(main).requireView().findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("[Communiqué, Nécrologie, Evenement]", texts(main.findViewById(R.id.tab_layout_news)).toString());
    }

    @Test
    public void headlinesListWithLabelsAndOpenTheDetails() throws Exception {
        new ActualiteRepository(app).getActuList();
        waitFor(() -> count("alaune") == 14);
        MainActivity main = startMain();
        RecyclerView list = list(page(main, R.id.navigation_news, 0));
        assertEquals(14, list.getAdapter().getItemCount());
        List<String> row = texts(list.getChildAt(1));
        assertEquals("Art et Culture", row.get(0));
        assertEquals("Le MASA revient en mars", row.get(1));
        // Row 1 has exactly three texts: the Art et Culture label, the title and one more line.
        assertEquals(3, row.size());
        TextView label = list.getChildAt(1).findViewById(R.id.actu_type);
        // Art et Culture is coloured colorBlueKing.
        assertEquals(ContextCompat.getColor(app, R.color.colorBlueKing), label.getCurrentTextColor());

        // The source fetch then gets an error status: the details stay, without a source.
        pointAt("http://127.0.0.1:" + new ApiServer(Files.createTempDirectory("empty")).start(0) + "/");
        // The headlines are already in Room, so only the source fetch made by the details screen
        // sees the failing server.
        Fragment details = tap(main, list, 1);
        assertTrue(details instanceof AlauneDetailsFragment);
        // The failure leaves nothing to wait on, so one second is allowed to pass before checking.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("Le MASA revient en mars", ((TextView) details.requireView().findViewById(R.id.titre)).getText().toString());
        assertEquals("", ((TextView) details.requireView().findViewById(R.id.profil_name)).getText().toString());
    }

    @Test
    public void articleDetailsShowTheArticleAndItsSourceAndResizeTheBody() {
        new ActualiteRepository(app).getActuList();
        waitFor(() -> count("alaune") == 14);
        MainActivity main = startMain();
        Fragment details = tap(main, list(page(main, R.id.navigation_news, 0)), 0);
        View view = details.requireView();
        // The source arrives by its own fetch after the view exists, so the test waits for
        // profil_name to fill.
        waitFor(() -> ((TextView) view.findViewById(R.id.profil_name)).getText().length() > 0);
        // The order is label, title, source, date, body, then the "Lire plus..." link.
        List<String> shown = texts((View) view.findViewById(R.id.titre).getParent());
        assertEquals("Art et Culture", shown.get(0));
        assertEquals("Exposition de Jacobleu au Musée des civilisations", shown.get(1));
        assertEquals("L'Intelligent d'Abidjan", shown.get(2));
        assertTrue(shown.get(3).length() > 0);
        assertTrue(shown.get(4).startsWith("Exposition de Jacobleu au Musée des civilisations."));
        assertEquals("Lire plus...", shown.get(5));
        assertEquals(ContextCompat.getColor(app, R.color.colorBlueKing),
                ((ColorDrawable) view.findViewById(R.id.tag).getBackground()).getColor());

        TextView body = view.findViewById(R.id.article);
        float size = body.getTextSize();
        // Each menu step changes getTextSize by one: up once, then down twice, ends one below the
        // start.
        details.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_increase));
        assertEquals(size + 1, body.getTextSize(), 0.01);
        details.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_decrease));
        details.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_decrease));
        assertEquals(size - 1, body.getTextSize(), 0.01);
    }

    @Test
    public void flashListShowsTimeDateAndCategory() {
        new FlashRepository(app).getFlashList();
        waitFor(() -> count("flash") == 3);
        MainActivity main = startMain();
        RecyclerView list = list(page(main, R.id.navigation_news, 1));
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> row = texts(list.getChildAt(0));
        // The time comes first. The third text joins the date and category with " | ".
        assertEquals("09:15", row.get(0));
        assertEquals("La Bourse régionale termine en hausse", row.get(1));
        assertTrue(row.get(2).endsWith(" | Economie"));
    }

    @Test
    public void eachCategoryPageListsItsArticlesAndOpensTheDetails() {
        // Seven category codes, each fetched separately into actualite, two articles each, which
        // gives the 14 awaited.
        String[] codes = {"pol", "eco", "spo", "san", "soc", "art", "reg"};
        ActualiteRepository repository = new ActualiteRepository(app);
        for (String code : codes) {
            repository.getActuListByCategorie(code);
        }
        waitFor(() -> count("actualite") == 14);
        MainActivity main = startMain();
        String[] firstTitles = {"Législatives : la campagne s'ouvre à Abidjan", "Cacao : le prix bord champ maintenu",
                "Marathon d'Abidjan : 5 000 coureurs attendus", "Un nouveau CHU ouvre à Cocody",
                "Le pont de Yopougon ouvert à la circulation", "Exposition de Jacobleu au Musée des civilisations",
                "San-Pédro : la route côtière rouverte"};
        // Tabs 0 and 1 are the headlines and the flash list, so tab t shows codes[t - 2]: tab 2 is
        // pol and tab 8 is reg.
        for (int tab = 2; tab <= 8; tab++) {
            RecyclerView list = list(page(main, R.id.navigation_news, tab));
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(firstTitles[tab - 2], texts(list.getChildAt(0)).get(0));
        }
        // A row of a category list opens ActuDetailsFragment, unlike the headline list.
        Fragment details = tap(main, list(page(main, R.id.navigation_news, 2)), 1);
        assertTrue(details instanceof ActuDetailsFragment);
        List<String> shown = texts((View) details.requireView().findViewById(R.id.titre).getParent());
        assertEquals("Politique", shown.get(0));
        assertEquals("Le gouvernement adopte le budget 2027", shown.get(1));
    }
}
