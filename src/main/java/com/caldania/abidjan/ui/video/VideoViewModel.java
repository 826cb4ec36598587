/*
 * Holds the video list for the screen across configuration changes. The constructor asks the
 * repository once for its LiveData, and every getter call returns that same instance.
 */
package com.caldania.abidjan.ui.video;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.VideoRepository;
import com.caldania.abidjan.roomDatabase.entity.VideoEntity;

import java.util.List;

public class VideoViewModel extends AndroidViewModel {

    private VideoRepository repo;
    private LiveData<List<VideoEntity>> listLiveData;

    public VideoViewModel(Application application) {
        super(application);
        repo=new VideoRepository(application);
        listLiveData=repo.getRoomVideo();
    }

    public LiveData<List<VideoEntity>> getListLiveData() {
        return listLiveData;
    }




}
