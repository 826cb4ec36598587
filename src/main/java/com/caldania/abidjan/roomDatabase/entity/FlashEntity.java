/*
 * Defines a row of the flash table with eight fields. It is set through its constructor, with
 * three int flags stored next to the text fields.
 */
package com.caldania.abidjan.roomDatabase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored flash alert; heures holds "hours:minutes".
 */
@Entity(tableName = "flash")
public class FlashEntity {

    /**
     * The key comes from the caller, so the same id always names the same alert.
     */
    @PrimaryKey
    private int id;
    private String alerte;
    private String heures;
    private String catname;
    private String date;
    /**
     * archive, hot and viewType are ints, so their columns hold numbers and never NULL.
     */
    private int archive;
    private int hot;
    private int viewType;

    /**
     * Room uses this constructor to rebuild rows, matching each parameter to its column by name.
     */
    public FlashEntity(int id, String alerte, String heures, String catname, String date, int archive, int hot, int viewType) {
        this.id = id;
        this.alerte = alerte;
        this.heures = heures;
        this.catname = catname;
        this.date = date;
        this.archive = archive;
        this.hot = hot;
        this.viewType = viewType;
    }

    public int getId() {
        return id;
    }

    public String getAlerte() {
        return alerte;
    }

    public String getHeures() {
        return heures;
    }

    public String getCatname() {
        return catname;
    }

    public String getDate() {
        return date;
    }

    public int getArchive() {
        return archive;
    }

    public int getHot() {
        return hot;
    }

    public int getViewType() {
        return viewType;
    }
}
