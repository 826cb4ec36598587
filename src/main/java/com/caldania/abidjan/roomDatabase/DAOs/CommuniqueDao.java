/*
 * Declares the reads and writes on communique, which Room implements against that table.
 */
package com.caldania.abidjan.roomDatabase.DAOs;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity;

import java.util.List;

/**
 * Room interface for `communique`. Inserts replace rows with the same id; findAll lists newest first.
 */
@Dao
public interface CommuniqueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(List<CommuniqueEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(CommuniqueEntity entity);

    /**
     * Matches the row by primary key only; the entity's other fields are ignored.
     */
    @Delete
    void delete(CommuniqueEntity entity);

    /**
     * Changes the row with the entity's primary key; if none exists, nothing is written.
     */
    @Update
    void update(CommuniqueEntity entity);

    @Query("SELECT * FROM communique ORDER BY id DESC")
    LiveData<List<CommuniqueEntity>> findAll();
}
