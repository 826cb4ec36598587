/*
 * Fetches press releases from the business API client and caches them in the Room database for the
 * UI to observe. The response is already typed as CommuniqueEntity, but each item is copied into a
 * new entity holding only its id, title, URL and photo file name before saving. Saving runs inside
 * a Completable on the io scheduler; only the result log returns to the main thread.
 * getRoomCommunique returns the LiveData built once in the constructor.
 */
package com.caldania.abidjan.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.network.ApiClient;
import com.caldania.abidjan.network.ApiInterface;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity;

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

public class CommuniqueRepository {

    /**
     * Query on the press-release table, created once and shared with every caller of
     * getRoomCommunique.
     */
    private LiveData<List<CommuniqueEntity>> listLiveData;
    private ActualiteDatabase comDb;
    private Application application;

    public CommuniqueRepository(Application application) {
        this.application = application;
        comDb = ActualiteDatabase.getInstance(this.application);
        listLiveData = comDb.comDao().findAll();
    }


    /**
     * Returns at once; observers learn about new data only through the database LiveData.
     */
    public void getCommuniqueList(){

        // Uses getBusinessClient, a different client from the one the news and caricature
        // repositories use.
        ApiInterface apiInterface = ApiClient.getBusinessClient().create(ApiInterface.class);
        Call<List<CommuniqueEntity>> call = apiInterface.getCommuniques();
        call.enqueue(new Callback<List<CommuniqueEntity>>() {
            @Override
            public void onResponse(Call<List<CommuniqueEntity>> call, Response<List<CommuniqueEntity>> response) {

                Completable completable = Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {


                        // Null body (for example on an HTTP error status) means no rows are
                        // written, though onComplete still logs success.
                        if (response.body() != null) {

                            List<CommuniqueEntity> communiqueList = response.body();
                            int taille = communiqueList.size();

                            for (int i = 0; i < taille; i++) {

                                Integer communiqueId = communiqueList.get(i).getId();
                                String titreCommunique = communiqueList.get(i).getTitre();
                                String urlCommunique = communiqueList.get(i).getUrl();
                                String vignetteRaw = communiqueList.get(i).getPhotofilenane();
                                // Only these four fields are copied; anything else the server sent
                                // in the parsed entity is not passed on to the saved row.
                                CommuniqueEntity commun = new CommuniqueEntity(communiqueId, titreCommunique, urlCommunique, vignetteRaw);

                                comDb.comDao().save(commun);

                            }

                        }
                    }
                });

                // The save loop runs on an io thread; the logs run on the main thread.
                completable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            // The Disposable is not kept, so the insert cannot be cancelled.
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                Log.e("Insert OK", "Communiqué inserted");
                            }

                            // Reached on the first failing save; items after it are not stored.
                            @Override
                            public void onError(Throwable e) {
                                Log.e("Erreur", e.getMessage());
                            }
                        });
            }

            // Network failure is only logged and leaves the cache as it was.
            @Override
            public void onFailure(Call<List<CommuniqueEntity>> call, Throwable t) {
                Log.e("ContentValues", t.toString());
            }
        });


    }

    /**
     * Recuperation  de la liste des communiqués de presse à partir de la base de données ROOM
     * @return listLiveData
     */
    public LiveData<List<CommuniqueEntity>> getRoomCommunique(){
        return listLiveData;
    }

}
