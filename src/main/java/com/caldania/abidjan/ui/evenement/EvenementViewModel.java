/*
 * Holds the events LiveData that EvenementRepository gives, with the repository built from the
 * Application rather than from a screen.
 */
package com.caldania.abidjan.ui.evenement;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.EvenementRepository;
import com.caldania.abidjan.roomDatabase.entity.EvenementEntity;

import java.util.List;

public class EvenementViewModel extends AndroidViewModel {
    private EvenementRepository repo;
    private LiveData<List<EvenementEntity>> listLiveData;

    public EvenementViewModel(@NonNull Application application) {
        super(application);
        repo = new EvenementRepository(application);
        // Fetched once here, so every recreated fragment view observes this same LiveData.
        listLiveData = repo.getRoomEvenement();
    }

    /**
     * Returns the same LiveData object on each call, never a new query.
     */
    public LiveData<List<EvenementEntity>> getListLiveData() {
        return listLiveData;
    }
}
