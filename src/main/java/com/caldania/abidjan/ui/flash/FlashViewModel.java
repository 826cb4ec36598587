/*
 * Holds the flash alerts LiveData that FlashRepository gives, with the repository built from the
 * Application.
 */
package com.caldania.abidjan.ui.flash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.FlashRepository;
import com.caldania.abidjan.roomDatabase.entity.FlashEntity;

import java.util.List;

public class FlashViewModel extends AndroidViewModel {
    private FlashRepository repo;
    private LiveData<List<FlashEntity>> listLiveData;

    public FlashViewModel(@NonNull Application application) {
        super(application);
        repo = new FlashRepository(application);
        // Fetched once here, so every recreated fragment view observes this same LiveData.
        listLiveData = repo.getRoomFlash();
    }

    /**
     * Returns the one LiveData made in the constructor, never a new query.
     */
    public LiveData<List<FlashEntity>> getListLiveData() {
        return listLiveData;
    }
}
