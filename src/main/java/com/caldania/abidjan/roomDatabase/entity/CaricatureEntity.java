/*
 * Defines a row of the caricature table, filled only through its five-argument constructor and
 * read back through getters.
 */
package com.caldania.abidjan.roomDatabase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored caricature with its source name and logo.
 */
@Entity(tableName = "caricature")
public class CaricatureEntity {

    /**
     * The key is taken as given, with no auto-generation.
     */
    @PrimaryKey
    private int id;
    /**
     * The column names keep their underscores exactly as the fields spell them.
     */
    private String image_url;
    private String auteur;
    private String source_name;
    private String source_logo;

    /**
     * Room matches these parameter names to the fields when it rebuilds a row.
     */
    public CaricatureEntity(int id, String image_url, String auteur, String source_name, String source_logo) {
        this.id = id;
        this.image_url = image_url;
        this.auteur = auteur;
        this.source_name = source_name;
        this.source_logo = source_logo;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getAutheur() {
        return auteur;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getSource_logo() {
        return source_logo;
    }
}
