/*
 * Fills a death-notice detail page from the NecrologieEntity in the fragment arguments: name line,
 * profession, date and place of death, four HTML sections and a photo. A null salutation, maiden
 * name or place of death becomes an empty string before the display strings are joined. The four
 * HTML sections and the photo are set only when their value is non-null, so otherwise their views
 * keep the content from the layout. convertToOnlyDate rewrites the stored death date for display.
 */
package com.caldania.abidjan.ui.details;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldania.abidjan.R;
import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class NecrologieDetailsFragment extends Fragment {
    protected  TextView name;
    protected  TextView profession;
    protected  TextView deathDate;
    protected  TextView communique;
    protected  TextView ceremony;
    protected  TextView thanks;
    protected  TextView memoriam;
    protected ImageView image;
    protected  NecrologieEntity necro;

    /**
     * These three fields are filled from the entity with null replaced by an empty string, so
     * joining them never inserts the word null.
     */
    protected String salutation;
    protected String nomJeuneFille;
    protected  String lieuDeces;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_necrologie_details, container, false);
        name = view.findViewById(R.id.nomdefunt);
        profession = view.findViewById(R.id.profesiondefunt);
        deathDate = view.findViewById(R.id.datelieudeces);
        communique = view.findViewById(R.id.communique);
        ceremony = view.findViewById(R.id.ceremonie);
        thanks = view.findViewById(R.id.remerciement);
        memoriam = view.findViewById(R.id.memoriam);
        image = view.findViewById(R.id.imgdefunt);

        // fromBundle throws IllegalArgumentException when necroArg is missing or null, so necro is
        // non-null from here on.
        necro = NecrologieDetailsFragmentArgs.fromBundle(requireArguments()).getNecroArg();
        if (necro.getSalutation()==null) { salutation = ""; }else salutation = necro.getSalutation();
        if (necro.getNomjeunefille()==null) { nomJeuneFille = ""; }else nomJeuneFille = necro.getNomjeunefille();
        if (necro.getDeath_place()==null) { lieuDeces = ""; }else lieuDeces = necro.getDeath_place();
        // Parts are joined with single spaces even when some are empty; with an empty salutation
        // and maiden name, nom "A" and prenom "B", the result is " A B ".
        String nom = salutation+" "+necro.getNom()+" "+necro.getPrenom()+" "+nomJeuneFille;
        String date = convertToOnlyDate(necro.getDate_death_en());
        // If the date fails to parse, date is empty, so deces is a space followed by the place and
        // the label reads "Décès survenu le " plus that.
        String deces = date+" "+lieuDeces;
        name.setText(nom);
        profession.setText(necro.getProfession());
        deathDate.setText("Décès survenu le "+deces);

        // Each section is stored as HTML markup and rendered as styled text; a null section leaves
        // its TextView as inflated.
        if (necro.getCommunique()!=null)communique.setText(Html.fromHtml(necro.getCommunique()));
        if (necro.getCeremonie()!=null)ceremony.setText(Html.fromHtml(necro.getCeremonie()));
        if (necro.getRemerciement()!=null)thanks.setText(Html.fromHtml(necro.getRemerciement()));
        if (necro.getMemoriam()!=null)memoriam.setText(Html.fromHtml(necro.getMemoriam()));

        // The stored image path is appended to a fixed base address, and ic_default is shown in
        // the ImageView while Glide loads the picture.
        if (necro.getImage_url()!=null){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default);

        Glide.with(getActivity())
                .load("https://media.example/necrologie/"+necro.getImage_url())
                .apply(options)
                .into(image);
        }
        return view;
    }

    /**
     * Parses a year-month-day string joined by hyphens ("y-MM-d") and formats it as abbreviated
     * weekday, day, abbreviated month and year ("E d MMM y"). Both formats use the device's
     * default locale because none is passed.
     */
    public String convertToOnlyDate(final String sInputDate){

        final SimpleDateFormat sdfIn = new SimpleDateFormat("y-MM-d");

        // Stays empty when parsing throws ParseException, which is caught and printed, so the
        // caller gets "" instead of an exception.
        String outputDate = "";
        SimpleDateFormat sdfOut = new SimpleDateFormat("E d MMM y");
        try {
            java.util.Date date = sdfIn.parse(sInputDate);
            outputDate = sdfOut.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDate;
    }
}
