/*
 * Holds the CaricatureEntity LiveData obtained once from a CaricatureRepository when constructed,
 * so a recreated fragment view observes the same stream again.
 */
package com.caldania.abidjan.ui.caricature;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.CaricatureRepository;
import com.caldania.abidjan.roomDatabase.entity.CaricatureEntity;

import java.util.List;

public class CaricatureViewModel extends AndroidViewModel {
    private CaricatureRepository repo;
    private LiveData<List<CaricatureEntity>> listLiveData;

    public CaricatureViewModel(@NonNull Application application) {
        super(application);
        repo = new CaricatureRepository(application);
        listLiveData = repo.getRoomCaricature();

    }

    /**
     * Always returns that single instance without calling the repository again.
     */
    public LiveData<List<CaricatureEntity>> getListLiveData(){return listLiveData;}
}
