/*
 * Binds each row adapter directly, outside any screen, and reads the bound views. holder() creates
 * a view holder for a position and binds it. rebind() binds an existing holder to another
 * position, which is how a recycled row is imitated, so a view left unset for the second item
 * shows the first item's value. Dates are built from the current clock, so the relative labels
 * fall into a known unit.
 */
package com.caldania.abidjan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldania.abidjan.Utils.myFunction;
import com.caldania.abidjan.adapter.ActualiteAdapter;
import com.caldania.abidjan.adapter.AlauneAdapter;
import com.caldania.abidjan.adapter.FlashAdapter;
import com.caldania.abidjan.adapter.NecrologieAdapter;
import com.caldania.abidjan.adapter.TitrologueAdapter;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;
import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;
import com.caldania.abidjan.roomDatabase.entity.FlashEntity;
import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;
import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The rules the list rows rest on: dates, category labels and colours, the flash highlight and ads.
 * The titrologie period line is checked by its job test.
 */
public class ListRulesTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * createViewHolder needs a parent ViewGroup to inflate into. The position's view type is asked
     * first so that ad, header and content rows each get their own layout.
     */
    private RecyclerView.ViewHolder holder(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private View bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        return holder(adapter, position).itemView;
    }

    /**
     * Reuses the holder without creating a new one, as RecyclerView does when it recycles a row.
     */
    private static View rebind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, RecyclerView.ViewHolder holder, int position) {
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Wraps an ActuEntity carrying the same id. type is the category code, dates is the raw date
     * string and filename is the picture name.
     */
    private static AlauneEntity headline(int id, String type, String dates, String filename) {
        return new AlauneEntity(id, new ActuEntity(id, "<p>corps</p>", "Titre " + id, dates, filename, null, type));
    }

    @Test
    public void rowDatesAreRelativeUpToTwoDaysThenFullAndUnparseableDatesStayBlank() {
        // Three days and one minute back is past the two-day limit, so the row should show the
        // full "E d MMM HH:mm" date.
        Date threeDaysAgo = new Date(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L - 60000);
        // The latest 12:30 at least a minute ago: a 24-hour time at noon.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 30);
        noon.set(Calendar.SECOND, 0);
        // If today's 12:30 is still ahead, or under a minute old, yesterday's is used, so the gap
        // is positive and under two days. At 12:00, for example, it becomes yesterday 12:30, 23.5
        // hours back.
        if (noon.getTimeInMillis() > System.currentTimeMillis() - 60000) {
            noon.add(Calendar.DAY_OF_MONTH, -1);
        }
        // Position 0 has no date and is not checked. Position 3 holds "demain", which cannot be
        // parsed.
        List<AlauneEntity> items = Arrays.asList(headline(1, "pol", null, null),
                headline(2, "pol", format("yyyy-MM-dd HH:mm:ss", threeDaysAgo), "a.jpg"),
                headline(3, "pol", format("yyyy-MM-dd HH:mm:ss", noon.getTime()), "a.jpg"),
                headline(4, "pol", "demain", "a.jpg"));
        AlauneAdapter adapter = new AlauneAdapter(items, app, null);

        assertEquals(format("E d MMM HH:mm", threeDaysAgo), text(bind(adapter, 1), R.id.actu_time));
        // The expected label is computed just after the bind, so both sides agree unless a unit
        // boundary is crossed between the two calls.
        assertEquals(myFunction.printDifference(noon.getTime(), new Date()), text(bind(adapter, 2), R.id.actu_time));
        // An unparseable date leaves the label empty, and convertDate returns "" instead of
        // throwing.
        assertEquals("", text(bind(adapter, 3), R.id.actu_time));
        assertEquals("", adapter.convertDate("demain"));
    }

    @Test
    public void categoryCodesGetTheirLabelAndColourAndUnknownCodesShowAsReceivedInGray() {
        // Two sport rows, one with a null picture and one with an empty one, followed by an
        // unknown code that has a picture.
        List<AlauneEntity> items = Arrays.asList(headline(1, "spo", null, null), headline(2, "spo", null, ""),
                headline(3, "xyz", null, "a.jpg"));
        AlauneAdapter adapter = new AlauneAdapter(items, app, null);
        // At position 0 the label is read from actu_header_type, not actu_type.
        assertEquals("Sport", text(bind(adapter, 0), R.id.actu_header_type));

        View sport = bind(adapter, 1);
        assertEquals("Sport", text(sport, R.id.actu_type));
        int orange = ContextCompat.getColor(app, R.color.colorOrange);
        assertEquals(orange, ((TextView) sport.findViewById(R.id.actu_type)).getCurrentTextColor());
        // Sport colours both the label text and the bg view's background orange.
        assertEquals(orange, ((ColorDrawable) sport.findViewById(R.id.bg).getBackground()).getColor());
        // An empty picture name hides the whole image card.
        assertEquals(View.GONE, sport.findViewById(R.id.actu_image_card).getVisibility());

        View unknown = bind(adapter, 2);
        // An unknown code is shown verbatim, in gray.
        assertEquals("xyz", text(unknown, R.id.actu_type));
        assertEquals(ContextCompat.getColor(app, R.color.colorGray), ((TextView) unknown.findViewById(R.id.actu_type)).getCurrentTextColor());
    }

    @Test
    public void hotFlashesUnderFifteenMinutesAreRedAndAnAdFollowsEveryFourAlerts() {
        long now = System.currentTimeMillis();
        List<FlashEntity> flashes = new ArrayList<>();
        // Alert 1 is 14 minutes old, under the 15-minute threshold. Every other alert is exactly
        // 15 minutes old and not highlighted. Alert 3 has no time.
        for (int i = 0; i < 11; i++) {
            Date at = new Date(now - (i == 1 ? 14 : 15) * 60000L);
            flashes.add(new FlashEntity(i, "Alerte " + i, i == 3 ? null : format("HH:mm", at), "Politique", format("yyyy-MM-dd", at), 0, 1, 1));
        }
        FlashAdapter adapter = new FlashAdapter(flashes, app);
        int white = ContextCompat.getColor(app, R.color.colorWhite);
        int red = ContextCompat.getColor(app, R.color.colorRed);

        RecyclerView.ViewHolder hot = holder(adapter, 1);
        // A hot row gets white text and a red right box.
        assertEquals(white, ((TextView) hot.itemView.findViewById(R.id.flashInfo)).getCurrentTextColor());
        assertEquals(red, ((ColorDrawable) hot.itemView.findViewById(R.id.boxRight).getBackground()).getColor());
        // The same row recycled for an older alert loses the highlight.
        View older = rebind(adapter, hot, 2);
        // After rebinding to a 15-minute alert, the text colour and both box backgrounds must all
        // be reset, or the red highlight would carry over.
        assertTrue(((TextView) older.findViewById(R.id.flashInfo)).getCurrentTextColor() != white);
        assertEquals(null, older.findViewById(R.id.boxRight).getBackground());
        assertEquals(null, older.findViewById(R.id.boxLeft).getBackground());
        // A null time gives an empty time label.
        assertEquals("", text(bind(adapter, 3), R.id.flashTime));
        // differenceDate returns a count and a unit letter joined by an underscore. Equal dates
        // give 0_s.
        assertEquals("0_s", adapter.differenceDate(new Date(now), new Date(now)));

        // 11 alerts and ads at 5 and 10: each alert keeps a row.
        assertEquals(13, adapter.getItemCount());
        assertEquals(R.id.adView, bind(adapter, 5).getId());
        assertEquals(R.id.adView, bind(adapter, 10).getId());
        assertEquals("Alerte 5", text(bind(adapter, 6), R.id.flashInfo));
        assertEquals("Alerte 10", text(bind(adapter, 12), R.id.flashInfo));
        // The alert row at position 0 has view type 1.
        assertEquals(1, adapter.getItemViewType(0));
        // Hour and minute are padded to two digits, and an unparseable date gives an empty string.
        assertEquals("09:05", adapter.convertToOnlyHeure("9:5"));
        assertEquals("", adapter.convertToOnlyDate("hier"));
    }

    @Test
    public void aRecycledRowKeepsNothingOfItsPreviousItem() {
        AlauneAdapter headlines = new AlauneAdapter(Arrays.asList(headline(1, "spo", null, null),
                headline(2, "spo", null, ""), headline(3, "spo", null, "a.jpg")), app, null);
        // The holder was bound to the empty picture with its card hidden. Bound to a.jpg, it must
        // show the card again, so visibility is set both ways.
        View headline = rebind(headlines, holder(headlines, 1), 2);
        assertEquals(View.VISIBLE, headline.findViewById(R.id.actu_image_card).getVisibility());

        ActualiteAdapter articles = new ActualiteAdapter(Arrays.asList(new ActuEntity(1, "", "Un", null, "a.jpg", null, "pol"),
                new ActuEntity(2, "", "Deux", null, "a.jpg", null, "pol"), new ActuEntity(3, "", "Trois", null, null, null, "pol")), app, null);
        RecyclerView.ViewHolder article = holder(articles, 1);
        // A marker drawable is placed in the image. After rebinding to an article with no picture,
        // the view must no longer hold it.
        ColorDrawable picture = new ColorDrawable(0xFF00FF00);
        ((ImageView) article.itemView.findViewById(R.id.actu_image)).setImageDrawable(picture);
        assertNotSame(picture, ((ImageView) rebind(articles, article, 2).findViewById(R.id.actu_image)).getDrawable());

        NecrologieEntity notice = new NecrologieEntity(), silent = new NecrologieEntity();
        notice.setCommunique("<p>Avis de décès</p>");
        notice.setDate_death_en("2026-12-10");
        silent.setDate_death_en("2026-12-11");
        NecrologieAdapter obituaries = new NecrologieAdapter(Arrays.asList(notice, silent), app, null);
        // Only the first notice has a communique, so rebinding to the second must clear
        // necro_txt4.
        assertEquals("", text(rebind(obituaries, holder(obituaries, 0), 1), R.id.necro_txt4));

        TitrologueAdapter frontPages = new TitrologueAdapter(Arrays.asList(
                new TitrologueEntity(1, null, "a.jpg", null, null, "2026-12-14", "2026-12-20", "h", "Gbich"),
                new TitrologueEntity(2, null, "b.jpg", null, "2026-12-17", null, null, "j", "Fraternité Matin")), app, null);
        // The first front page carries the two dates of a period and the second only one other
        // date, so rebinding must clear the period line.
        assertEquals("", text(rebind(frontPages, holder(frontPages, 0), 1), R.id.periodeJournal));
    }

    /**
     * Reads the text of one TextView inside a bound row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
