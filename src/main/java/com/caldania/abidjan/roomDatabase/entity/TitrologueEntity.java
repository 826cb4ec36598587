/*
 * Describes one front page as a Room row of table "titrologue" and, being Serializable, as an
 * object a Bundle can carry, which is how TitrologieFragment hands a tapped title to its details
 * screen. All fields are private with getters and no setters, so Room fills a row through the
 * constructor, whose parameter names match the fields one for one.
 */
package com.caldania.abidjan.roomDatabase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One front page, stored and also read straight from the API. frequency "j" marks a daily title.
 */
@Entity(tableName = "titrologue")
public class TitrologueEntity implements Serializable {

    /**
     * The id alone identifies a row, so two front pages with the same id are the same row to Room.
     */
    @PrimaryKey
    private int id;
    private String cat;
    private String image_url;
    private String tobuy_url;
    private String date_full;
    private String week_start_date_full;
    private String week_end_date_full;
    private String frequency;
    private String sourcename;

    /**
     * Stores each argument as given, with no checks, so any of the strings may be null.
     */
    public TitrologueEntity(int id, String cat, String image_url, String tobuy_url, String date_full, String week_start_date_full, String week_end_date_full, String frequency, String sourcename) {
        this.id = id;
        this.cat = cat;
        this.image_url = image_url;
        this.tobuy_url = tobuy_url;
        this.date_full = date_full;
        this.week_start_date_full = week_start_date_full;
        this.week_end_date_full = week_end_date_full;
        this.frequency = frequency;
        this.sourcename = sourcename;
    }

    public int getId() {
        return id;
    }

    public String getCat() {
        return cat;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getTobuy_url() {
        return tobuy_url;
    }

    public String getDate_full() {
        return date_full;
    }

    public String getWeek_start_date_full() {
        return week_start_date_full;
    }

    public String getWeek_end_date_full() {
        return week_end_date_full;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getSourcename() {
        return sourcename;
    }
}
