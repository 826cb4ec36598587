package com.caldania.abidjan.roomDatabase.DAOs;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caldania.abidjan.roomDatabase.entity.GalerieEntity;

import java.util.List;

/**
 * Room interface for `galerie`, newest first. Inserts replace rows with the same id.
 */
@Dao
public interface GalerieDao {

    @Query("SELECT * FROM galerie ORDER BY id DESC")
    LiveData<List<GalerieEntity>> findAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(GalerieEntity entity);
}
