/*
 * Persists and reads `evenement` rows through Room. The constructor builds an insert, a delete and
 * an update adapter over the shared database. Each write method runs one adapter in its own
 * transaction and commits only if the adapter returns normally. Both findAll variants hand back a
 * LiveData over a pooled query that Room's invalidation tracker reruns after writes to the table,
 * mapping the eleven columns into EvenementEntity objects. One variant keeps only rows with a
 * given typevent; the other returns every row.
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

import com.caldania.abidjan.roomDatabase.entity.EvenementEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EvenementDao_Impl implements EvenementDao {
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR REPLACE: when the new row clashes with a stored one on a unique key,
   * SQLite removes the old row and stores the new one, so save also overwrites.
   */
  private final EntityInsertionAdapter<EvenementEntity> __insertionAdapterOfEvenementEntity;

  /**
   * Deletes by id alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<EvenementEntity> __deletionAdapterOfEvenementEntity;

  /**
   * UPDATE OR ABORT means a constraint violation throws out of handle, so update skips
   * setTransactionSuccessful and its transaction is rolled back.
   */
  private final EntityDeletionOrUpdateAdapter<EvenementEntity> __updateAdapterOfEvenementEntity;

  public EvenementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvenementEntity = new EntityInsertionAdapter<EvenementEntity>(__db) {
      @Override
      public String createQuery() {
        // The eleven names here fix the bind positions below. A column added to the entity has to
        // be added to this list, the placeholders and bind together, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `evenement` (`id`,`eventId`,`event`,`dateDebut`,`dateFin`,`heureFin`,`heureDebut`,`typevent`,`affiche`,`localisationname`,`tickets`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EvenementEntity value) {
        // id is always bound as a number; the ten text fields after it may each be null and are
        // then bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getDateDebut() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateDebut());
        }
        if (value.getDateFin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateFin());
        }
        // Position 6 is heureFin and 7 is heureDebut, the same order as the column list, where the
        // end time comes before the start time.
        if (value.getHeureFin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeureFin());
        }
        if (value.getHeureDebut() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeureDebut());
        }
        // Position 8 is typevent, the value that findAll(String) matches against.
        if (value.getTypevent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypevent());
        }
        if (value.getAffiche() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAffiche());
        }
        if (value.getLocalisationname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalisationname());
        }
        if (value.getTickets() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTickets());
        }
      }
    };
    this.__deletionAdapterOfEvenementEntity = new EntityDeletionOrUpdateAdapter<EvenementEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `evenement` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EvenementEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEvenementEntity = new EntityDeletionOrUpdateAdapter<EvenementEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `evenement` SET `id` = ?,`eventId` = ?,`event` = ?,`dateDebut` = ?,`dateFin` = ?,`heureFin` = ?,`heureDebut` = ?,`typevent` = ?,`affiche` = ?,`localisationname` = ?,`tickets` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EvenementEntity value) {
        // Position 1 sets id to its own value; the id that locates the row is bound again at
        // position 12.
        stmt.bindLong(1, value.getId());
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getDateDebut() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateDebut());
        }
        if (value.getDateFin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateFin());
        }
        if (value.getHeureFin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeureFin());
        }
        if (value.getHeureDebut() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeureDebut());
        }
        if (value.getTypevent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypevent());
        }
        if (value.getAffiche() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAffiche());
        }
        if (value.getLocalisationname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalisationname());
        }
        if (value.getTickets() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTickets());
        }
        // The WHERE id comes from the same entity, so an id with no stored row updates nothing and
        // raises no error.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public void saveAll(final List<EvenementEntity> users) {
    // Room throws here if the call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if the third of five inserts throws, the first two
      // are rolled back as well, and an empty list commits without writing anything.
      __insertionAdapterOfEvenementEntity.insert(users);
      // Reached only after every insert returned; endTransaction in the finally block commits if
      // this was set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final EvenementEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit rule as saveAll for a single entity; a clash on a unique key replaces the
      // stored row.
      __insertionAdapterOfEvenementEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EvenementEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted; the count is dropped, so deleting an entity
      // with no stored row is silent.
      __deletionAdapterOfEvenementEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EvenementEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is dropped as well, so an unknown id goes unnoticed.
      __updateAdapterOfEvenementEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<EvenementEntity>> findAll(final String typevent) {
    // Equality filter, highest id first: if rows with ids 2, 9 and 4 share the given typevent,
    // they come back as 9, 4, 2.
    final String _sql = "SELECT * FROM evenement WHERE typevent= ? ORDER BY id DESC";
    // The pooled query has one argument slot, bound once here and reused by every rerun of the
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null typevent is bound as SQL NULL, and typevent = NULL is never true in SQL, so that call
    // yields an empty list, even for rows whose typevent is null.
    if (typevent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typevent);
    }
    // Only `evenement` is watched: after save, saveAll, delete or update writes to it, active
    // observers receive a freshly built list; false means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"evenement"}, false, new Callable<List<EvenementEntity>>() {
      @Override
      public List<EvenementEntity> call() throws Exception {
        // Runs on Room's query executor each time the LiveData refreshes, not on the thread that
        // called findAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column makes
          // getColumnIndexOrThrow throw before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfHeureFin = CursorUtil.getColumnIndexOrThrow(_cursor, "heureFin");
          final int _cursorIndexOfHeureDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "heureDebut");
          final int _cursorIndexOfTypevent = CursorUtil.getColumnIndexOrThrow(_cursor, "typevent");
          final int _cursorIndexOfAffiche = CursorUtil.getColumnIndexOrThrow(_cursor, "affiche");
          final int _cursorIndexOfLocalisationname = CursorUtil.getColumnIndexOrThrow(_cursor, "localisationname");
          final int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
          // Sized to the row count so the list never grows in the loop; zero rows give an empty
          // list.
          final List<EvenementEntity> _result = new ArrayList<EvenementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EvenementEntity _item;
            final int _tmpId;
            // id is read as an int, matching the int the entity constructor takes.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventId;
            // Each text column is checked for NULL before reading, so missing values come back as
            // null fields, the reverse of the bind step.
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            final String _tmpDateDebut;
            if (_cursor.isNull(_cursorIndexOfDateDebut)) {
              _tmpDateDebut = null;
            } else {
              _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            }
            final String _tmpDateFin;
            if (_cursor.isNull(_cursorIndexOfDateFin)) {
              _tmpDateFin = null;
            } else {
              _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            }
            final String _tmpHeureFin;
            if (_cursor.isNull(_cursorIndexOfHeureFin)) {
              _tmpHeureFin = null;
            } else {
              _tmpHeureFin = _cursor.getString(_cursorIndexOfHeureFin);
            }
            final String _tmpHeureDebut;
            if (_cursor.isNull(_cursorIndexOfHeureDebut)) {
              _tmpHeureDebut = null;
            } else {
              _tmpHeureDebut = _cursor.getString(_cursorIndexOfHeureDebut);
            }
            final String _tmpTypevent;
            if (_cursor.isNull(_cursorIndexOfTypevent)) {
              _tmpTypevent = null;
            } else {
              _tmpTypevent = _cursor.getString(_cursorIndexOfTypevent);
            }
            final String _tmpAffiche;
            if (_cursor.isNull(_cursorIndexOfAffiche)) {
              _tmpAffiche = null;
            } else {
              _tmpAffiche = _cursor.getString(_cursorIndexOfAffiche);
            }
            final String _tmpLocalisationname;
            if (_cursor.isNull(_cursorIndexOfLocalisationname)) {
              _tmpLocalisationname = null;
            } else {
              _tmpLocalisationname = _cursor.getString(_cursorIndexOfLocalisationname);
            }
            final String _tmpTickets;
            if (_cursor.isNull(_cursorIndexOfTickets)) {
              _tmpTickets = null;
            } else {
              _tmpTickets = _cursor.getString(_cursorIndexOfTickets);
            }
            // Arguments follow the insert's column order, with heureFin before heureDebut; since
            // all ten after id are strings, a swap here would compile and mix up fields.
            _item = new EvenementEntity(_tmpId,_tmpEventId,_tmpEvent,_tmpDateDebut,_tmpDateFin,_tmpHeureFin,_tmpHeureDebut,_tmpTypevent,_tmpAffiche,_tmpLocalisationname,_tmpTickets);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query returns to Room's pool only when this callable is finalized, since
        // every rerun needs it with its binding intact.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EvenementEntity>> findAll() {
    // Same mapping as the filtered variant, but without a WHERE clause or arguments.
    final String _sql = "SELECT * FROM evenement ORDER BY id DESC";
    // No argument slots, so nothing is bound before the LiveData is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same table, so any write to `evenement` refreshes this list too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"evenement"}, false, new Callable<List<EvenementEntity>>() {
      @Override
      public List<EvenementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups and row mapping match findAll(String); a change to one has to be copied
          // to the other.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfDateDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDebut");
          final int _cursorIndexOfDateFin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFin");
          final int _cursorIndexOfHeureFin = CursorUtil.getColumnIndexOrThrow(_cursor, "heureFin");
          final int _cursorIndexOfHeureDebut = CursorUtil.getColumnIndexOrThrow(_cursor, "heureDebut");
          final int _cursorIndexOfTypevent = CursorUtil.getColumnIndexOrThrow(_cursor, "typevent");
          final int _cursorIndexOfAffiche = CursorUtil.getColumnIndexOrThrow(_cursor, "affiche");
          final int _cursorIndexOfLocalisationname = CursorUtil.getColumnIndexOrThrow(_cursor, "localisationname");
          final int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
          // An empty table gives an empty list rather than null.
          final List<EvenementEntity> _result = new ArrayList<EvenementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EvenementEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            final String _tmpDateDebut;
            if (_cursor.isNull(_cursorIndexOfDateDebut)) {
              _tmpDateDebut = null;
            } else {
              _tmpDateDebut = _cursor.getString(_cursorIndexOfDateDebut);
            }
            final String _tmpDateFin;
            if (_cursor.isNull(_cursorIndexOfDateFin)) {
              _tmpDateFin = null;
            } else {
              _tmpDateFin = _cursor.getString(_cursorIndexOfDateFin);
            }
            final String _tmpHeureFin;
            if (_cursor.isNull(_cursorIndexOfHeureFin)) {
              _tmpHeureFin = null;
            } else {
              _tmpHeureFin = _cursor.getString(_cursorIndexOfHeureFin);
            }
            final String _tmpHeureDebut;
            if (_cursor.isNull(_cursorIndexOfHeureDebut)) {
              _tmpHeureDebut = null;
            } else {
              _tmpHeureDebut = _cursor.getString(_cursorIndexOfHeureDebut);
            }
            final String _tmpTypevent;
            if (_cursor.isNull(_cursorIndexOfTypevent)) {
              _tmpTypevent = null;
            } else {
              _tmpTypevent = _cursor.getString(_cursorIndexOfTypevent);
            }
            final String _tmpAffiche;
            if (_cursor.isNull(_cursorIndexOfAffiche)) {
              _tmpAffiche = null;
            } else {
              _tmpAffiche = _cursor.getString(_cursorIndexOfAffiche);
            }
            final String _tmpLocalisationname;
            if (_cursor.isNull(_cursorIndexOfLocalisationname)) {
              _tmpLocalisationname = null;
            } else {
              _tmpLocalisationname = _cursor.getString(_cursorIndexOfLocalisationname);
            }
            final String _tmpTickets;
            if (_cursor.isNull(_cursorIndexOfTickets)) {
              _tmpTickets = null;
            } else {
              _tmpTickets = _cursor.getString(_cursorIndexOfTickets);
            }
            // Same constructor order as above, with heureFin ahead of heureDebut.
            _item = new EvenementEntity(_tmpId,_tmpEventId,_tmpEvent,_tmpDateDebut,_tmpDateFin,_tmpHeureFin,_tmpHeureDebut,_tmpTypevent,_tmpAffiche,_tmpLocalisationname,_tmpTickets);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed row still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalization, as every rerun reuses this query.
        _statement.release();
      }
    });
  }
}
