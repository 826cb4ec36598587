/*
 * Declares the writes and the observable read for titrologue rows: REPLACE-on-conflict inserts of
 * one entity or a list, delete and update matched by entity key, a full-table delete, and a
 * LiveData list ordered by ascending id.
 */
package com.caldania.abidjan.roomDatabase.DAOs;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;

import java.util.List;

@Dao
public interface TitrologueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(List<TitrologueEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(TitrologueEntity entity);

    @Delete
    void delete(TitrologueEntity entity);

    @Update
    void update(TitrologueEntity entity);

    /**
     * Unlike delete, removes all rows regardless of key.
     */
    @Query("DELETE FROM titrologue")
    void deleteAll();

    @Query("SELECT * FROM titrologue ORDER BY id ASC")
    LiveData<List<TitrologueEntity>> findAll();

}
