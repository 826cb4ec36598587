/*
 * Shows one news article. onCreate binds the views of the details layout and then asks the API for
 * one article by id; the request runs in the background, and when its response arrives the
 * callback fills in the category label, title, source logo, name and link, date, thumbnail and
 * HTML body. A missing source or thumbnail leaves those views as the layout defines them.
 */
package com.caldania.abidjan.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldania.abidjan.R;
import com.caldania.abidjan.model.Actualite;
import com.caldania.abidjan.network.ApiClient;
import com.caldania.abidjan.network.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActualiteDetailsActivity extends AppCompatActivity {

    /**
     * Category label for the loaded article, set in the response callback just before it is shown.
     */
    String cat;
    protected TextView categorie;
    protected TextView titre;
    protected TextView profileName;
    protected TextView posted;
    protected ImageView profilImage;
    protected ImageView articleImage;
    protected TextView article;
    protected TextView source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actualite_details);

        categorie = findViewById(R.id.categorie);
        titre = findViewById(R.id.titre);
        profileName = findViewById(R.id.profil_name);
        posted = findViewById(R.id.posted);
        article = findViewById(R.id.article);
        source = findViewById(R.id.source);
        profilImage = findViewById(R.id.profile_image);
        articleImage = findViewById(R.id.img);

        // Runs only after every view is found, because the callback writes into these fields.
        getOneActualité(666741L);
    }

    /**
     * Creates the service from the shared client and enqueues the call, so this returns at once;
     * on Android, Retrofit delivers onResponse or onFailure on the main thread, which lets them
     * set views directly.
     */
    public void getOneActualité(Long id){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Actualite> actualiteCall = apiInterface.getOneActualite(id);
        actualiteCall.enqueue(new Callback<Actualite>() {
            @Override
            public void onResponse(Call<Actualite> call, Response<Actualite> response) {
                // An error status has no body; the screen then keeps its layout defaults.
                if (response.body() == null) {
                    return;
                }
                // Only "pol" and "eco" get a readable label. Any other code, or none, is shown as
                // received.
                switch (String.valueOf(response.body().getCat())){
                    case "pol":
                        cat = "Politique";
                        break;
                    case "eco":
                        cat = "Economie";
                        break;
                    default:
                        cat = response.body().getCat();
                        break;
                }

                categorie.setText(cat);
                titre.setText(response.body().getTitre());
                if (response.body().getSource() != null){
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default);
                    // The logo file name is appended to the site's logo folder; Glide shows
                    // ic_default until it loads, and the request is tied to the application
                    // context rather than to this activity.
                    Glide.with(getApplicationContext()).load("https://news.abidjan.net/img_logos/"+response.body().getSource().getLogourl())
                            .apply(options).into(profilImage);
                    profileName.setText(response.body().getSource().getSource());
                    source.setText(response.body().getSource().getUrl());
                }

                // The date string is shown as received, without the relative formatting used in
                // the lists.
                posted.setText(response.body().getDates());

                if (response.body().getMiniature() != null){
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default);
                    Glide.with(getApplicationContext()).load("https://news.abidjan.net/photos/medium/"+response.body().getMiniature().getFilename())
                            .apply(options).into(articleImage);
                }

                // The body arrives as HTML and is rendered into styled text rather than shown with
                // its tags.
                article.setText(Html.fromHtml(response.body().getArticle()));
            }

            @Override
            public void onFailure(Call<Actualite> call, Throwable t) {
                // A network or conversion failure is only logged; the screen keeps its layout
                // defaults.
                Log.e("ContentValues", t.toString());
            }
        });


    }
}
