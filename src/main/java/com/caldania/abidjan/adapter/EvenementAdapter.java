/*
 * Shows event rows in a RecyclerView, each with a title, type, place, start day, ticket text and a
 * poster image. The list comes from the constructor or setData. onCreateViewHolder inflates one
 * row layout and onBindViewHolder fills it from the entity at the same index. The holder's click
 * handler reads the same list field the adapter holds, so taps always see the list most recently
 * set. Glide fetches each poster from URL plus that event's poster name.
 */
package com.caldania.abidjan.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldania.abidjan.R;
import com.caldania.abidjan.roomDatabase.entity.EvenementEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class EvenementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Base address for posters; each name from getAffiche is appended to it as is, with no
     * separator added.
     */
    protected final String URL = "https://ticket.newsportal.example/mAdminEvent/mon-espace/evenements/ElementsCom/affichesPub/";

    /**
     * May be null, which makes getItemCount return 0; setData replaces it wholesale.
     */
    private List<EvenementEntity> eventList;
    private Context mContext;
    /**
     * Called on row taps; it must be non-null, because the click handler calls it without a check.
     */
    private EvenementAdapterListener mListener;

    public interface EvenementAdapterListener{
        void onItemSelected(EvenementEntity eve, View v);
    }

    public EvenementAdapter(List<EvenementEntity> eventList, Context mContext, EvenementAdapterListener listener) {
        this.eventList = eventList;
        this.mContext = mContext;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {

        return this.eventList == null ? 0 : eventList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ticket_row, viewGroup, false);

        return new ListeViewHolder(view);

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position) {

        // There is only one row type, so each position maps one to one onto the list.
        EvenementEntity event = this.eventList.get(position);
        ListeViewHolder listeViewHolder = (ListeViewHolder) viewHolder;

        listeViewHolder.evenementTitre.setText(Html.fromHtml(event.getEvent()));
        // fromHtml decodes markup and entities, then toString drops the styling so the type can be
        // upper-cased as plain text; the title above keeps its styled form.
        listeViewHolder.evenementType.setText(Html.fromHtml(event.getTypevent()).toString().toUpperCase());
        listeViewHolder.evenementLieu.setText(event.getLocalisationname());
        listeViewHolder.evenementDateHeure.setText(convertToOnlyDate(event.getDateDebut()));
        listeViewHolder.evenementTickets.setText(event.getTickets());

        // centerCrop fills the image view by cropping the poster, and ic_default shows until the
        // poster has loaded.
        RequestOptions option = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default);
        Glide.with(mContext)
                .load(URL + event.getAffiche())
                .apply(option)
                .into(listeViewHolder.eventImage);

    }

    /**
     * Swaps in a new list, which may be null, and redraws every row; no per-item change is
     * reported.
     */
    public void setData(List<EvenementEntity> event) {
        this.eventList = event;
        notifyDataSetChanged();
    }

    /**
     * Inner rather than static, so the click handler can reach eventList and mListener.
     */
    class ListeViewHolder extends RecyclerView.ViewHolder{

        protected TextView evenementTitre;
        protected TextView evenementDateHeure;
        protected TextView evenementLieu;
        protected TextView evenementType;
        protected TextView evenement;
        protected TextView evenementTickets;

        private ImageView eventImage;

        public ListeViewHolder(View v) {
            super(v);

            evenementTitre = v.findViewById(R.id.ticketTitle);
            evenementType = v.findViewById(R.id.ticketType);
            evenementLieu = v.findViewById(R.id.ticketLieu);
            evenementDateHeure = v.findViewById(R.id.ticketDate);
            eventImage = v.findViewById(R.id.ticketImage);
            evenementTickets = v.findViewById(R.id.ticketPrice);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() gives the row's current position, so the listener gets
                    // the event shown there now, not the one bound first.
                    // A row tapped while the list is being refreshed has no position yet.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemSelected(eventList.get(getAdapterPosition()), v);
                    }
                }
            });
        }

    }

    /**
     * Reads a year-month-day string and writes it as abbreviated weekday, day and abbreviated
     * month in the device's default locale, with a trailing space. Text that fails to parse is
     * logged and yields an empty string.
     */
    public String convertToOnlyDate(String strDate) {
        String formattedDate = "";

        SimpleDateFormat sInput = new SimpleDateFormat("yyyy-MM-dd");
        // déclare un format de date avec jour de la semaine (abrégé), date et mois
        SimpleDateFormat sOutput = new SimpleDateFormat("E d MMM ");
        try{
            formattedDate = sOutput.format(sInput.parse(strDate));

        }catch ( ParseException e ){
            e.printStackTrace();
        }
        return formattedDate;
    }

}
