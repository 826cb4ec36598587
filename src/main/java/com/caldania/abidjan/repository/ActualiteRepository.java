/*
 * Downloads news articles from the API and caches them in the Room database, then exposes the
 * cached rows as LiveData for the UI. Each fetch method queues a Retrofit call; its callback maps
 * every returned Actualite to an ActuEntity and writes it inside a Completable that runs on the io
 * scheduler, with only the result logged back on the main thread. The two constructors each
 * prepare a different query: one for articles of a single category, one for the headline table.
 * The matching getter returns null on an instance built with the other constructor.
 */
package com.caldania.abidjan.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.model.Actualite;
import com.caldania.abidjan.network.ApiClient;
import com.caldania.abidjan.network.ApiInterface;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;
import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActualiteRepository {

    /**
     * Articles of the category given to the two-argument constructor; left null when the
     * one-argument constructor is used.
     */
    private LiveData<List<ActuEntity>> listLiveData;
    /**
     * Headline rows; only the one-argument constructor sets this, so it stays null on an instance
     * built with a category.
     */
    private LiveData<List<AlauneEntity>> listAlauneData;
    private ActualiteDatabase actuDb;
    private Application application;

    /**
     * Both constructors share the database singleton, so rows written by any repository instance
     * reach the LiveData of every other instance that queries the same table.
     */
    public ActualiteRepository(Application application, String category) {
        this.application = application;
        actuDb = ActualiteDatabase.getInstance(this.application);
        listLiveData = actuDb.actuDao().findAll(category);
    }

    public ActualiteRepository(Application application) {
        this.application = application;
        actuDb = ActualiteDatabase.getInstance(this.application);
        listAlauneData = actuDb.actuDao().findAll();
    }


    /**
     * Fetches the articles of one category and saves each of them as an ActuEntity. Nothing is
     * returned: callers observe getRoomActualite(), whose LiveData updates once the rows are
     * written.
     */
    public void getActuListByCategorie(String cat){

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<Actualite>> call = apiInterface.getActualite(cat);
        // enqueue returns at once, and Retrofit on Android delivers onResponse and onFailure on
        // the main thread, so the database writes below are moved off it.
        call.enqueue(new Callback<List<Actualite>>() {
            @Override
            public void onResponse(Call<List<Actualite>> call, Response<List<Actualite>> response) {


                Completable completable = Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {

                        // Retrofit leaves the body null for a non-2xx HTTP status, so nothing is
                        // saved, yet the Completable still completes and "inserted" is logged.
                        if (response.body() != null) {

                            List<Actualite> actualiteList = response.body();
                            int taille = actualiteList.size();

                            for (int i = 0; i < taille; i++) {

                                String articleTitre = actualiteList.get(i).getTitre();
                                String articleDate = actualiteList.get(i).getTimestamp();
                                String articleTexte = actualiteList.get(i).getArticle();
                                String articleCat = actualiteList.get(i).getCat();
                                String articleUrl = actualiteList.get(i).getUrl();
                                String articleImage;
                                // An article without a thumbnail is stored with an empty image
                                // name instead of null.
                                if (actualiteList.get(i).getMiniature() != null) {
                                    articleImage = actualiteList.get(i).getMiniature().getFilename();
                                } else {
                                    articleImage = "";
                                }
                                int Id = actualiteList.get(i).getId();

                                // The stored category comes from each article, not from the cat
                                // argument, so the category LiveData only shows items whose own
                                // category matches its query.
                                ActuEntity itemActualite = new ActuEntity(Id, articleTexte, articleTitre, articleDate, articleImage,articleUrl, articleCat);
                                actuDb.actuDao().save(itemActualite);


                            }

                        }
                    }
                });

                // subscribeOn runs the whole save loop on an io thread; observeOn brings only the
                // completion or error log back to the main thread.
                completable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            // The Disposable is not kept, so a save already started cannot be
                            // cancelled from this class.
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                Log.e("Insert OK", "Actualités  inserted");
                            }

                            // Called on the first exception thrown inside the loop; articles after
                            // the failing one are not saved and the error is only logged.
                            @Override
                            public void onError(Throwable e) {
                                Log.e("Erreur", e.getMessage());
                            }
                        });
            }

            // Network or parsing failure: no rows are written, there is no retry and the cached
            // data stays as it was.
            @Override
            public void onFailure(Call<List<Actualite>> call, Throwable t) {
                Log.e("ContentValues", t.toString());
            }
        });


    }

    /**
     * Same flow as getActuListByCategorie, but for the full list from getActualites(); each
     * article is written to the headline table only.
     */
    public void getActuList(){

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<Actualite>> call = apiInterface.getActualites();
        call.enqueue(new Callback<List<Actualite>>() {
            @Override
            public void onResponse(Call<List<Actualite>> call, Response<List<Actualite>> response) {


                Completable completable = Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {

                        if (response.body() != null) {

                            List<Actualite> actualiteList = response.body();
                            int taille = actualiteList.size();

                            for (int i = 0; i < taille; i++) {


                                String articleTitre = actualiteList.get(i).getTitre();
                                String articleDate = actualiteList.get(i).getTimestamp();
                                String articleTexte = actualiteList.get(i).getArticle();
                                String articleCat = actualiteList.get(i).getCat();
                                String articleUrl = actualiteList.get(i).getUrl();
                                String articleImage;
                                if (actualiteList.get(i).getMiniature() != null) {
                                    articleImage = actualiteList.get(i).getMiniature().getFilename();
                                } else {
                                    articleImage = "";
                                }
                                int Id = actualiteList.get(i).getId();

                                ActuEntity articleActu = new ActuEntity(Id, articleTexte, articleTitre, articleDate, articleImage,articleUrl, articleCat);
                                //Insertion dans la table Alaune.
                                AlauneEntity alauneActu = new AlauneEntity(Id, articleActu);
                                // Only saveAlaune is called here; the ActuEntity is passed into
                                // the AlauneEntity under the same Id rather than saved on its own,
                                // so the category LiveData does not see these articles.
                                actuDb.actuDao().saveAlaune(alauneActu);
                            }

                        }
                    }
                });

                completable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                Log.i("Insert OK", "Data inserted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("Erreur", e.getMessage());
                            }
                        });
            }

            @Override
            public void onFailure(Call<List<Actualite>> call, Throwable t) {
                Log.e("ContentValues", t.toString());
            }
        });


    }

    /**
     * Recuperation des listes des actualités à partir de la base de données ROOM
     * @return listLiveData
     */


    public LiveData<List<ActuEntity>> getRoomActualite() {
        // Returns the same LiveData on every call; it is null unless the instance was built with a
        // category.
        return listLiveData;
    }
    /**
     * Recuperation des listes des actualités à la une à partir de la base de données ROOM
     * @return listAlauneData
     */
    public LiveData<List<AlauneEntity>> getRoomAlaune() {
        // Null unless the instance was built with the one-argument constructor.
        return listAlauneData;
    }


}
