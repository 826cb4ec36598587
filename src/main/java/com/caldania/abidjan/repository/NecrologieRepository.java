/*
 * Keeps the obituary records on the device in step with the server: a fetch enqueues a Retrofit
 * call on the business client, and each record in the reply is written to the shared Room database
 * on an IO thread. Screens read the records only through the LiveData obtained once in the
 * constructor, so they see what Room stores rather than the network reply itself. The fetch and
 * the read share only the database, so calling the fetch is what refreshes what observers see; the
 * fetch itself returns nothing.
 */
package com.caldania.abidjan.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.network.ApiClient;
import com.caldania.abidjan.network.ApiInterface;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;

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

public class NecrologieRepository {
    private ActualiteDatabase necroDb;
    /**
     * Created once from the DAO query and handed back by every call to getRoomNecrologie, so all
     * observers share the same query.
     */
    private LiveData<List<NecrologieEntity>> listLiveData;
    private Application application;

    public NecrologieRepository(Application application) {
            this.application = application;
            necroDb = ActualiteDatabase.getInstance(application);
            listLiveData = necroDb.necroDao().findAll();
    }

    /**
     * Returns at once; the outcome shows only in the log and, through Room, in listLiveData.
     */
    public void getNecrologieList() {
        ApiInterface apiService = ApiClient.getBusinessClient().create(ApiInterface.class);
        Call<List<NecrologieEntity>> call = apiService.getNecrologie();
        call.enqueue(new Callback<List<NecrologieEntity>>() {
            @Override
            public void onResponse(Call<List<NecrologieEntity>> call, Response<List<NecrologieEntity>> response) {
                // Retrofit delivers onResponse on the main thread, so the writes are wrapped in a
                // Completable and moved to an IO thread by subscribeOn; observeOn brings the log
                // calls back to the main thread.
                Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        // An HTTP error status leaves the body null, so nothing is written, yet
                        // the Completable still completes and logs the success message.
                        if (response.body() != null) {
                            List<NecrologieEntity> necrologieEntityList = response.body();
                            for (int i = 0; i < necrologieEntityList.size(); i++){
                                // Copies each parsed record into a new entity, passing its fields
                                // in constructor order; no rows are deleted first, so how a
                                // repeated id is stored depends on the DAO's save.
                                NecrologieEntity necrologieEntity = new NecrologieEntity(
                                        necrologieEntityList.get(i).getId(),
                                        necrologieEntityList.get(i).getSalutation(),
                                        necrologieEntityList.get(i).getNom(),
                                        necrologieEntityList.get(i).getPrenom(),
                                        necrologieEntityList.get(i).getNomjeunefille(),
                                        necrologieEntityList.get(i).getSurnom(),
                                        necrologieEntityList.get(i).getDeath_place(),
                                        necrologieEntityList.get(i).getDate_death_fr(),
                                        necrologieEntityList.get(i).getDate_death_en(),
                                        necrologieEntityList.get(i).getThumb_url(),
                                        necrologieEntityList.get(i).getSource(),
                                        necrologieEntityList.get(i).getProfession(),
                                        necrologieEntityList.get(i).getImage_url(),
                                        necrologieEntityList.get(i).getPe_expirationdate(),
                                        necrologieEntityList.get(i).getCommunique(),
                                        necrologieEntityList.get(i).getCeremonie(),
                                        necrologieEntityList.get(i).getMemoriam(),
                                        necrologieEntityList.get(i).getRemerciement()
                                );
                                // One save per item inside the same Action; an exception stops the
                                // loop, keeps the items already saved and is passed to onError.
                                necroDb.necroDao().save(necrologieEntity);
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
                                Log.e("Insert OK","Necrologie inserted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("Erreur", e.getMessage());
                            }
                        });



            }

            @Override
            public void onFailure(Call<List<NecrologieEntity>> call, Throwable t) {
                // Network or parse failures end here; only the log records them, and the stored
                // list stays as it was.
                Log.e("ContentValues",t.toString());

            }
        });


    }

    public LiveData<List<NecrologieEntity>> getRoomNecrologie(){
        return listLiveData;
    }
}
