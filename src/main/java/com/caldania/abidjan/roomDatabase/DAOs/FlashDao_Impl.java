/*
 * Keeps flash rows in one RoomDatabase through three adapters built in the constructor: one for
 * INSERT OR REPLACE, one for DELETE by id and one for UPDATE by id. saveAll, save, delete and
 * update each wrap one adapter call in a transaction that commits only if the call returns
 * normally. findAll hands the invalidation tracker a callable that maps rows back to FlashEntity
 * and reruns whenever the flash table changes while the LiveData is observed.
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

import com.caldania.abidjan.roomDatabase.entity.FlashEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to the flash table. Each write runs in its own transaction, and findAll returns LiveData
 * that follows the table, newest first.
 */
public final class FlashDao_Impl implements FlashDao {
  private final RoomDatabase __db;

  /**
   * Used by both save and saveAll; a row whose id already exists is replaced.
   */
  private final EntityInsertionAdapter<FlashEntity> __insertionAdapterOfFlashEntity;

  /**
   * Binds only the id, so delete needs just a matching id, not matching content.
   */
  private final EntityDeletionOrUpdateAdapter<FlashEntity> __deletionAdapterOfFlashEntity;

  /**
   * Binds every column and then the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<FlashEntity> __updateAdapterOfFlashEntity;

  public FlashDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlashEntity = new EntityInsertionAdapter<FlashEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight columns in this order fix the bind positions; archive, hot and viewType are
        // integers.
        return "INSERT OR REPLACE INTO `flash` (`id`,`alerte`,`heures`,`catname`,`date`,`archive`,`hot`,`viewType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAlerte() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlerte());
        }
        if (value.getHeures() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeures());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCatname());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        // The three integer columns are bound with no null check, unlike the strings above.
        stmt.bindLong(6, value.getArchive());
        stmt.bindLong(7, value.getHot());
        stmt.bindLong(8, value.getViewType());
      }
    };
    this.__deletionAdapterOfFlashEntity = new EntityDeletionOrUpdateAdapter<FlashEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `flash` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFlashEntity = new EntityDeletionOrUpdateAdapter<FlashEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint failure; id is set to the same value it is
        // matched by, so it never changes here.
        return "UPDATE OR ABORT `flash` SET `id` = ?,`alerte` = ?,`heures` = ?,`catname` = ?,`date` = ?,`archive` = ?,`hot` = ?,`viewType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAlerte() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlerte());
        }
        if (value.getHeures() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeures());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCatname());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        stmt.bindLong(6, value.getArchive());
        stmt.bindLong(7, value.getHot());
        stmt.bindLong(8, value.getViewType());
        // Position 9 feeds the WHERE clause; an id with no row updates nothing and raises no
        // error.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void saveAll(final List<FlashEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing row rolls back every row of the
      // call; an empty list commits nothing.
      __insertionAdapterOfFlashEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final FlashEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlashEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FlashEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method does not pass on; a missing
      // id is not an error.
      __deletionAdapterOfFlashEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FlashEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is not returned, so a caller sees the same outcome for a
      // match and a miss.
      __updateAdapterOfFlashEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FlashEntity>> findAll() {
    // Rows come back highest id first: ids 10, 12, 11 arrive as 12, 11, 10.
    final String _sql = "SELECT * FROM flash ORDER BY id DESC";
    // The pooled query takes no arguments and stays held until finalize, as every rerun reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to flash trigger a rerun, which Room runs off the main thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"flash"}, false, new Callable<List<FlashEntity>>() {
      @Override
      public List<FlashEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAlerte = CursorUtil.getColumnIndexOrThrow(_cursor, "alerte");
          final int _cursorIndexOfHeures = CursorUtil.getColumnIndexOrThrow(_cursor, "heures");
          final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "catname");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final List<FlashEntity> _result = new ArrayList<FlashEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FlashEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAlerte;
            if (_cursor.isNull(_cursorIndexOfAlerte)) {
              _tmpAlerte = null;
            } else {
              _tmpAlerte = _cursor.getString(_cursorIndexOfAlerte);
            }
            final String _tmpHeures;
            if (_cursor.isNull(_cursorIndexOfHeures)) {
              _tmpHeures = null;
            } else {
              _tmpHeures = _cursor.getString(_cursorIndexOfHeures);
            }
            final String _tmpCatname;
            if (_cursor.isNull(_cursorIndexOfCatname)) {
              _tmpCatname = null;
            } else {
              _tmpCatname = _cursor.getString(_cursorIndexOfCatname);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpArchive;
            // The integer columns are read with no isNull check, unlike the strings above.
            _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final int _tmpViewType;
            _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
            // Argument order is the column order: id, alerte, heures, catname, date, archive, hot,
            // viewType.
            _item = new FlashEntity(_tmpId,_tmpAlerte,_tmpHeures,_tmpCatname,_tmpDate,_tmpArchive,_tmpHot,_tmpViewType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed read still frees the cursor.
          _cursor.close();
        }
      }

      // Releases the shared query once the callable is collected and no rerun can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
