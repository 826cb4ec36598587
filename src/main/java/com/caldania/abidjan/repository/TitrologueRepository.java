/*
 * Refreshes the stored Titrologue records from the server and exposes them to screens as LiveData
 * read from Room. getTitrologieList enqueues a call on the default API client, and the reply is
 * written on an IO thread by first clearing the table and then saving each item; observers of the
 * LiveData built in the constructor then pick up the new rows. Unlike the obituary and video
 * repositories, each successful refresh replaces the whole set rather than adding to it.
 */
package com.caldania.abidjan.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.network.ApiClient;
import com.caldania.abidjan.network.ApiInterface;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;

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

public class TitrologueRepository {
    private ActualiteDatabase titrologueDb;
    /**
     * Obtained once in the constructor and returned as the same instance by getRoomTitrologue.
     */
    private LiveData<List<TitrologueEntity>> listLiveData;
    private Application application;

    public TitrologueRepository(Application application) {
        this.application = application;
        titrologueDb = ActualiteDatabase.getInstance(application);
        listLiveData = titrologueDb.titrologueDao().findAll();
    }

    /**
     * Returns immediately; the work happens in Retrofit's callback and then on an RxJava IO
     * thread.
     */
    public void getTitrologieList() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<List<TitrologueEntity>> call = apiService.getTitrologie();
        call.enqueue(new Callback<List<TitrologueEntity>>() {
            @Override
            public void onResponse(Call<List<TitrologueEntity>> call, Response<List<TitrologueEntity>> response) {
                Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {


                        // The delete sits inside the null check, so an error response keeps the
                        // old rows, while a good response carrying an empty list clears the table.
                        if (response.body() != null) {
                            // Replace the stored titles with the fresh list
                            titrologueDb.titrologueDao().deleteAll();
                            List<TitrologueEntity> titrologueEntityList = response.body();
                            for (int i = 0; i < titrologueEntityList.size(); i++){
                                // The delete and the saves are separate DAO calls, so an exception
                                // partway through leaves the table holding only the items saved
                                // before it.
                                TitrologueEntity titrologueEntity = new TitrologueEntity(
                                        titrologueEntityList.get(i).getId(),
                                        titrologueEntityList.get(i).getCat(),
                                        titrologueEntityList.get(i).getImage_url(),
                                        titrologueEntityList.get(i).getTobuy_url(),
                                        titrologueEntityList.get(i).getDate_full(),
                                        titrologueEntityList.get(i).getWeek_start_date_full(),
                                        titrologueEntityList.get(i).getWeek_end_date_full(),
                                        titrologueEntityList.get(i).getFrequency(),
                                        titrologueEntityList.get(i).getSourcename()
                                );
                                titrologueDb.titrologueDao().save(titrologueEntity);
                            }

                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                // Runs on the main thread because of observeOn, after the delete
                                // and every save have finished.
                                Log.e("Insert OK","Titrologue inserted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any exception from the delete or a save lands here and is only
                                // logged; nothing retries.
                                Log.e("Erreur", e.getMessage());
                            }
                        });



            }

            @Override
            public void onFailure(Call<List<TitrologueEntity>> call, Throwable t) {
                Log.e("ContentValues",t.toString());

            }
        });


    }

    /**
     * Reflects the table, not the last reply, so it also shows rows stored by earlier runs.
     */
    public LiveData<List<TitrologueEntity>> getRoomTitrologue(){
        return listLiveData;
    }
}
