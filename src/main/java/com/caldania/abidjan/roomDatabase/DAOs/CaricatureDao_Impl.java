/*
 * Writes and reads the caricature table through one RoomDatabase: the constructor builds a single
 * insertion adapter, save wraps one insert in a transaction that commits only if the insert
 * returns, and findAll hands the invalidation tracker a callable that maps each row to a
 * CaricatureEntity and reruns whenever the table changes while observed.
 */
package com.caldania.abidjan.roomDatabase.DAOs;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldania.abidjan.roomDatabase.entity.CaricatureEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to the caricature table. Each save runs in its own transaction, and findAll returns
 * LiveData that follows the table, newest first.
 */
public final class CaricatureDao_Impl implements CaricatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CaricatureEntity> __insertionAdapterOfCaricatureEntity;

  public CaricatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaricatureEntity = new EntityInsertionAdapter<CaricatureEntity>(__db) {
      @Override
      public String createQuery() {
        // The author goes to a column named auteur while the getter is getAutheur; the five
        // columns bind to positions 1 to 5 in this order.
        return "INSERT OR REPLACE INTO `caricature` (`id`,`image_url`,`auteur`,`source_name`,`source_logo`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaricatureEntity value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, since bindString does not accept
        // null.
        if (value.getImage_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage_url());
        }
        if (value.getAutheur() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAutheur());
        }
        if (value.getSource_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource_name());
        }
        if (value.getSource_logo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSource_logo());
        }
      }
    };
  }

  @Override
  public void save(final CaricatureEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaricatureEntity.insert(entity);
      // Skipped when insert throws, so endTransaction in finally rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CaricatureEntity>> findAll() {
    final String _sql = "SELECT * FROM caricature ORDER BY id DESC";
    // The pooled query has no arguments and is kept until finalize, since every rerun of the
    // LiveData uses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to caricature trigger a rerun; rows come back highest id first, so ids 2, 9, 4
    // arrive as 9, 4, 2.
    return __db.getInvalidationTracker().createLiveData(new String[]{"caricature"}, false, new Callable<List<CaricatureEntity>>() {
      @Override
      public List<CaricatureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          // Looked up by name, so renaming the auteur column without updating this string throws
          // on the first query.
          final int _cursorIndexOfAuteur = CursorUtil.getColumnIndexOrThrow(_cursor, "auteur");
          final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
          final int _cursorIndexOfSourceLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "source_logo");
          final List<CaricatureEntity> _result = new ArrayList<CaricatureEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CaricatureEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage_url;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpAuteur;
            if (_cursor.isNull(_cursorIndexOfAuteur)) {
              _tmpAuteur = null;
            } else {
              _tmpAuteur = _cursor.getString(_cursorIndexOfAuteur);
            }
            final String _tmpSource_name;
            if (_cursor.isNull(_cursorIndexOfSourceName)) {
              _tmpSource_name = null;
            } else {
              _tmpSource_name = _cursor.getString(_cursorIndexOfSourceName);
            }
            final String _tmpSource_logo;
            if (_cursor.isNull(_cursorIndexOfSourceLogo)) {
              _tmpSource_logo = null;
            } else {
              _tmpSource_logo = _cursor.getString(_cursorIndexOfSourceLogo);
            }
            // Constructor order is id, image address, author, source name, source logo, matching
            // the column order.
            _item = new CaricatureEntity(_tmpId,_tmpImage_url,_tmpAuteur,_tmpSource_name,_tmpSource_logo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed row read still frees the cursor.
          _cursor.close();
        }
      }

      // Returns the query to the pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
