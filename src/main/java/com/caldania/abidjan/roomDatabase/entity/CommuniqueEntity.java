/*
 * Defines a row of the communique table with four fields. It is set only through its constructor
 * and is Serializable.
 */
package com.caldania.abidjan.roomDatabase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One press release, stored and also read straight from the API.
 */
@Entity(tableName = "communique")
public class CommuniqueEntity implements Serializable {

    /**
     * The caller supplies the key; no auto-generation.
     */
    @PrimaryKey
    private int id;
    private String titre;
    private String url;
    /**
     * The column is named photofilenane, exactly as the field spells it.
     */
    private String photofilenane;

    /**
     * The only constructor, so Room builds rows through it by matching parameter names.
     */
    public CommuniqueEntity(int id, String titre, String url, String photofilenane) {
        this.id = id;
        this.titre = titre;
        this.url = url;
        this.photofilenane = photofilenane;
    }

    public int getId() {
        return id;
    }

    public String getTitre() {
        return titre;
    }

    public String getUrl() {
        return url;
    }

    public String getPhotofilenane() {
        return photofilenane;
    }
}
