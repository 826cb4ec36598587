/*
 * Lists news alerts with banner ad rows between them, and paints recent hot alerts red.
 * getItemViewType decides each row's kind from its position, getItemCount adds the ad rows to the
 * alert count, and onBindViewHolder maps a row position back to an alert index with the same
 * every-fifth rule, so these three must change together. For a hot alert, its date and time are
 * parsed, differenceDate measures its age against the current clock, and the unit it returns
 * decides whether the row is coloured. The fields df and simpleDateFormat are reused by every
 * bind.
 */
package com.caldania.abidjan.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.caldania.abidjan.R;
import com.caldania.abidjan.roomDatabase.entity.FlashEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FlashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, which gives no rows.
     */
    private List<FlashEntity> flashList;
    private Context mContext;

    /**
     * Holds the last result of differenceDate.
     */
    private String df;
    private SimpleDateFormat simpleDateFormat;

    public FlashAdapter(List<FlashEntity> flashList, Context mContext) {
        this.flashList = flashList;
        this.mContext = mContext;

    }

    /**
     * Example: 9 alerts give 9 + 8/4 = 11 rows, with ads at positions 5 and 10. An empty list
     * gives 0, because Java integer division rounds -1/4 toward zero.
     */
    @Override
    public int getItemCount() {

        // An ad row follows the first five alerts, then every four more, so every alert keeps a row.
        return this.flashList == null ? 0 : flashList.size() + (flashList.size() - 1) / 4;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The view type comes from getItemViewType: 1 for alerts, 2 for ads.
        switch (i) {
            case 1:
                View view = inflater.inflate(R.layout.item_flash_infos_1, viewGroup, false);
                viewHolder = new ListeViewHolder(view);
                break;

            case 2:
                View viewLoading = inflater.inflate(R.layout.list_item_admob_small, viewGroup, false);
                viewHolder = new FlashAdapter.ViewHolderAdMob(viewLoading);
                break;

            // Any other view type gets the second alert layout.
            default:
                View vue = inflater.inflate(R.layout.item_flash_infos_2, viewGroup, false);
                viewHolder = new ListeViewHolder(vue);

        }

        return viewHolder;

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position) {

        // This runs for every row, ad rows included. Each ad row above this position shifts the
        // alerts down by one.
        FlashEntity flash = this.flashList.get(position - position / 5);

        // Example: position 7 reads alert 7 - 1 = 6, and position 11 reads alert 11 - 2 = 9. Ad
        // rows (type 2) match no case and bind nothing here; their ad is requested when the holder
        // is created.
        switch (viewHolder.getItemViewType()) {
            case 1:
                ListeViewHolder listeViewHolder = (ListeViewHolder) viewHolder;

                // convertToOnlyHeure returns "" for a missing or unreadable time.
                listeViewHolder.flashtime.setText(convertToOnlyHeure(flash.getHeures()));
                listeViewHolder.flashinfo.setText(flash.getAlerte());
                // The date and the category share one view, separated by " | ".
                listeViewHolder.flashdatecat.setText(convertToOnlyDate(flash.getDate()) + " | "+flash.getCatname());

                // A recycled row drops the highlight of the alert it showed before.
                listeViewHolder.flashdatecat.setTextColor(listeViewHolder.textColors);
                listeViewHolder.flashtime.setTextColor(listeViewHolder.textColors);
                listeViewHolder.flashinfo.setTextColor(listeViewHolder.textColors);
                listeViewHolder.boxright.setBackground(null);
                listeViewHolder.boxleft.setBackground(null);

                /*
                * met en évidence les alertes chaudes publiées il y a moins de 15 minutes
                * */
                if(flash.getHot() == 1){

                    // Date and time are joined with a space so the text matches the pattern below.
                    String dateHeure = flash.getDate()+" "+flash.getHeures();

                    Log.e("DateFormat", dateHeure);

                    // k is the hour from 1 to 24, and the single-letter y and d also accept longer
                    // numbers when parsing.
                    simpleDateFormat = new SimpleDateFormat("y-MM-d k:mm");
                    Date now = new Date();

                    // Without a time, a hot alert is never highlighted.
                    if(flash.getHeures() != null){

                        try{

                            Date flashDate = simpleDateFormat.parse(dateHeure);
                            // The age is now minus the moment the alert was published.
                            String difference = differenceDate(flashDate, now);

                            // valeur et unité, par exemple "12_mn"
                            String[] parts = difference.split("_");
                            String amount = parts[0];

                            String unit = parts[1];
                            // Only ages in seconds, or in minutes below 15, turn the row red;
                            // hours ("h") and days ("j") keep the default colours set above.
                            // Example: an age of 12 minutes gives "12_mn" and is highlighted,
                            // while 20 minutes gives "20_mn" and 1 hour 5 minutes gives "1_h", and
                            // neither is.
                            switch (unit) {
                                case "s":
                                    listeViewHolder.flashdatecat.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayLight));
                                    listeViewHolder.flashtime.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                                    listeViewHolder.flashinfo.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                                    listeViewHolder.boxright.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRed));
                                    listeViewHolder.boxleft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.round_red));

                                    break;

                                case "mn":

                                    // For "mn", differenceDate always puts a whole number before
                                    // the underscore.
                                    if (Integer.valueOf(amount) < 15){
                                        Log.e("Value", "Minute");

                                        listeViewHolder.flashdatecat.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayLight));
                                        listeViewHolder.flashtime.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                                        listeViewHolder.flashinfo.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));

                                        listeViewHolder.boxright.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRed));
                                        listeViewHolder.boxleft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.round_red));
                                    }

                                    break;
                            }

                        }catch (ParseException e){
                            e.printStackTrace();
                        }
                    }

                }

                break;

        }

    }

    @Override
    public int getItemViewType(int position) {

        // Every fifth position after the first is an ad: 5, 10, 15 and so on. Position 0 is always
        // an alert.
        if ( position !=0 && position%5 == 0) {
            return 2;
        }else {
            return 1;
        }
    }

    /**
     * Replaces the list, which may be null, and redraws all rows, ad rows included.
     */
    public void setData(List<FlashEntity> info) {
        this.flashList = info;
        notifyDataSetChanged();
    }

    class ListeViewHolder extends RecyclerView.ViewHolder{

        protected TextView flashtime;
        protected TextView flashinfo;
        protected TextView flashdatecat;

        protected LinearLayout boxright;
        protected LinearLayout boxleft;
        /**
         * Read from flashinfo when the holder is built, before any highlight is applied. It
         * therefore keeps the layout's own colours, which are used to reset all three texts.
         */
        protected ColorStateList textColors;

        public ListeViewHolder(View v) {
            super(v);

            flashtime = v.findViewById(R.id.flashTime);
            flashinfo = v.findViewById(R.id.flashInfo);
            flashdatecat = v.findViewById(R.id.flashDateCat);
            boxright = v.findViewById(R.id.boxRight);
            boxleft = v.findViewById(R.id.boxLeft);
            textColors = flashinfo.getTextColors();

        }

    }

    /**
     * Static, because it needs nothing from the adapter. Each ad holder requests its ad once, when
     * it is created; rebinding it does not load a new one.
     */
    public static class ViewHolderAdMob extends RecyclerView.ViewHolder{

        public AdView mAdView;

        public ViewHolderAdMob(View view) {
            super(view);

            mAdView = view.findViewById(R.id.adView);
            // A default request with no extra settings.
            AdRequest adReques =  new AdRequest.Builder()
                            .build();
            mAdView.loadAd(adReques);

            // Every callback is empty, so a failed load, an opened ad or a click leaves the list
            // unchanged.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdClicked() {
                }

            });

        }
    }

    /**
     * Parses year-month-day and formats it as abbreviated weekday, day and month in the default
     * locale, with no trailing space. A parse failure is logged and returns an empty string.
     */
    public String convertToOnlyDate(String strDate) {
        String formattedDate = "";
        // créer un objet SimpleDateFormat pour analyser la chaîne entrante
        SimpleDateFormat sInput = new SimpleDateFormat("yyyy-MM-dd");
        // déclare un format de date avec jour de la semaine (abrégé), date et mois
        SimpleDateFormat sOutput = new SimpleDateFormat("E d MMM");
        try{
            formattedDate = sOutput.format(sInput.parse(strDate));

        }catch ( ParseException e ){
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Parsing and formatting with the same pattern pads the time and drops anything after the
     * minutes: "9:5" becomes "09:05" and "14:30:00" becomes "14:30". Returns "" on failure or null.
     */
    public String convertToOnlyHeure(String strHeure){

        String formattedHeure = "";
        // An alert without a time shows none.
        if (strHeure == null) {
            return formattedHeure;
        }
        SimpleDateFormat sInput = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sOutput = new SimpleDateFormat("HH:mm");

        try{
            formattedHeure = sOutput.format(sInput.parse(strHeure));
        }catch (ParseException e){
            e.printStackTrace();
        }

        return formattedHeure;
    }

    /**
     * Splits the gap from startDate to endDate into days, hours, minutes and seconds, and reports
     * only the largest non-zero unit as "amount_unit". Example: 3,725,000 ms is 0 days, 1 hour, 2
     * minutes and 5 seconds, so the result is "1_h" and the minutes and seconds are dropped.
     */
    public String differenceDate(Date startDate, Date endDate){

        //milliseconds

        long different = endDate.getTime() - startDate.getTime();

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Each step divides by one unit and keeps the remainder for the next smaller unit.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        // The result is kept in the field df, which every call shares; under one second gives "0_s".
        if (elapsedDays != 0){
            df = elapsedDays+"_j";
        }
        else if (elapsedDays == 0 && elapsedHours != 0){
            df = elapsedHours+"_h";
        }
        else if (elapsedDays == 0 && elapsedHours == 0 && elapsedMinutes != 0){
            df = elapsedMinutes+"_mn";
        }
        else {
            df = elapsedSeconds+"_s";
        }

        return df;
    }



}
