/*
 * Holds the LiveData of stored front pages from TitrologueRepository, built once from the
 * Application and returned unchanged by getListLiveData.
 */
package com.caldania.abidjan.ui.titrologie;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.TitrologueRepository;
import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;

import java.util.List;

public class TitrologieViewModel extends AndroidViewModel {
    private TitrologueRepository repo;
    private LiveData<List<TitrologueEntity>> listLiveData;

    public TitrologieViewModel(@NonNull Application application) {
        super(application);
        repo = new TitrologueRepository(application);
        // Fetched once here, so every recreated fragment view observes this same LiveData.
        listLiveData = repo.getRoomTitrologue();
    }

    public LiveData<List<TitrologueEntity>> getListLiveData() {
        return listLiveData;
    }
}
