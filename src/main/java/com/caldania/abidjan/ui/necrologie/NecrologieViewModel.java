/*
 * Holds one LiveData list of NecrologieEntity, taken from NecrologieRepository for the fragment
 * that owns this view model. It is fetched once, in the constructor, and every getListLiveData
 * call returns that same object.
 */
package com.caldania.abidjan.ui.necrologie;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.NecrologieRepository;
import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;

import java.util.List;

public class NecrologieViewModel extends AndroidViewModel {


    private NecrologieRepository repo;
    private LiveData<List<NecrologieEntity>> listLiveData;

    /**
     * The default ViewModelProviders factory builds AndroidViewModel subclasses through a public
     * constructor that takes only the Application, like this one.
     */
    public NecrologieViewModel(@NonNull Application app) {
        super(app);
        repo = new NecrologieRepository(app);
        listLiveData = repo.getRoomNecrologie();

    }


    public LiveData<List<NecrologieEntity>> getListLiveData() {
        return listLiveData;
    }
}
