/*
 * Pins two text helpers of myFunction with fixed inputs. printDifference is measured from the
 * epoch, so each gap equals the argument, and formatNumber is given decimal strings.
 */
package com.caldania.abidjan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.caldania.abidjan.Utils.myFunction;

import org.junit.Test;

import java.util.Date;

public class FormatRulesTest {

    /**
     * All units are in milliseconds, for example DAY = 86 400 000.
     */
    private static final long SECOND = 1000, MINUTE = 60 * SECOND, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    private static String since(long millis) {
        return myFunction.printDifference(new Date(0), new Date(millis));
    }

    @Test
    public void printDifferenceNamesOnlyTheLargestUnit() {
        // Only the largest whole unit is named: 3 days 2 hours gives "3 jours", and a count of one
        // is spelled "un" or "une".
        assertEquals("Il y a 3 jours", since(3 * DAY + 2 * HOUR));
        assertEquals("Il y a un jour", since(DAY + 5 * HOUR));
        assertEquals("Il y a 3 heures", since(3 * HOUR + 20 * MINUTE));
        assertEquals("Il y a une heure", since(HOUR + 59 * MINUTE));
        assertEquals("Il y a 45 minutes", since(45 * MINUTE + 10 * SECOND));
        assertEquals("Il y a une minute", since(MINUTE));
        assertEquals("Il y a 2 secondes", since(2 * SECOND));
        assertEquals("Il y a une seconde", since(SECOND));
        // Half a second still reads "une seconde", so the label never shows zero.
        assertEquals("Il y a une seconde", since(500));
    }

    @Test
    public void formatNumberRoundsAndGroupsThousandsWithASpace() {
        // 1234567.6 rounds up to 1234568 and is grouped in threes with spaces. Text that is not a
        // number throws instead of falling back.
        assertEquals("1 234 568", myFunction.formatNumber("1234567.6"));
        assertEquals("500", myFunction.formatNumber("500"));
        assertThrows(NumberFormatException.class, () -> myFunction.formatNumber("gratuit"));
    }
}
