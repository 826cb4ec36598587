/*
 * Keeps the ActuEntity LiveData for the "art" category, fetched once from an ActualiteRepository
 * at construction and returned unchanged to every caller.
 */
package com.caldania.abidjan.ui.art_culture;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.ActualiteRepository;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;

import java.util.List;

public class ArtCultureViewModel extends AndroidViewModel {
    private ActualiteRepository repo;
    private String cat;
    private LiveData<List<ActuEntity>> listLiveData;
    public ArtCultureViewModel(@NonNull Application application) {
        super(application);
        // Hard-coded category passed to the repository; the fragment keeps its own copy of the
        // same value.
        this.cat="art";
        repo = new ActualiteRepository(application,cat);
        listLiveData = repo.getRoomActualite();

    }
    public LiveData<List<ActuEntity>> getListLiveData(){return listLiveData;}
}
