/*
 * Checks what repositories store in Room, read back by row counts or raw SQL. It covers ticket
 * prices that EvenementRepository flattens into one string, and confirms that a null response body
 * or a failed call leaves the stored rows in place. Each case points the app at a local ApiServer
 * serving a temp folder, or at a port with nothing listening.
 */
package com.caldania.abidjan;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.util.Log;

import com.caldania.abidjan.repository.CommuniqueRepository;
import com.caldania.abidjan.repository.EvenementRepository;
import com.caldania.abidjan.repository.TitrologueRepository;
import com.caldania.abidjan.standin.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class RepositoryRulesTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * True if any entry under the tag contains the text. ShadowLog collects android.util.Log
     * calls.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(entry -> entry.msg.contains(text));
    }

    @Test
    public void ticketPricesAreGroupedAndJoinedWithBars() throws Exception {
        Path data = Files.createTempDirectory("events");
        // Three events with zero, one and two tickets.
        Files.write(data.resolve("evenements.json"), ("["
                + "{\"eventId\":\"A\",\"event\":\"Gratuit\",\"typevent\":\"expo\",\"tickets\":[]},"
                + "{\"eventId\":\"B\",\"event\":\"Un tarif\",\"typevent\":\"expo\",\"tickets\":[{\"Cout\":\"2000\"}]},"
                + "{\"eventId\":\"C\",\"event\":\"Deux tarifs\",\"typevent\":\"expo\",\"tickets\":[{\"Cout\":\"5000\"},{\"Cout\":\"10000.4\"}]}"
                + "]").getBytes(StandardCharsets.UTF_8));
        pointAt("http://127.0.0.1:" + new ApiServer(data).start(0) + "/");
        new EvenementRepository(app).getAllEvent();
        waitFor(() -> count("evenement") == 3);
        try (Cursor cursor = db().query("SELECT tickets FROM evenement ORDER BY id", null)) {
            String[] prices = new String[3];
            for (int i = 0; cursor.moveToNext(); i++) {
                prices[i] = cursor.getString(0);
            }
            // No tickets gives an empty string. Each price is rounded, grouped in threes, followed
            // by " F ", and joined with "| ", so 10000.4 becomes "10 000 F ".
            assertEquals("", prices[0]);
            assertEquals("2 000 F ", prices[1]);
            assertEquals("5 000 F | 10 000 F ", prices[2]);
        }
    }

    @Test
    public void aNullBodyAndAFailedCallLeaveRoomUnchanged() throws Exception {
        TitrologueRepository titrologie = new TitrologueRepository(app);
        // The first load uses the default data, so the table holds two rows to protect.
        titrologie.getTitrologieList();
        waitFor(() -> count("titrologue") == 2);
        new CommuniqueRepository(app).getCommuniqueList();
        waitFor(() -> count("communique") == 2);

        // A data folder without titrologie.json makes the stand-in answer 500: the body is null.
        pointAt("http://127.0.0.1:" + new ApiServer(Files.createTempDirectory("empty")).start(0) + "/");
        // The log is cleared so the next check only sees the second call's entry.
        ShadowLog.clear();
        titrologie.getTitrologieList();
        // "Titrologue inserted" is still logged with a null body, so it marks that the callback
        // has run while the count stays 2.
        waitFor(() -> logged("Insert OK", "Titrologue inserted"));
        assertEquals(2, count("titrologue"));

        // Nothing listens on port 1: the call fails.
        pointAt("http://127.0.0.1:1/");
        new CommuniqueRepository(app).getCommuniqueList();
        // The failure is logged at ERROR under the ContentValues tag, and it is the first entry
        // there.
        waitFor(() -> ShadowLog.getLogsForTag("ContentValues").size() > 0);
        assertEquals(2, count("communique"));
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("ContentValues").get(0).type);
    }
}
