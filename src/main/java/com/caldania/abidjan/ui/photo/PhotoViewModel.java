/*
 * Keeps a single LiveData list of GalerieEntity from GalerieRepository for the owning fragment. It
 * is loaded once in the constructor and returned unchanged by getListLiveData.
 */
package com.caldania.abidjan.ui.photo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.GalerieRepository;
import com.caldania.abidjan.roomDatabase.entity.GalerieEntity;

import java.util.List;

public class PhotoViewModel extends AndroidViewModel {

    private GalerieRepository repo;
    private LiveData<List<GalerieEntity>> listLiveData;

    /**
     * Uses the Application-only constructor form that the default factory calls to create
     * AndroidViewModel subclasses.
     */
    public PhotoViewModel(@NonNull Application app) {
        super(app);
        repo = new GalerieRepository(app);
        listLiveData = repo.getRoomGalerie();

    }


    public LiveData<List<GalerieEntity>> getListLiveData() {
        return listLiveData;
    }
}
