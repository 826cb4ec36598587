/*
 * Fetches photo galleries and their photos from the API and caches both in the Room database.
 * getGalerieList saves one GalerieEntity per gallery inside a Completable on the io scheduler, and
 * starts getGaleriePhoto for each gallery before saving it. Each photo request is a separate
 * asynchronous call, so photo rows can be written before or after their gallery row.
 * getRoomGalerie exposes only the gallery list; photos are stored with their gallery id.
 */
package com.caldania.abidjan.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.model.Galerie;
import com.caldania.abidjan.model.Photo;
import com.caldania.abidjan.network.ApiClient;
import com.caldania.abidjan.network.ApiInterface;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.roomDatabase.entity.GalerieEntity;
import com.caldania.abidjan.roomDatabase.entity.GaleriePhotoEntity;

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

public class GalerieRepository {

    private ActualiteDatabase galerieDb;

    private Application application;
    private LiveData<List<GalerieEntity>> listLiveData;


    public GalerieRepository(Application application) {
        this.application = application;
        galerieDb = ActualiteDatabase.getInstance(this.application);
        // Query on the gallery table only, created once and shared by every caller.
        listLiveData = galerieDb.galerieDao().findAll();
    }


    /**
     * Returns immediately; both the gallery rows and the photo requests it triggers finish later.
     */
    public void getGalerieList(){

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<Galerie>> call = apiInterface.getGalerie();
        call.enqueue(new Callback<List<Galerie>>() {
            @Override
            public void onResponse(Call<List<Galerie>> call, Response<List<Galerie>> response) {

                // Gallery writes run on the io thread through this Completable, away from the main
                // thread where Retrofit delivers the callback.
                Completable completable = Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {


                        // An HTTP error leaves the body null: no galleries are saved, no photo
                        // requests start, and the success log still appears.
                        if (response.body() != null) {

                            List<Galerie> galerieList = response.body();
                            int taille = galerieList.size();

                            for (int i = 0; i < taille; i++) {

                                Integer idGalerie = galerieList.get(i).getId();
                                String dossierName = galerieList.get(i).getSsnomdossier();
                                String cover = galerieList.get(i).getSsphotodossier();
                                String catName = galerieList.get(i).getCatname();
                                int count = galerieList.get(i).getCount();


                                // Queues the photo request for this gallery before its row is
                                // saved; it only enqueues and does not wait, so the loop moves on
                                // at once.
                                getGaleriePhoto(idGalerie);

                                // The count is copied from the server as given, not derived from
                                // the number of photos stored.
                                GalerieEntity maGalerie = new GalerieEntity(idGalerie, dossierName, cover,catName, count);
                                galerieDb.galerieDao().save(maGalerie);



                            }

                        }
                    }
                });

                // The gallery loop runs on an io thread; only the logs run on the main thread.
                completable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            // The Disposable is not kept, so the gallery insert cannot be
                            // cancelled.
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                Log.e("Insert OK", "Galerie inserted");
                            }

                            // The first exception stops the loop, so later galleries are neither
                            // saved nor have their photos requested.
                            @Override
                            public void onError(Throwable e) {
                                Log.e("Erreur", e.getMessage());
                            }
                        });
            }

            @Override
            public void onFailure(Call<List<Galerie>> call, Throwable t) {
                Log.e("ContentValues", t.toString());
            }
        });

    }

    /**
     * Downloads the photos of one gallery and saves one GaleriePhotoEntity per photo, each linked
     * back through idGalerie. Unlike getGalerieList, the saves happen directly in the Retrofit
     * callback without a Completable or scheduler.
     */
    public void getGaleriePhoto(int idGalerie){

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<Photo>> callPhoto = apiInterface.getPhoto(idGalerie);
        callPhoto.enqueue(new Callback<List<Photo>>() {
            @Override
            public void onResponse(Call<List<Photo>> call, Response<List<Photo>> response) {

                List<Photo> photoList = response.body();
                // A null body (HTTP error) skips this gallery's photos without logging anything.
                if (photoList == null) {
                    return;
                }


                for (Photo photo : photoList) {
                    GaleriePhotoEntity photoObjet = new GaleriePhotoEntity();
                    photoObjet.setId(photo.getId());
                    photoObjet.setImage(photo.getFilename());
                    photoObjet.setGalerie(idGalerie);

                    galerieDb.galeriePhotoDao().save(photoObjet);
                }
            }

            // A failed photo request is only logged; the gallery row is still saved by
            // getGalerieList.
            @Override
            public void onFailure(Call<List<Photo>> call, Throwable t) {
                Log.e("ContentValues", t.toString());
            }
        });

    }

    /**
     * Recuperation des listes des galeries à partir de la base de données ROOM
     * @return listLiveData
     */
    public LiveData<List<GalerieEntity>> getRoomGalerie(){
        // Only gallery rows; this LiveData does not change when photo rows are written.
        return listLiveData;
    }

}
