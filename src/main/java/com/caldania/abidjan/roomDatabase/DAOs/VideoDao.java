package com.caldania.abidjan.roomDatabase.DAOs;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caldania.abidjan.roomDatabase.entity.VideoEntity;

import java.util.List;

/**
 * Room interface for `video`, newest first. Inserts replace rows with the same id.
 */
@Dao
public interface VideoDao {

    @Query("SELECT * FROM video ORDER BY id DESC")
    LiveData<List<VideoEntity>> findAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(VideoEntity entity);
}
