/*
 * Stores, replaces, updates and deletes necrologie rows and exposes the whole table as observable
 * data, implementing NecrologieDao over a RoomDatabase. The constructor builds three statement
 * adapters. Each adapter holds its SQL text and the mapping from NecrologieEntity getters to
 * numbered parameters. The four write methods each wrap one adapter call in its own transaction.
 * findAll instead registers a query with the database's invalidation tracker, whose Callable
 * re-reads the table into fresh entities whenever necrologie changes while the LiveData is
 * observed. Parameter order in the bind methods and the column names read in findAll must stay
 * aligned with the SQL column lists.
 */
package com.caldania.abidjan.roomDatabase.DAOs;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NecrologieDao_Impl implements NecrologieDao {
  /**
   * Database that every adapter and query is bound to; it also supplies the transaction calls and
   * the invalidation tracker used by findAll.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement writes all eighteen columns; save and saveAll both use it.
   */
  private final EntityInsertionAdapter<NecrologieEntity> __insertionAdapterOfNecrologieEntity;

  /**
   * Deletion adapter keyed on id, used only by delete.
   */
  private final EntityDeletionOrUpdateAdapter<NecrologieEntity> __deletionAdapterOfNecrologieEntity;

  /**
   * Update adapter that rewrites every column of the row matching the entity's id, used only by
   * update.
   */
  private final EntityDeletionOrUpdateAdapter<NecrologieEntity> __updateAdapterOfNecrologieEntity;

  public NecrologieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNecrologieEntity = new EntityInsertionAdapter<NecrologieEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint, such as an existing row with
        // the same id, is removed and the new row inserted. Saving an entity twice therefore
        // leaves one row holding the latest values rather than failing.
        return "INSERT OR REPLACE INTO `necrologie` (`id`,`salutation`,`nom`,`prenom`,`nomjeunefille`,`surnom`,`death_place`,`date_death_fr`,`date_death_en`,`thumb_url`,`source`,`profession`,`image_url`,`pe_expirationdate`,`communique`,`ceremonie`,`memoriam`,`remerciement`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NecrologieEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getSalutation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSalutation());
        }
        if (value.getNom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNom());
        }
        if (value.getPrenom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrenom());
        }
        if (value.getNomjeunefille() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomjeunefille());
        }
        if (value.getSurnom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSurnom());
        }
        if (value.getDeath_place() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeath_place());
        }
        if (value.getDate_death_fr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate_death_fr());
        }
        if (value.getDate_death_en() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate_death_en());
        }
        if (value.getThumb_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumb_url());
        }
        if (value.getSource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSource());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfession());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage_url());
        }
        if (value.getPe_expirationdate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPe_expirationdate());
        }
        if (value.getCommunique() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCommunique());
        }
        if (value.getCeremonie() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCeremonie());
        }
        if (value.getMemoriam() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMemoriam());
        }
        if (value.getRemerciement() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRemerciement());
        }
      }
    };
    this.__deletionAdapterOfNecrologieEntity = new EntityDeletionOrUpdateAdapter<NecrologieEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so deletion matches on id alone and the entity's other fields are
        // ignored. An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `necrologie` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NecrologieEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNecrologieEntity = new EntityDeletionOrUpdateAdapter<NecrologieEntity>(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders: eighteen SET values followed by the id in WHERE. OR ABORT makes a
        // constraint violation cancel this statement with an error instead of changing rows.
        return "UPDATE OR ABORT `necrologie` SET `id` = ?,`salutation` = ?,`nom` = ?,`prenom` = ?,`nomjeunefille` = ?,`surnom` = ?,`death_place` = ?,`date_death_fr` = ?,`date_death_en` = ?,`thumb_url` = ?,`source` = ?,`profession` = ?,`image_url` = ?,`pe_expirationdate` = ?,`communique` = ?,`ceremonie` = ?,`memoriam` = ?,`remerciement` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NecrologieEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getSalutation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSalutation());
        }
        if (value.getNom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNom());
        }
        if (value.getPrenom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrenom());
        }
        if (value.getNomjeunefille() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomjeunefille());
        }
        if (value.getSurnom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSurnom());
        }
        if (value.getDeath_place() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeath_place());
        }
        if (value.getDate_death_fr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate_death_fr());
        }
        if (value.getDate_death_en() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate_death_en());
        }
        if (value.getThumb_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumb_url());
        }
        if (value.getSource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSource());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfession());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage_url());
        }
        if (value.getPe_expirationdate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPe_expirationdate());
        }
        if (value.getCommunique() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCommunique());
        }
        if (value.getCeremonie() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCeremonie());
        }
        if (value.getMemoriam() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMemoriam());
        }
        if (value.getRemerciement() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRemerciement());
        }
        // The WHERE slot gets the same getId value as slot 1, so the row is found by its id and
        // its id stays unchanged. Example: an entity with id 7 rewrites only row 7; if no row 7
        // exists, nothing changes.
        stmt.bindLong(19, value.getId());
      }
    };
  }

  /**
   * All entities of the list are inserted inside one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already written
   * from the same list.
   */
  @Override
  public void saveAll(final List<NecrologieEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNecrologieEntity.insert(list);
      // Marks the transaction for commit; it is reached only when the insert returned without
      // throwing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure so the transaction is never left open; it commits only if
      // the line above ran and otherwise rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as saveAll for one entity; with the REPLACE rule it inserts a new row
   * or overwrites the conflicting one.
   */
  @Override
  public void save(final NecrologieEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNecrologieEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals entity's id, inside its own transaction.
   */
  @Override
  public void delete(final NecrologieEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNecrologieEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row with entity's id; a constraint failure aborts the statement and the
   * transaction rolls back.
   */
  @Override
  public void update(final NecrologieEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNecrologieEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData holding the whole necrologie table, highest id first. Nothing is queried
   * during this call. The Callable runs when the LiveData becomes active and again after the
   * invalidation tracker reports a write to necrologie, each run building a new list.
   */
  @Override
  public LiveData<List<NecrologieEntity>> findAll() {
    final String _sql = "SELECT * FROM necrologie ORDER BY id DESC";
    // The query takes 0 bind arguments and is kept for the Callable's lifetime, so every re-run
    // reuses it; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which table's changes trigger a re-query; false means
    // the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"necrologie"}, false, new Callable<List<NecrologieEntity>>() {
      @Override
      public List<NecrologieEntity> call() throws Exception {
        // Each run opens a new cursor and closes it in finally, even when reading a column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, not per row. getColumnIndexOrThrow
          // throws if the result lacks one of these columns, for example after a column is
          // renamed.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
          final int _cursorIndexOfNom = CursorUtil.getColumnIndexOrThrow(_cursor, "nom");
          final int _cursorIndexOfPrenom = CursorUtil.getColumnIndexOrThrow(_cursor, "prenom");
          final int _cursorIndexOfNomjeunefille = CursorUtil.getColumnIndexOrThrow(_cursor, "nomjeunefille");
          final int _cursorIndexOfSurnom = CursorUtil.getColumnIndexOrThrow(_cursor, "surnom");
          final int _cursorIndexOfDeathPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "death_place");
          final int _cursorIndexOfDateDeathFr = CursorUtil.getColumnIndexOrThrow(_cursor, "date_death_fr");
          final int _cursorIndexOfDateDeathEn = CursorUtil.getColumnIndexOrThrow(_cursor, "date_death_en");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPeExpirationdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pe_expirationdate");
          final int _cursorIndexOfCommunique = CursorUtil.getColumnIndexOrThrow(_cursor, "communique");
          final int _cursorIndexOfCeremonie = CursorUtil.getColumnIndexOrThrow(_cursor, "ceremonie");
          final int _cursorIndexOfMemoriam = CursorUtil.getColumnIndexOrThrow(_cursor, "memoriam");
          final int _cursorIndexOfRemerciement = CursorUtil.getColumnIndexOrThrow(_cursor, "remerciement");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<NecrologieEntity> _result = new ArrayList<NecrologieEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NecrologieEntity _item;
            // Each entity is built through the no-argument constructor and one setter per column.
            _item = new NecrologieEntity();
            final int _tmpId;
            // id is read with getInt though it was bound with bindLong; the value round-trips
            // unchanged only while ids stay within int range.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSalutation;
            // getString returns null for a NULL column, so string fields that bind stored as NULL
            // come back as null.
            _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
            _item.setSalutation(_tmpSalutation);
            final String _tmpNom;
            _tmpNom = _cursor.getString(_cursorIndexOfNom);
            _item.setNom(_tmpNom);
            final String _tmpPrenom;
            _tmpPrenom = _cursor.getString(_cursorIndexOfPrenom);
            _item.setPrenom(_tmpPrenom);
            final String _tmpNomjeunefille;
            _tmpNomjeunefille = _cursor.getString(_cursorIndexOfNomjeunefille);
            _item.setNomjeunefille(_tmpNomjeunefille);
            final String _tmpSurnom;
            _tmpSurnom = _cursor.getString(_cursorIndexOfSurnom);
            _item.setSurnom(_tmpSurnom);
            final String _tmpDeath_place;
            _tmpDeath_place = _cursor.getString(_cursorIndexOfDeathPlace);
            _item.setDeath_place(_tmpDeath_place);
            final String _tmpDate_death_fr;
            _tmpDate_death_fr = _cursor.getString(_cursorIndexOfDateDeathFr);
            _item.setDate_death_fr(_tmpDate_death_fr);
            final String _tmpDate_death_en;
            _tmpDate_death_en = _cursor.getString(_cursorIndexOfDateDeathEn);
            _item.setDate_death_en(_tmpDate_death_en);
            final String _tmpThumb_url;
            _tmpThumb_url = _cursor.getString(_cursorIndexOfThumbUrl);
            _item.setThumb_url(_tmpThumb_url);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            final String _tmpProfession;
            _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
            _item.setProfession(_tmpProfession);
            final String _tmpImage_url;
            _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImage_url(_tmpImage_url);
            final String _tmpPe_expirationdate;
            _tmpPe_expirationdate = _cursor.getString(_cursorIndexOfPeExpirationdate);
            _item.setPe_expirationdate(_tmpPe_expirationdate);
            final String _tmpCommunique;
            _tmpCommunique = _cursor.getString(_cursorIndexOfCommunique);
            _item.setCommunique(_tmpCommunique);
            final String _tmpCeremonie;
            _tmpCeremonie = _cursor.getString(_cursorIndexOfCeremonie);
            _item.setCeremonie(_tmpCeremonie);
            final String _tmpMemoriam;
            _tmpMemoriam = _cursor.getString(_cursorIndexOfMemoriam);
            _item.setMemoriam(_tmpMemoriam);
            final String _tmpRemerciement;
            _tmpRemerciement = _cursor.getString(_cursorIndexOfRemerciement);
            _item.setRemerciement(_tmpRemerciement);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the statement when the Callable is garbage-collected ties it to the LiveData
      // holding the Callable, since every re-run needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
