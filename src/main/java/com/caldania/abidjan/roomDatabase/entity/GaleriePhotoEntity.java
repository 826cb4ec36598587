/*
 * Defines a row of the galeriephoto table. It is created empty and then filled through setters,
 * which is how GaleriePhotoDao_Impl rebuilds rows.
 */
package com.caldania.abidjan.roomDatabase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored photo; galerie is the id of the gallery it belongs to.
 */
@Entity(tableName = "galeriephoto")
public class GaleriePhotoEntity {

    @PrimaryKey
    private int id;
    /**
     * findAllByGalerie filters on this column to return one gallery's photos.
     */
    private int galerie;
    private String image;

    /**
     * The only constructor, so every field starts at 0 or null until its setter runs.
     */
    public GaleriePhotoEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGalerie() {
        return galerie;
    }

    public void setGalerie(int galerie) {
        this.galerie = galerie;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
