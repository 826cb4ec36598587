/*
 * Shows one headline article passed in through navigation arguments. onCreateView inflates the
 * layout, binds the view fields and installs a see-through toolbar as the activity's action bar.
 * onViewCreated then reads the AlauneEntity argument and fills in the title, HTML body, header
 * image, source link, posting time and coloured category label, so it relies on onCreateView
 * having bound the views first. Last, it asks the API for the same article by id, and the
 * asynchronous reply adds the source logo and name. The options menu grows or shrinks the article
 * text by one pixel per tap.
 */
package com.caldania.abidjan.ui.details;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.caldania.abidjan.R;
import com.caldania.abidjan.Utils.Link;
import com.caldania.abidjan.Utils.myFunction;
import com.caldania.abidjan.model.Actualite;
import com.caldania.abidjan.network.ApiClient;
import com.caldania.abidjan.network.ApiInterface;
import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlauneDetailsFragment extends Fragment {

    /**
     * Bound in onCreateView and null until then, so every other method must run after it.
     */
    protected TextView categorie, titre, profileName, posted, article,source;
    protected CircularImageView profilImage;
    /**
     * Display label chosen by the category switch in onViewCreated.
     */
    protected String cat;
    protected ImageView bigimage,articleImage;
    protected Toolbar toolbar;
    protected LinearLayout tag;
    protected CollapsingToolbarLayout bigToolbar;
    /**
     * Created in onViewCreated and used there to parse the argument's date string before
     * differenceDate is called.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * Last value returned by differenceDate, such as 3_j; each call overwrites it.
     */
    protected String df;
    /**
     * Set in onViewCreated from the navigation arguments; its alaune object supplies every field
     * shown.
     */
    protected AlauneEntity actu;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_actualites_details, container, false);

        categorie = view.findViewById(R.id.categorie);
        titre = view.findViewById(R.id.titre);
        profileName = view.findViewById(R.id.profil_name);
        posted = view.findViewById(R.id.posted);
        article = view.findViewById(R.id.article);
        source = view.findViewById(R.id.source);
        profilImage = view.findViewById(R.id.profile_image);
        bigimage = view.findViewById(R.id.header_logo);

        tag = view.findViewById(R.id.tag);
        bigToolbar = view.findViewById(R.id.toolbar_layout);
        // The collapsing layout keeps a white background behind its content.
        bigToolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));

        toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // An empty title keeps the action bar from showing the activity label.
        toolbar.setTitle("");
        toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        toolbar.setElevation(0);
        // Alpha 0 hides the white background set just above, leaving the toolbar and its menu
        // buttons working but see-through.
        toolbar.getBackground().setAlpha(0);

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);

        return view ;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws when no arguments were given, and fromBundle throws when the
        // entity is missing or null, so actu is non-null from here on.
        actu = AlauneDetailsFragmentArgs.fromBundle(requireArguments()).getAlauneDetailsArg();

        // Title and body are stored as HTML; fromHtml turns tags and entities into styled text.
        titre.setText(Html.fromHtml(actu.alaune.getTitre()));
        article.setText(Html.fromHtml(actu.alaune.getArticle()));

        // No image request is made when the file name is null.
        if (actu.alaune.getFilename() != null) {

            // A fragment without an activity cannot give Glide a lifecycle; returning here also
            // skips the source link, date, category and API request below.
            if(getActivity() == null) {
                return;
            }else {
                // The default drawable shows while the image downloads.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_default);

                // The file name is appended to the gallery base URL, and the request is tied to
                // the activity's lifecycle.
                Glide.with(getActivity())
                        .load(Link.GALLERIE_PHOTO_URL + actu.alaune.getFilename())
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            // Returning false from both callbacks lets Glide go on with its normal
                            // handling, so the listener does not change what is displayed.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(bigimage);
            }
        }

        if (actu.alaune.getUrl() != null) {
            // The URL is wrapped in an anchor so fromHtml produces a link span, and
            // LinkMovementMethod makes that span respond to taps; with no URL the source text is
            // left alone.
            String sourceLink = "<a href=\""+actu.alaune.getUrl()+"\">Lire plus...</a>";
            source.setText(Html.fromHtml(sourceLink));
            source.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // With a single M, parsing accepts a one- or two-digit month.
        simpleDateFormat = new SimpleDateFormat("yyyy-M-dd HH:mm:ss");

        if (actu.alaune.getDates() != null) {
            try {
                Date d1 = simpleDateFormat.parse(actu.alaune.getDates());
                // The current time, so the difference measures how old the article is.
                Date d2 = new Date();

                String difference = differenceDate(d1, d2);

                // differenceDate always returns count, underscore, unit, for example 3_j, so
                // sep[0] is the count and sep[1] the unit.
                String[] sep = difference.split("_");
                //formater: _j
                if( sep[1].equals("j")) {
                    int nbDay =  Integer.valueOf(sep[0]);
                    // More than two whole days shows an absolute date: 3_j goes to convertDate,
                    // while 2_j or any hour, minute or second age shows the relative text from
                    // printDifference.
                    if (nbDay > 2) {
                        String dat = convertDate(actu.alaune.getDates());
                        posted.setText(dat);
                    }else {
                        posted.setText(myFunction.printDifference(d1, d2));
                    }
                }else {

                    posted.setText(myFunction.printDifference(d1, d2));
                }


            } catch (ParseException e) {
                // An unparsable date leaves the posted field as laid out, and setup continues with
                // the category.
                e.printStackTrace();
            }

        }

        //for category
        /*
        pol -> Politique
        eco -> Economie
        reg -> Région
        soc -> Société
        spo -> Sport
        san -> Santé
        fai -> Faits Divers
        art -> Art et Culture
    */
        switch (actu.alaune.getType()){
            // Each known code sets one colour on both the label text and the tag background.
            case "pol":
                cat = "Politique";
                categorie.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorRed));
                tag.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorRed));
                break;
            case "eco":
                cat = "Economie";
                categorie.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorGreen));
                tag.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorGreen));
                break;
            case "reg":
                cat = "Région";
                categorie.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorBrown));
                tag.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorBrown));
                break;
            case "soc":
                cat = "Société";
                categorie.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorBlueDark));
                tag.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorBlueDark));
                break;
            case "spo":
                cat = "Sport";
                categorie.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorOrange));
                tag.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorOrange));
                break;
            case "san":
                cat = "Santé";
                categorie.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorBlue));
                tag.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorBlue));
                break;
            case "fai":
                cat = "Faits Divers";
                categorie.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorPink));
                tag.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorPink));
                break;
            case "art":
                cat = "Art et Culture";
                categorie.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorBlueKing));
                tag.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorBlueKing));
                break;
            // An unknown code is shown as it stands, in gray.
            default:
                cat = actu.alaune.getType();
                categorie.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorGray));
                tag.setBackgroundColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorGray));
        }

        categorie.setText(cat);



        // The reply arrives later and only adds the source logo and name; everything above is
        // already on screen.
        getOneActualité((long) actu.alaune.getId());
    }

    /**
     * Retrofit on Android runs the callback on the main thread, so it can touch views, but the
     * reply may come after the fragment has lost its activity.
     */
    public void getOneActualité(Long id) {

        ApiClient.getClient().

                create(ApiInterface.class).

                getOneActualite(id).

                enqueue(new Callback<Actualite>() {
                    @Override
                    public void onResponse(Call<Actualite> call, Response<Actualite> response) {

                        // The source name is set only when both the source and its logo URL are
                        // present; an error status has no body and changes nothing.
                        if (response.body() != null && response.body().getSource() != null && response.body().getSource().getLogourl() != null) {

                            // A reply that arrives after detachment is ignored.
                            if(getActivity() == null)

                            {
                                return;
                            }
                            else
                            {
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.ic_default);

                                // The logo path is appended to the source-logo base URL, with the
                                // default drawable as placeholder.
                                Glide.with(getActivity())
                                        .load(Link.SOURCE_LOGO_URL + response.body().getSource().getLogourl())
                                        .apply(options)
                                        .into(profilImage);
                                profileName.setText(response.body().getSource().getSource());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<Actualite> call, Throwable t) {
                        // Network or conversion failures are only logged; the profile image and
                        // name stay as laid out.
                        Log.e("ContentValues", t.toString());

                    }
                });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the decrease and increase text-size actions to the toolbar menu.
        inflater.inflate(R.menu.actualite_details_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item){

        // Only the article body is resized; the title and other texts keep their size. Returning
        // false for other items lets other handlers process them.
        switch (item.getItemId()){
            case R.id.action_decrease:
                decreaseFontSize(new TextView[]{article});
                return true;
            case R.id.action_increase:
                increaseFontSize(new TextView[]{article});
                return true;
        }

        return false;
    }

       /**
        * getTextSize is in pixels, so setting it back in COMPLEX_UNIT_PX changes it by exactly one
        * pixel per call, for example 42 px becomes 43 px.
        */
       public void increaseFontSize(TextView [] textViews){
        for (TextView textView:textViews){
            Log.e("TextSize btn increase", String.valueOf(textView.getTextSize()));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() + 1);
        }
    }

    /**
     * Works like increaseFontSize but makes each view one pixel smaller per call.
     */
    public void decreaseFontSize(TextView [] textViews){
        for (TextView textView:textViews){
            Log.e("TextSize btn decrease", String.valueOf(textView.getTextSize()));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() - 1);
        }
    }

    /**
     * Breaks the gap from d1 to d2 into whole days, hours, minutes and seconds by integer
     * division, removing each counted part before the next unit.
     */
    public String differenceDate(Date d1, Date d2) {

         long diff = d2.getTime() - d1.getTime();

        // Example: a gap of 90,061,000 ms gives 1 day, leaves 3,661,000 ms, then 1 hour, 1 minute
        // and 1 second, so the result is 1_j.
        long days = diff / (24 * 60 * 60 * 1000);
        diff -= days * (24 * 60 * 60 * 1000);
        long hours = diff / (60 * 60 * 1000);
        diff -= hours * (60 * 60 * 1000);
        long minutes = diff / (60 * 1000);
        diff -= minutes * (60 * 1000);
        long seconds = diff / 1000;

        // The first non-zero unit wins, and seconds when all are zero. The result is also kept in
        // the field df.
        if (days != 0){

            df = days+"_j";

        }else if (days == 0 && hours != 0) {

            df = hours+"_h";

        }else if (days == 0 && hours == 0 && minutes != 0) {

            df = minutes+"_mn";

        }else {

            df = seconds+"_s";

        }

        return df;
    }



    /**
     * Reformats a stored date as abbreviated weekday, day of month, abbreviated month and
     * hour:minute in the default locale, or returns an empty string when the text does not parse.
     */
    public String convertDate(String date){

        // récupération de la date de départ
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("E d MMM HH:mm");

        Date dateArticle = null;
        try {
            dateArticle = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return sdf2.format(dateArticle);

    }

}
