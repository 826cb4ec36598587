/*
 * Fetches flash alerts from the API and caches them in the Room database for the UI to observe.
 * The callback builds a FlashEntity from each alert, joining its hour and minute into one time
 * string, and saves it inside a Completable on the io scheduler. getRoomFlash returns the LiveData
 * created once in the constructor, which updates after rows are written.
 */
package com.caldania.abidjan.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.model.Flash;
import com.caldania.abidjan.network.ApiClient;
import com.caldania.abidjan.network.ApiInterface;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.roomDatabase.entity.FlashEntity;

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

public class FlashRepository {

    private ActualiteDatabase flashDb;
    private Application application;
    private LiveData<List<FlashEntity>> listLiveData;
    /**
     * Reused for every alert saved; after a fetch it holds the last alert written, and overlapping
     * fetches write to it from their own io threads.
     */
    private FlashEntity monFlash;

    public FlashRepository(Application application) {
        this.application = application;
        flashDb = ActualiteDatabase.getInstance(this.application);
        // Query created once and shared by every caller of getRoomFlash.
        listLiveData = flashDb.flashDao().findAll();
    }


    /**
     * Returns at once; new alerts reach observers only through the database LiveData.
     */
    public void getFlashList(){

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<Flash>> call = apiInterface.getFlash();
        call.enqueue(new Callback<List<Flash>>() {
            @Override
            public void onResponse(Call<List<Flash>> call, Response<List<Flash>> response) {

                // Wrapped so the writes run on the io thread rather than the main thread where
                // Retrofit delivers onResponse.
                Completable completable = Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {

                        // A null body, as on an HTTP error status, saves nothing but still ends in
                        // the success log.
                        if (response.body() != null) {

                            List<Flash> flashList = response.body();
                            int taille = flashList.size();
                            for (int i = 0; i < taille; i++) {


                                String alertContent = flashList.get(i).getAlerte();
                                String alertHour = flashList.get(i).getHeures();
                                String alertMinute = flashList.get(i).getMinutes();
                                int hot = flashList.get(i).getHot();
                                int archive = flashList.get(i).getArchive();
                                String timestamp = flashList.get(i).getDate();
                                String cat = flashList.get(i).getCatname();
                                int alertId = flashList.get(i).getId();


                                // The time is the two strings joined with a colon and no padding,
                                // so hour "9" and minute "05" give "9:05".
                                monFlash = new FlashEntity(alertId, alertContent, alertHour + ":" + alertMinute, cat, timestamp,archive,hot, 1);
                                flashDb.flashDao().save(monFlash);

                            }

                        }
                    }
                });

                // The save loop runs on an io thread; only the logs return to the main thread.
                completable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            // The Disposable is discarded, so the insert cannot be cancelled.
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                Log.e("Insert OK", "Flash inserted");
                            }

                            // The first exception stops the loop; later alerts are not saved.
                            @Override
                            public void onError(Throwable e) {
                                Log.e("Erreur", e.getMessage());
                            }
                        });
            }

            // Transport failure is only logged and leaves the cache unchanged.
            @Override
            public void onFailure(Call<List<Flash>> call, Throwable t) {
                Log.e("ContentValues", t.toString());
            }
        });


    }

    /**
     * Recuperation des listes des flashinfos à partir de la base de données ROOM
     * @return listLiveData
     */
    public LiveData<List<FlashEntity>> getRoomFlash(){
        return listLiveData;
    }



}
