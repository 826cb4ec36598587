/*
 * Opens a full-screen slider for one photo gallery: it reads the gallery id and title from the
 * launching intent, loads that gallery's photos from the Room database, and hands their full image
 * addresses to the slider base class.
 */
package com.caldania.abidjan.activity;

import android.os.Bundle;

import com.caldania.abidjan.Utils.Link;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.roomDatabase.entity.GaleriePhotoEntity;
import com.zeuskartik.mediaslider.MediaSliderActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderActivity extends MediaSliderActivity {

    private ActualiteDatabase galeriephotoDb;
    private int galerieId;
    private String galerieTitle;

    private List<GaleriePhotoEntity> photoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Initialisation de la base de données
        galeriephotoDb = ActualiteDatabase.getInstance(ImageSliderActivity.this);
        // Without the extra, galerieId is 0 and the lookup uses that id.
        galerieId = getIntent().getIntExtra("galerie", 0);
        galerieTitle = getIntent().getStringExtra("galerieTitle");

        photoList = galeriephotoDb.galeriePhotoDao().findAllByGalerie(galerieId);

        ArrayList<String> imagesSliderName = new ArrayList<>();
        for (GaleriePhotoEntity photo : photoList){
            // Each stored image name is appended to the photo folder base, keeping the order the
            // query returned.
            imagesSliderName.add(Link.GALLERIE_PHOTO_URL+photo.getImage());
        }

        loadMediaSliderView(imagesSliderName, "image",true,
                true,false, galerieTitle, "#000000",
                null, 0);
    }
}
