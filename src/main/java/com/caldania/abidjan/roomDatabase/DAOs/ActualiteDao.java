package com.caldania.abidjan.roomDatabase.DAOs;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caldania.abidjan.roomDatabase.entity.ActuEntity;
import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;

import java.util.List;

/**
 * Room interface for the category lists (`actualite`) and the headlines (`alaune`). Inserts
 * replace rows with the same key.
 */
@Dao
public interface ActualiteDao {

    @Query("SELECT * FROM actualite WHERE type = :category ORDER BY id DESC")
    LiveData<List<ActuEntity>> findAll(String category);

    @Query("SELECT * FROM alaune ORDER BY ids DESC")
    LiveData<List<AlauneEntity>> findAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(ActuEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAlaune(AlauneEntity entity);
}
