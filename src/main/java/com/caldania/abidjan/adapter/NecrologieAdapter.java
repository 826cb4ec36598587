/*
 * Shows death notices with a photo, full name, profession, date and place of death, and the notice
 * text. onBindViewHolder builds the name and the date line from several entity fields. It replaces
 * a missing salutation, maiden name or place with empty text, and writes these values through
 * adapter fields that each bind overwrites. Taps pass the notice at the row's current position to
 * the listener.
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
import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class NecrologieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NecrologieEntity> necroList;
    private Context mContext;
    /**
     * Must be non-null for taps, because the click handler calls it without a check.
     */
    private NecrologieAdapterListener mListener;

    public NecrologieAdapter(List<NecrologieEntity> necroList, Context context, NecrologieAdapterListener listener) {
        this.necroList = necroList;
        this.mContext = context;
        this.mListener = listener;
    }

    public interface NecrologieAdapterListener{
        void onItemSelected(NecrologieEntity nec, View v);
    }

    /**
     * Scratch values rebuilt on every bind; they only ever hold the parts of the last row bound.
     */
    String salutation, nomJeuneFille, lieuDeces, nomDefunt, DateLieu;

    @Override
    public int getItemCount() {

        return this.necroList == null ? 0 : necroList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_necrologie_row, viewGroup, false);
        return new ListeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        NecrologieEntity necro = this.necroList.get(position);
        ListeViewHolder listeViewHolder = (ListeViewHolder) viewHolder;

        // Empty text in place of null stops "null" from appearing in the joined name.
        if(necro.getSalutation() == null){
            salutation = "";
        }else{
            salutation = necro.getSalutation();
        }

        if(necro.getNomjeunefille() == null){
            nomJeuneFille = "";
        }else{
            nomJeuneFille = necro.getNomjeunefille();
        }

        if(necro.getDeath_place() == null){
            lieuDeces = "";
        }else{

            lieuDeces = necro.getDeath_place();
        }

        // The parts are joined with single spaces, so a missing part leaves an extra space. With
        // no salutation and no maiden name, the result is " " + nom + " " + prenom + " ".
        nomDefunt = ""+salutation+" "+necro.getNom()+" "+necro.getPrenom()+" "+nomJeuneFille;

        // The date is formatted first and the place follows after a space. An unparsable date
        // leaves a space followed by the place.
        DateLieu = ""+convertToOnlyDate(necro.getDate_death_en())+" "+lieuDeces;

        listeViewHolder.nom.setText(nomDefunt);
        listeViewHolder.profession.setText(necro.getProfession());
        listeViewHolder.date.setText(DateLieu);

        // The notice may contain markup. When it is null, the view is emptied.
        if(necro.getCommunique() != null){
            listeViewHolder.communique.setText(Html.fromHtml(necro.getCommunique()));
        }else{
            listeViewHolder.communique.setText("");
        }

        RequestOptions optionts = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default);
        // The photo name is appended to the notice media path, and ic_default shows until it
        // loads.
        Glide.with(mContext).load("https://media-files.newsportal.example/necrologie/"+necro.getImage_url()).apply(optionts).into(listeViewHolder.photo);

    }

    /**
     * Replaces the list, which may be null, and redraws every row.
     */
    public void setData(List<NecrologieEntity> data) {
        this.necroList = data;
        notifyDataSetChanged();
    }

    class ListeViewHolder extends RecyclerView.ViewHolder{

        private ImageView photo;

        protected TextView nom;
        protected TextView profession;
        protected TextView date;
        protected TextView communique;

        public ListeViewHolder(View v) {
            super(v);

            nom = v.findViewById(R.id.necro_txt1);
            profession = v.findViewById(R.id.necro_txt2);
            date = v.findViewById(R.id.necro_txt3);
            communique = v.findViewById(R.id.necro_txt4);
            photo = v.findViewById(R.id.necro_image);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row tapped while the list is being refreshed has no position yet.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemSelected(necroList.get(getAdapterPosition()), v);
                    }
                }
            });

        }

    }

    /**
     * Reads year-month-day, where the single-letter y and d also accept longer numbers, and writes
     * abbreviated weekday, day, abbreviated month and year in the default locale. A failure is
     * logged and yields an empty string.
     */
    public String convertToOnlyDate(String strDate) {
        String formattedDate = "";
        SimpleDateFormat sInput = new SimpleDateFormat("y-MM-d");
        // déclare un format de date avec jour de la semaine (abrégé), date, mois et année
        SimpleDateFormat sOutput = new SimpleDateFormat("E d MMM y");
        try{
            formattedDate = sOutput.format(sInput.parse(strDate));

        }catch ( ParseException e ){
            e.printStackTrace();
        }
        return formattedDate;
    }

}
