/*
 * Declares writes of FlashEntity objects, singly or as a list, and a findAll whose result arrives
 * as a LiveData list.
 */
package com.caldania.abidjan.roomDatabase.DAOs;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.roomDatabase.entity.FlashEntity;

import java.util.List;

public interface FlashDao {
    void saveAll(List<FlashEntity> users);

    void save(FlashEntity user);

    void delete(FlashEntity user);

    LiveData<List<FlashEntity>> findAll();

    void update(FlashEntity user);
}
