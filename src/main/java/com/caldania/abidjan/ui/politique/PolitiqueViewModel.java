/*
 * Supplies the LiveData list of ActuEntity for one category code, fetched once from
 * ActualiteRepository when the view model is built. The public constructor fixes the code to pol,
 * and subclasses pass their own code through the protected one.
 */
package com.caldania.abidjan.ui.politique;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caldania.abidjan.repository.ActualiteRepository;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;

import java.util.List;

public class PolitiqueViewModel extends AndroidViewModel {

    private ActualiteRepository repo;
    private LiveData<List<ActuEntity>> listLiveData;
    private String cat = "pol";

    public PolitiqueViewModel(@NonNull Application app) {
        // Delegating keeps a single construction path; the default factory can only call this
        // public Application constructor, so subclasses still need one of their own.
        this(app, "pol");
    }

    /**
     * For the view models of the other category pages, which list the articles of their own code.
     */
    protected PolitiqueViewModel(@NonNull Application app, String cat) {
        super(app);
        // Stored before the repository is created, so the field always matches the code the list
        // was loaded with.
        this.cat = cat;
        repo = new ActualiteRepository(app, cat);
        listLiveData = repo.getRoomActualite();
    }


    public LiveData<List<ActuEntity>> getListLiveData() {
        return listLiveData;
    }
}
