package com.caldania.abidjan.roomDatabase.DAOs;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caldania.abidjan.roomDatabase.entity.CaricatureEntity;

import java.util.List;

/**
 * Room interface for `caricature`, newest first. Inserts replace rows with the same id.
 */
@Dao
public interface CaricatureDao {

    @Query("SELECT * FROM caricature ORDER BY id DESC")
    LiveData<List<CaricatureEntity>> findAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(CaricatureEntity entity);
}
