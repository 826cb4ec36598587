/*
 * Defines a row of the alaune table: an ids key plus every ActuEntity column embedded beside it.
 */
package com.caldania.abidjan.roomDatabase.entity;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One headline: the article's columns embedded under the key ids.
 */
@Entity(tableName = "alaune")
public class AlauneEntity implements Serializable {

    @PrimaryKey
    private int ids;
    /**
     * Embedding places article, titre and the other ActuEntity columns directly in alaune. The
     * field is public, so Room reads it without a getter.
     */
    @Embedded
    public ActuEntity alaune;

    public AlauneEntity(int ids, ActuEntity alaune) {
        this.ids = ids;
        this.alaune = alaune;
    }

    public int getIds() {
        return ids;
    }
}
