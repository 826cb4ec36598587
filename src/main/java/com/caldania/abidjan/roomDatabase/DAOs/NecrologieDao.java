/*
 * Declares Room operations on the necrologie table. saveAll and save overwrite rows that share an
 * id. delete and update match rows by primary key. findAll returns a list that follows the table.
 */
package com.caldania.abidjan.roomDatabase.DAOs;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;

import java.util.List;

/**
 * Room interface for `necrologie`. Inserts replace rows with the same id; findAll lists newest first.
 */
@Dao
public interface NecrologieDao {

    /**
     * The whole list is inserted in one call. If two entries share an id, the later one replaces
     * the earlier.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(List<NecrologieEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(NecrologieEntity entity);

    /**
     * Only the entity's id is used to find the row to remove.
     */
    @Delete
    void delete(NecrologieEntity entity);

    /**
     * If no row has this id, nothing changes, whereas save would insert one.
     */
    @Update
    void update(NecrologieEntity entity);

    @Query("SELECT * FROM necrologie ORDER BY id DESC")
    LiveData<List<NecrologieEntity>> findAll();
}
