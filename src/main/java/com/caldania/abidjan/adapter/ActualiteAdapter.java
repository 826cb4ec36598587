/*
 * Feeds a RecyclerView with news items held as ActuEntity rows. Position 0 is drawn with a large
 * header layout and every later position with a compact row layout; getItemViewType picks the
 * type, onCreateViewHolder inflates the matching holder and onBindViewHolder casts to it. Binding
 * turns each item's date into a relative French label through myFunction.printDifference, except
 * that rows more than two days old show a formatted date from convertDate, and it loads the image
 * through Glide. Taps go to the listener with the item at the tapped position; setData and
 * setDatas replace the list.
 */
package com.caldania.abidjan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.caldania.abidjan.R;
import com.caldania.abidjan.Utils.Link;
import com.caldania.abidjan.Utils.myFunction;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActualiteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, which getItemCount treats as empty. setDatas clears and refills this same
     * object, so the list passed to the constructor or to setData is changed in place and must be
     * mutable.
     */
    private List<ActuEntity> actusList;
    private ActualiteAdapterListener mListener;
    private Context mContext;
    private Bundle bundle;
    /**
     * Holds the last result of differenceDate.
     */
    private String df;
    /**
     * Replaced with a fresh formatter on every bind; it parses in the default time zone and
     * locale.
     */
    private SimpleDateFormat simpleDateFormat;

    public ActualiteAdapter(List<ActuEntity> actuList, Context mContext, ActualiteAdapterListener mListener) {
        this.actusList = actuList;
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public int getItemCount() {
        return actusList == null ? 0 : actusList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only yields 0 or 1, so one of the two cases always builds a holder.
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType){
            case 0:
                view = inflater.inflate(R.layout.item_actualite_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_actualite_row, parent, false);
                viewHolder = new ListeViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActuEntity actuItem;
        // The cast in each case relies on the holder built for that view type, so getItemViewType
        // and onCreateViewHolder must stay in step.
        switch (holder.getItemViewType()){
            case 0:
                actuItem = actusList.get(position);
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

                // The stored date must fit this layout; text that fails to parse throws
                // ParseException, which is caught and, like a null date, leaves the date view
                // unchanged.
                simpleDateFormat = new SimpleDateFormat("yyyy-M-dd HH:mm:ss");
                if(actuItem.getDates() != null){
                    try {
                        Date date = simpleDateFormat.parse(actuItem.getDates());
                        Date now = new Date();
                        // The header always shows the relative label, however old the item is.
                        String actuDate = myFunction.printDifference(date, now);
                        headerViewHolder.actuDate.setText(actuDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // Titles may carry HTML entities or tags, so they are rendered rather than shown
                // raw.
                headerViewHolder.actuTitle.setText(Html.fromHtml(actuItem.getTitre()));

                //Si lien externe, affichage du logo lanceur
                if (actuItem.getUrl() != null){
                    headerViewHolder.actuShare.setVisibility(View.VISIBLE);
                }else {
                    headerViewHolder.actuShare.setVisibility(View.GONE);
                }

                // Without a file name the view is cleared, so a recycled view does not keep the
                // previous item's image; DiskCacheStrategy.ALL caches both the source and the
                // resized image, and high priority moves this load ahead of normal requests.
                if (actuItem.getFilename() != null){
                    RequestOptions options = new RequestOptions().centerCrop()
                            .placeholder(R.drawable.ic_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH);
                    Glide.with(mContext).load(Link.GALLERIE_PHOTO_URL+actuItem.getFilename())
                            .apply(options).into(headerViewHolder.actuImage);
                }else {
                    Glide.with(mContext).clear(headerViewHolder.actuImage);
                }
                break;
            case 1:
                actuItem = actusList.get(position);
                ListeViewHolder listeViewHolder = (ListeViewHolder) holder;

                simpleDateFormat = new SimpleDateFormat("yyyy-M-dd HH:mm:ss");
                if(actuItem.getDates() != null){
                    try {
                        Date date = simpleDateFormat.parse(actuItem.getDates());
                        Date now = new Date();

                        // differenceDate returns a count and a unit joined by an underscore, so
                        // diff[0] is the count and diff[1] the unit. For 2 days 23 hours it yields
                        // "2_j", which is not above 2, so the relative label is shown; at 3 full
                        // days "3_j" switches to the formatted date.
                        String[] diff = differenceDate(date, now).split("_");
                        if(diff[1].equals("j")){
                            if (Integer.valueOf(diff[0]) > 2){
                                // convertDate parses the stored string again with its own pattern
                                // and returns an empty string if that fails.
                                listeViewHolder.actuDate.setText(convertDate(actuItem.getDates()));
                            }else{
                                listeViewHolder.actuDate.setText(myFunction.printDifference(date, now));
                            }
                        }else {
                            String actuDate = myFunction.printDifference(date, now);
                            listeViewHolder.actuDate.setText(actuDate);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                listeViewHolder.actuTitle.setText(Html.fromHtml(actuItem.getTitre()));

                //Si lien externe, affichage du logo lanceur
                if (actuItem.getUrl() != null){
                    listeViewHolder.actuShare.setVisibility(View.VISIBLE);
                }else {
                    listeViewHolder.actuShare.setVisibility(View.GONE);
                }

                if (actuItem.getFilename() != null){
                    RequestOptions options = new RequestOptions().centerCrop()
                            .placeholder(R.drawable.ic_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH);
                    Glide.with(mContext).load(Link.GALLERIE_PHOTO_URL+actuItem.getFilename())
                            .apply(options).into(listeViewHolder.actuImage);
                }else {
                    Glide.with(mContext).clear(listeViewHolder.actuImage);
                }
                break;
        }

    }

    /*Replaces the list with the given one and refreshes the whole Dataset
     */
    public void setData(List<ActuEntity> actusListEntities){
        this.actusList = actusListEntities;
        // notifyDataSetChanged rebinds every row without move or change animations.
        notifyDataSetChanged();
    }

    /*If a list is already set, clears it, adds the new items and
    dispatches only the computed differences; otherwise just keeps the new list
     */
    public void setDatas(List<ActuEntity> actusEntities){
        if (actusList != null) {
            // calculateDiff runs now and reads actusList through the callback, which holds this
            // same list object, so it must come before clear and addAll; afterwards old and new
            // would compare as identical. If the same list object is passed in, clear empties it
            // first and the adapter ends up empty.
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                    new ActualiteDiffCallback(actusList, actusEntities));

            actusList.clear();
            actusList.addAll(actusEntities);
            result.dispatchUpdatesTo(this);
        } else {
            // This branch does not notify the RecyclerView itself.
            this.actusList = actusEntities;
        }
    }

    /**
     * Holder for position 0; its views come from the header layout ids.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder{

        protected TextView actuType;
        protected TextView actuTitle;
        protected TextView actuDate;
        protected ImageView actuImage;
        protected ImageView actuShare;
        protected TextView actuLink;

        public HeaderViewHolder(@NonNull View headerView) {
            super(headerView);
            actuType = headerView.findViewById(R.id.actu_header_type);
            actuTitle = headerView.findViewById(R.id.actu_header_title);
            actuDate = headerView.findViewById(R.id.actu_header_time);
            actuImage = headerView.findViewById(R.id.actu_header_image);
            actuShare = headerView.findViewById(R.id.actu_header_share);

            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the reported item matches the current
                    // data after updates.
                    // A row tapped while the list is being refreshed has no position yet.
                    if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemSelected(actusList.get(getBindingAdapterPosition()), headerView);
                    }
                }
            });
        }
    }

    /**
     * Holder for every later position, with the same fields as the header but bound from the row
     * layout ids.
     */
    class ListeViewHolder extends RecyclerView.ViewHolder{
        protected TextView actuType;
        protected TextView actuTitle;
        protected TextView actuDate;
        protected ImageView actuImage;
        protected ImageView actuShare;
        protected TextView actuLink;

        public ListeViewHolder(@NonNull View rowView) {
            super(rowView);
            actuType = rowView.findViewById(R.id.actu_type);
            actuTitle = rowView.findViewById(R.id.actu_title);
            actuDate = rowView.findViewById(R.id.actu_time);
            actuImage = rowView.findViewById(R.id.actu_image);
            actuShare = rowView.findViewById(R.id.actu_share);

            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row tapped while the list is being refreshed has no position yet.
                    if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemSelected(actusList.get(getBindingAdapterPosition()), rowView);
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped entity and the item's root view.
     */
    public interface ActualiteAdapterListener{
        void onItemSelected(ActuEntity actu, View view);
    }

    // fonction utilisée pour garder le texte des articles à 75 caractères maximum
    public String CutLongText(String longText){
        if(longText != null && longText.length() > 75){
            return longText.substring(0, 75) + "...";
        }
        return longText;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0)
            return 0;
        else
            return 1;
    }

    /**
     * Uses the same split into days, hours, minutes and seconds as printDifference, but returns a
     * count and a short unit code (j, h, mn or s) for the largest non-zero unit, also stored in
     * df; 90 minutes (5,400,000 ms) gives "1_h", dropping the minutes.
     */
    public String differenceDate(Date dateFirst, Date dateSecond){
        long diff = dateSecond.getTime() - dateFirst.getTime();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = diff / daysInMilli;
        diff = diff % daysInMilli;

        long elapsedHours = diff / hoursInMilli;
        diff = diff % hoursInMilli;

        long elapsedMinutes = diff / minutesInMilli;
        diff = diff % minutesInMilli;

        long elapsedSeconds = diff / secondsInMilli;

        if (elapsedDays != 0){
            df = elapsedDays+"_j";
        }else if (elapsedDays == 0 && elapsedHours != 0){
            df = elapsedHours+"_h";
        }else if (elapsedDays == 0 && elapsedHours == 0 && elapsedMinutes != 0){
            df = elapsedMinutes+"_mn";
        }else {
            df = elapsedSeconds+"_s";
        }

        // A gap under one second gives "0_s".
        return df;
    }

    /**
     * Reads the stored date with OLD_FORMAT, then reuses the same formatter with NEW_FORMAT, so
     * the time zone is unchanged and the time of day comes out as stored; weekday and month names
     * follow the default locale. Text that cannot be parsed gives an empty string.
     */
    public String convertDate(String gettingdate){
        final String OLD_FORMAT = "yyyy-MM-dd HH:mm:ss";
        final String NEW_FORMAT = "E d MMM HH:mm";

        String newDateString;

        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
        try {
            Date d = sdf.parse(gettingdate);
            sdf.applyPattern(NEW_FORMAT);
            newDateString = sdf.format(d);
            return newDateString;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Lets DiffUtil match items by id and decide which rows to rebind; it reads both lists at the
     * moment calculateDiff runs.
     */
    class ActualiteDiffCallback extends DiffUtil.Callback {

        private final List<ActuEntity> oldActus, newActus;

        public ActualiteDiffCallback(List<ActuEntity> oldActus, List<ActuEntity> newActus) {
            this.oldActus = oldActus;
            this.newActus = newActus;
        }

        @Override
        public int getOldListSize() {
            return oldActus.size();
        }

        @Override
        public int getNewListSize() {
            return newActus.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldActus.get(oldItemPosition).getId() == newActus.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents count as unchanged only when both positions hold the very same object, so a
            // freshly loaded entity with a matching id is still rebound.
            return oldActus.get(oldItemPosition) == newActus.get(newItemPosition);
        }
    }
}
