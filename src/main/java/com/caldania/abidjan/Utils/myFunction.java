/*
 * Formats values for display in French: printDifference turns the gap between two dates into a
 * relative label built from its largest non-zero unit, and formatNumber rounds a numeric string to
 * a whole number grouped with spaces.
 */
package com.caldania.abidjan.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class myFunction {
    /**
     * Holds the last label built. A gap under one second is labelled as one second.
     */
    public static String diff;

    /**
     * Only the largest non-zero unit is reported, using integer division and remainders: 26 hours
     * (93,600,000 ms) gives 1 day and 2 hours, labelled as one day. A count of exactly 1 uses the
     * singular wording; if endDate precedes startDate the parts come out zero or negative, and a
     * negative count also takes the singular wording.
     */
    public static String printDifference(Date startDate, Date endDate){
        long different = endDate.getTime() - startDate.getTime();

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        if (elapsedDays != 0){
            if (elapsedDays > 1){
                diff = "Il y a "+elapsedDays+" jours";
            }else{
                diff = "Il y a un jour";
            }
        }else if (elapsedDays == 0 && elapsedHours != 0){
            if (elapsedHours > 1){
                diff = "Il y a "+elapsedHours+" heures";
            }else{
                diff = "Il y a une heure";
            }
        }else if (elapsedDays == 0 && elapsedHours == 0 && elapsedMinutes != 0){
            if (elapsedMinutes > 1){
                diff = "Il y a "+elapsedMinutes+" minutes";
            }else{
                diff = "Il y a une minute";
            }
        }else {
            if (elapsedSeconds > 1){
                diff = "Il y a "+elapsedSeconds+" secondes";
            }else{
                diff = "Il y a une seconde";
            }
        }

        return diff;
    }

    /**
     * Double.valueOf throws on null or non-numeric text; Math.round rounds halves up, so
     * "1234567.5" becomes 1 234 568.
     */
    public static String formatNumber(String montant){
        long big = Math.round(Double.valueOf(montant));
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.FRANCE);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        // getDecimalFormatSymbols returns a copy, so the ordinary space takes effect only once the
        // symbols are set back on the formatter.
        symbols.setGroupingSeparator(' ');
        formatter.setDecimalFormatSymbols(symbols);

        String montantLong = formatter.format(big);

        return montantLong;
    }
}
