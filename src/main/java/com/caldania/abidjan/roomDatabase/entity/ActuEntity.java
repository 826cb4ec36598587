/*
 * Defines a row of the actualite table with seven fields. It has getters but no setters, so Room
 * builds it through the constructor. Because it is Serializable, AlauneEntity, which embeds it,
 * can be serialized too.
 */
package com.caldania.abidjan.roomDatabase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One stored article of a category list; type holds the category code.
 */
@Entity(tableName = "actualite")
public class ActuEntity implements Serializable {

    @PrimaryKey
    private int id;
    private String article;
    private String titre;
    private String dates;
    private String filename;
    private String url;
    private String type;

    /**
     * The parameter names match the field names, which lets Room map each column onto this
     * constructor.
     */
    public ActuEntity(int id, String article, String titre, String dates, String filename, String url, String type) {
        this.id = id;
        this.article = article;
        this.titre = titre;
        this.dates = dates;
        this.filename = filename;
        this.url = url;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getArticle() {
        return article;
    }

    public String getTitre() {
        return titre;
    }

    public String getDates() {
        return dates;
    }

    public String getFilename() {
        return filename;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
