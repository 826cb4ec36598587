/*
 * Downloads the video list from the server and stores each entry in the shared Room database,
 * while screens watch the stored list through LiveData fetched once in the constructor.
 * getVideoList enqueues a Retrofit call on the default client; its callback hands the writes to an
 * RxJava Completable on an IO thread and logs the outcome back on the main thread. No rows are
 * cleared before saving, so entries missing from a later reply are not removed here.
 */
package com.caldania.abidjan.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.network.ApiClient;
import com.caldania.abidjan.network.ApiInterface;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.roomDatabase.entity.VideoEntity;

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

public class VideoRepository {
    private ActualiteDatabase videoDb;
    private LiveData<List<VideoEntity>> listLiveData;
    private Application application;

    public VideoRepository(Application application) {
        this.application = application;
        videoDb = ActualiteDatabase.getInstance(application);
        listLiveData = videoDb.videoDao().findAll();
    }

    /**
     * The caller gets nothing back and learns of new data only through the LiveData from
     * getRoomVideo.
     */
    public void getVideoList() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<List<VideoEntity>> call = apiService.getVideos();
        call.enqueue(new Callback<List<VideoEntity>>() {
            @Override
            public void onResponse(Call<List<VideoEntity>> call, Response<List<VideoEntity>> response) {
                Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        // A null body, as Retrofit gives for an error status, skips all writes but
                        // still ends in onComplete.
                        if (response.body() != null) {
                            List<VideoEntity> videoEntityList = response.body();

                            for (int i = 0; i < videoEntityList.size(); i++){
                                // The id is read into a local and passed on as received, without a
                                // check, as the first constructor argument.
                                Integer idVideo = videoEntityList.get(i).getId();

                                VideoEntity videoEntity = new VideoEntity(
                                        idVideo,
                                        videoEntityList.get(i).getTitre(),
                                        videoEntityList.get(i).getCat(),
                                        videoEntityList.get(i).getDateposted(),
                                        videoEntityList.get(i).getVideoimage(),
                                        videoEntityList.get(i).getVideointegration(),
                                        videoEntityList.get(i).getUrl()
                                );

                                // One row per item inside the IO-thread Action; an exception stops
                                // the loop, keeps earlier items saved and goes to onError.
                                videoDb.videoDao().save(videoEntity);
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
                                Log.e("Insert OK","Video inserted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("Erreur", e.getMessage());
                            }
                        });



            }

            @Override
            public void onFailure(Call<List<VideoEntity>> call, Throwable t) {
                // Only the log records a failed request; the stored videos and the LiveData stay
                // unchanged.
                Log.e("ContentValues",t.toString());

            }
        });


    }

    public LiveData<List<VideoEntity>> getRoomVideo(){
        return listLiveData;
    }
}
