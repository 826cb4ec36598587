/*
 * Declares the Retrofit GET endpoints the app reads. Each returns a Call that the caller executes
 * or enqueues to get the body converted into model objects or Room entities. Relative paths
 * resolve against the Retrofit base URL.
 */
package com.caldania.abidjan.network;

import com.caldania.abidjan.model.Actualite;
import com.caldania.abidjan.model.Caricature;
import com.caldania.abidjan.model.Evenement;
import com.caldania.abidjan.model.Flash;
import com.caldania.abidjan.model.Galerie;
import com.caldania.abidjan.model.Photo;
import com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity;
import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;
import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;
import com.caldania.abidjan.roomDatabase.entity.VideoEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("actualites")
    Call<List<Actualite>> getActualites();

    /**
     * Same path as getActualites, plus a categories query parameter; Retrofit omits the parameter
     * when the value is null.
     */
    @GET("actualites")
    Call<List<Actualite>> getActualite(@Query("categories") String idCategory);

    /**
     * The id is substituted into the path as one URL-encoded segment.
     */
    @GET("actualites/{id}")
    Call<Actualite> getOneActualite(@Path("id") Long id);

    @GET("flash/")
    Call<List<Flash>> getFlash();

    @GET("communique/")
    Call<List<CommuniqueEntity>> getCommuniques();

    /**
     * The leading slash makes this path resolve from the host root rather than under the base
     * URL's path, and its task selector is fixed in the query string.
     */
    @GET("/ticket/Controllers/tbl_ticket.ctrl.php?task=listevenementticket")
    Call<List<Evenement>> getEvenement();

    @GET("gallerie/")
    Call<List<Galerie>> getGalerie();

    @GET("caricature/")
    Call<List<Caricature>> getCaricature();

    /**
     * The int id fills the path segment that selects one gallery's photo list.
     */
    @GET("gallerie/{id}")
    Call<List<Photo>> getPhoto(@Path("id") int id);

    @GET("titrologie/")
    Call<List<TitrologueEntity>> getTitrologie();

    @GET("necrologie")
    Call<List<NecrologieEntity>> getNecrologie();

    @GET("video/")
    Call<List<VideoEntity>> getVideos();


}
