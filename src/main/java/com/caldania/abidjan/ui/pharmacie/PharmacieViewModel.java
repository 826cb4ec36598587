/*
 * Exposes a fixed text as read-only LiveData; because the constructor calls setValue, an instance
 * has to be created on the main thread.
 */
package com.caldania.abidjan.ui.pharmacie;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PharmacieViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public PharmacieViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is pharmacie fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
