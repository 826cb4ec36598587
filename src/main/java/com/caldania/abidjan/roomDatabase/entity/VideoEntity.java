/*
 * Describes one video as a Room row of table "video" and, being Serializable, as an object a
 * Bundle can carry, which VideoDetailsFragmentArgs relies on when it reads it back under
 * "videoArg". Only the constructor and getters are public, so Room builds rows through that
 * constructor, matching its parameter names to the fields.
 */
package com.caldania.abidjan.roomDatabase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One video, stored and also read straight from the API.
 */
@Entity(tableName = "video")
public class VideoEntity implements Serializable {

    @PrimaryKey
    private int id;
    private String titre;
    private String cat;
    private String dateposted;
    private String videoimage;
    private String videointegration;
    private String url;

    /**
     * Stores each argument as given, with no checks or copies.
     */
    public VideoEntity(int id, String titre, String cat, String dateposted, String videoimage, String videointegration, String url) {
        this.id = id;
        this.titre = titre;
        this.cat = cat;
        this.dateposted = dateposted;
        this.videoimage = videoimage;
        this.videointegration = videointegration;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getTitre() {
        return titre;
    }

    public String getCat() {
        return cat;
    }

    public String getDateposted() {
        return dateposted;
    }

    public String getVideoimage() {
        return videoimage;
    }

    public String getVideointegration() {
        return videointegration;
    }

    public String getUrl() {
        return url;
    }
}
