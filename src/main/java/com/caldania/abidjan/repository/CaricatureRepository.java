/*
 * Fetches the caricature list from the API and caches it in the Room database, from which the UI
 * reads it as LiveData. getCaricatureList queues a Retrofit call; its callback turns each
 * Caricature into a CaricatureEntity and saves it inside a Completable on the io scheduler, with
 * the outcome logged on the main thread. getRoomCaricature returns the LiveData prepared once in
 * the constructor, so it reflects new rows after each fetch.
 */
package com.caldania.abidjan.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.model.Caricature;
import com.caldania.abidjan.model.Source;
import com.caldania.abidjan.network.ApiClient;
import com.caldania.abidjan.network.ApiInterface;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.roomDatabase.entity.CaricatureEntity;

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

public class CaricatureRepository {

    private LiveData<List<CaricatureEntity>> listCaricatureData;
    private ActualiteDatabase caricDb;
    private Application application;

    public CaricatureRepository(Application application) {
        this.application = application;
        caricDb = ActualiteDatabase.getInstance(this.application);
        // The query LiveData is created once here and reused; callers observe it instead of
        // waiting for getCaricatureList to return.
        listCaricatureData = caricDb.caricatureDao().findAll();
    }

    /**
     * Starts the download and returns at once; results reach observers only through the database
     * LiveData.
     */
    public void getCaricatureList() {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<Caricature>> call = apiInterface.getCaricature();
        call.enqueue(new Callback<List<Caricature>>() {
            @Override
            public void onResponse(Call<List<Caricature>> call, Response<List<Caricature>> response) {


                // Writes are wrapped so they run on the io thread, since the Retrofit callback
                // arrives on the main thread.
                Completable completable = Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {

                        // An HTTP error leaves the body null: nothing is saved but onComplete
                        // still logs "inserted".
                        if (response.body() != null) {

                            List<Caricature> caricatureList = response.body();
                            int taille = caricatureList.size();
                            for (int i = 0; i < taille; i++) {

                                int idCaricature = caricatureList.get(i).getId();
                                String autheurCaricature = caricatureList.get(i).getAutheur();
                                String fileCaricature = caricatureList.get(i).getImage_url();
                                // An item without a source is stored without source name and logo.
                                Source source = caricatureList.get(i).getSource();
                                String mediaCaricature = source != null ? source.getSource() : null;
                                String logomedia = source != null ? source.getLogourl() : null;


                                // The entity takes the image URL, the author, then source name and
                                // logo.
                                CaricatureEntity maCaricature = new CaricatureEntity(idCaricature, fileCaricature, autheurCaricature,mediaCaricature,logomedia);
                                caricDb.caricatureDao().save(maCaricature);

                            }

                        }
                    }
                });

                // The loop runs on an io thread; only the completion or error log is posted back
                // to the main thread.
                completable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            // The Disposable is discarded, so a running save cannot be cancelled.
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                Log.i("CARICATURE", "inserted");
                            }

                            // Any exception stops the loop at that item; later caricatures are not
                            // written.
                            @Override
                            public void onError(Throwable e) {
                                Log.e("Erreur", e.getMessage());
                            }
                        });
            }

            // Transport or parsing failure is only logged; the cached list is left unchanged.
            @Override
            public void onFailure(Call<List<Caricature>> call, Throwable t) {
                Log.e("ContentValues", t.toString());
            }
        });

    }

    /**
     * Recuperation des listes des caricatures à partir de la base de données ROOM
     * @return listCaricatureData
     */
    public LiveData<List<CaricatureEntity>> getRoomCaricature(){
        // Same LiveData object on every call.
        return listCaricatureData;
    }

}
