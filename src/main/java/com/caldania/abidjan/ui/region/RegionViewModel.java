/*
 * Holds a single LiveData list of ActuEntity for the reg category, fetched once from
 * ActualiteRepository in the constructor and returned as that same object by getListLiveData.
 */
package com.caldania.abidjan.ui.region;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.ActualiteRepository;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;

import java.util.List;

public class RegionViewModel extends AndroidViewModel {

    private ActualiteRepository repo;
    private LiveData<List<ActuEntity>> listLiveData;
    /**
     * Field initializers run after super(app) and before the rest of the constructor body, so cat
     * is already reg when the repository is built.
     */
    private String cat = "reg";

    public RegionViewModel(@NonNull Application app) {
        super(app);
        repo = new ActualiteRepository(app, cat);
        listLiveData = repo.getRoomActualite();
    }


    public LiveData<List<ActuEntity>> getListLiveData() {
        return listLiveData;
    }
}
