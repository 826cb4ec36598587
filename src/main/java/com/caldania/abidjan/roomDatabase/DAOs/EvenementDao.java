/*
 * Declares the event store: writes by entity, plus two LiveData lists, one of all events and one
 * narrowed to a single typevent.
 */
package com.caldania.abidjan.roomDatabase.DAOs;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.roomDatabase.entity.EvenementEntity;

import java.util.List;

public interface EvenementDao {
    void saveAll(List<EvenementEntity> users);

    void save(EvenementEntity user);

    void delete(EvenementEntity user);

    LiveData<List<EvenementEntity>> findAll();

    LiveData<List<EvenementEntity>> findAll(String typevent);

    void update(EvenementEntity user);
}
