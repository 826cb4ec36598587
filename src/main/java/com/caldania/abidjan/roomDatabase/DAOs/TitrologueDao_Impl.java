/*
 * Persists TitrologueEntity rows in the titrologue table and exposes them as observable data,
 * implementing TitrologueDao over a RoomDatabase. The constructor prepares adapters for INSERT OR
 * REPLACE, DELETE by id and UPDATE by id, plus a reusable statement that empties the table. Each
 * write method runs one of these in its own transaction, which commits only when no exception is
 * thrown. findAll registers a re-runnable query with the invalidation tracker, so observers get a
 * fresh list ordered by ascending id after each change to the table. Parameter slots in the bind
 * methods follow the nine-column order of the SQL text.
 */
package com.caldania.abidjan.roomDatabase.DAOs;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TitrologueDao_Impl implements TitrologueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TitrologueEntity> __insertionAdapterOfTitrologueEntity;

  private final EntityDeletionOrUpdateAdapter<TitrologueEntity> __deletionAdapterOfTitrologueEntity;

  private final EntityDeletionOrUpdateAdapter<TitrologueEntity> __updateAdapterOfTitrologueEntity;

  /**
   * Compiled statement shared across deleteAll calls; every acquire must be paired with a release
   * so the statement goes back for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TitrologueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTitrologueEntity = new EntityInsertionAdapter<TitrologueEntity>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row, such as one with the same id, is replaced. Saving a list that repeats
        // stored ids therefore overwrites the earlier copies instead of failing.
        return "INSERT OR REPLACE INTO `titrologue` (`id`,`cat`,`image_url`,`tobuy_url`,`date_full`,`week_start_date_full`,`week_end_date_full`,`frequency`,`sourcename`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TitrologueEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getCat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCat());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url());
        }
        if (value.getTobuy_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTobuy_url());
        }
        if (value.getDate_full() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_full());
        }
        if (value.getWeek_start_date_full() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeek_start_date_full());
        }
        if (value.getWeek_end_date_full() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeek_end_date_full());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFrequency());
        }
        if (value.getSourcename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSourcename());
        }
      }
    };
    this.__deletionAdapterOfTitrologueEntity = new EntityDeletionOrUpdateAdapter<TitrologueEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `titrologue` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TitrologueEntity value) {
        // Only the id is bound, so deletion ignores the other fields; an unknown id deletes
        // nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTitrologueEntity = new EntityDeletionOrUpdateAdapter<TitrologueEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine SET values, then the id for WHERE. OR ABORT stops the statement
        // with an error on a constraint violation.
        return "UPDATE OR ABORT `titrologue` SET `id` = ?,`cat` = ?,`image_url` = ?,`tobuy_url` = ?,`date_full` = ?,`week_start_date_full` = ?,`week_end_date_full` = ?,`frequency` = ?,`sourcename` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TitrologueEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getCat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCat());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url());
        }
        if (value.getTobuy_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTobuy_url());
        }
        if (value.getDate_full() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_full());
        }
        if (value.getWeek_start_date_full() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeek_start_date_full());
        }
        if (value.getWeek_end_date_full() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeek_end_date_full());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFrequency());
        }
        if (value.getSourcename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSourcename());
        }
        // The WHERE id equals the SET id, so the row keeps its id. Example: an entity with id 3
        // rewrites row 3, and changes nothing if row 3 is absent.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM titrologue";
        return _query;
      }
    };
  }

  /**
   * The whole list goes in one transaction; if one insert throws, the rows already written from
   * this list are rolled back.
   */
  @Override
  public void saveAll(final List<TitrologueEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTitrologueEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity version of saveAll with the same commit-or-rollback behaviour.
   */
  @Override
  public void save(final TitrologueEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTitrologueEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with entity's id inside its own transaction.
   */
  @Override
  public void delete(final TitrologueEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTitrologueEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row with entity's id; an aborted statement leaves the transaction uncommitted.
   */
  @Override
  public void update(final TitrologueEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTitrologueEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row with one statement. The statement is acquired before the transaction begins
   * and released in finally after endTransaction, so it is returned whether the delete commits or
   * throws. Active findAll observers then receive an empty list.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData of all titrologue rows in ascending id order; the query runs in the Callable,
   * not here, and runs again after each reported change to titrologue.
   */
  @Override
  public LiveData<List<TitrologueEntity>> findAll() {
    final String _sql = "SELECT * FROM titrologue ORDER BY id ASC";
    // Zero bind arguments; the statement lives as long as the Callable and is released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"titrologue"}, false, new Callable<List<TitrologueEntity>>() {
      @Override
      public List<TitrologueEntity> call() throws Exception {
        // A fresh cursor for each run, closed in finally whatever happens while reading.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfTobuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tobuy_url");
          final int _cursorIndexOfDateFull = CursorUtil.getColumnIndexOrThrow(_cursor, "date_full");
          final int _cursorIndexOfWeekStartDateFull = CursorUtil.getColumnIndexOrThrow(_cursor, "week_start_date_full");
          final int _cursorIndexOfWeekEndDateFull = CursorUtil.getColumnIndexOrThrow(_cursor, "week_end_date_full");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfSourcename = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcename");
          // Presized to the row count; an empty table gives an empty list.
          final List<TitrologueEntity> _result = new ArrayList<TitrologueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TitrologueEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCat;
            _tmpCat = _cursor.getString(_cursorIndexOfCat);
            final String _tmpImage_url;
            _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpTobuy_url;
            _tmpTobuy_url = _cursor.getString(_cursorIndexOfTobuyUrl);
            final String _tmpDate_full;
            _tmpDate_full = _cursor.getString(_cursorIndexOfDateFull);
            final String _tmpWeek_start_date_full;
            _tmpWeek_start_date_full = _cursor.getString(_cursorIndexOfWeekStartDateFull);
            final String _tmpWeek_end_date_full;
            _tmpWeek_end_date_full = _cursor.getString(_cursorIndexOfWeekEndDateFull);
            final String _tmpFrequency;
            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            final String _tmpSourcename;
            _tmpSourcename = _cursor.getString(_cursorIndexOfSourcename);
            // Built through the nine-argument constructor, so the argument order here must match
            // that constructor's parameter order. Swapping two String arguments would still
            // compile and put values in the wrong fields.
            _item = new TitrologueEntity(_tmpId,_tmpCat,_tmpImage_url,_tmpTobuy_url,_tmpDate_full,_tmpWeek_start_date_full,_tmpWeek_end_date_full,_tmpFrequency,_tmpSourcename);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query statement only when the Callable is collected, after its last possible
      // re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
