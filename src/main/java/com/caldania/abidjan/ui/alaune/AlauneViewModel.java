/*
 * Holds the AlauneEntity LiveData taken once from an ActualiteRepository at construction, so every
 * fragment view observing it shares the same stream for as long as the view model lives.
 */
package com.caldania.abidjan.ui.alaune;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.ActualiteRepository;
import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;

import java.util.List;

public class AlauneViewModel extends AndroidViewModel {

    private ActualiteRepository repo;
    private LiveData<List<AlauneEntity>> listLiveData;

    public AlauneViewModel(@NonNull  Application application) {
        super(application);

        repo = new ActualiteRepository(application);
        listLiveData = repo.getRoomAlaune();

    }

    /**
     * Returns the same instance on every call.
     */
    public LiveData<List<AlauneEntity>> getListLiveData(){
        return listLiveData;
    }

}
