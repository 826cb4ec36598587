/*
 * Holds the CommuniqueEntity LiveData taken once from a CommuniqueRepository at construction and
 * shared by every fragment view that observes it while the view model lives.
 */
package com.caldania.abidjan.ui.communique;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.CommuniqueRepository;
import com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity;

import java.util.List;

public class CommuniqueViewModel extends AndroidViewModel {

    private CommuniqueRepository repo;
    private LiveData<List<CommuniqueEntity>> listLiveData;

    public CommuniqueViewModel(@NonNull  Application application) {
        super(application);

        repo = new CommuniqueRepository(application);
        listLiveData = repo.getRoomCommunique();

    }

    /**
     * Returns the same instance on each call, so re-observing after rotation does not call the
     * repository again.
     */
    public LiveData<List<CommuniqueEntity>> getListLiveData(){
        return listLiveData;
    }

}
