package com.caldania.abidjan.roomDatabase.DAOs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caldania.abidjan.roomDatabase.entity.GaleriePhotoEntity;

import java.util.List;

/**
 * Room interface for `galeriephoto`. findAllByGalerie reads one gallery's photos at once, in id
 * order.
 */
@Dao
public interface GaleriePhotoDao {

    @Query("SELECT * FROM galeriephoto WHERE galerie = :galerie ORDER BY id ASC")
    List<GaleriePhotoEntity> findAllByGalerie(int galerie);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(GaleriePhotoEntity entity);
}
