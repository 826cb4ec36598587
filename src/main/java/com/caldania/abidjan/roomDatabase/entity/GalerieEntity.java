/*
 * Defines a row of the galerie table. GalerieDao_Impl binds its getters into inserts and rebuilds
 * rows through its constructor.
 */
package com.caldania.abidjan.roomDatabase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One stored photo gallery.
 */
@Entity(tableName = "galerie")
public class GalerieEntity implements Serializable {

    /**
     * The key is not generated, so photos can refer to a gallery by this id.
     */
    @PrimaryKey
    private int id;
    private String ssnomdossier;
    private String ssphotodossier;
    private String catname;
    /**
     * An int, so it is bound and read without a null check.
     */
    private int count;

    /**
     * GalerieDao_Impl.findAll passes the columns in exactly this order.
     */
    public GalerieEntity(int id, String ssnomdossier, String ssphotodossier, String catname, int count) {
        this.id = id;
        this.ssnomdossier = ssnomdossier;
        this.ssphotodossier = ssphotodossier;
        this.catname = catname;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public String getSsnomdossier() {
        return ssnomdossier;
    }

    public String getSsphotodossier() {
        return ssphotodossier;
    }

    public String getCatname() {
        return catname;
    }

    public int getCount() {
        return count;
    }
}
