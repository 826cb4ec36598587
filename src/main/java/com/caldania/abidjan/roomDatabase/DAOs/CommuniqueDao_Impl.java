/*
 * Stores and reads `communique` rows through Room. The constructor builds an insert, a delete and
 * an update adapter over the shared database. Each write method runs one adapter inside its own
 * transaction and commits only if the adapter returns normally. findAll returns a LiveData that
 * reruns its query whenever Room's invalidation tracker sees the table change, then rebuilds a
 * list of CommuniqueEntity objects. The write methods block the calling thread.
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

import com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CommuniqueDao_Impl implements CommuniqueDao {
  private final RoomDatabase __db;

  /**
   * Writes all four columns with INSERT OR REPLACE, so saving an entity that clashes with a stored
   * row on a unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<CommuniqueEntity> __insertionAdapterOfCommuniqueEntity;

  private final EntityDeletionOrUpdateAdapter<CommuniqueEntity> __deletionAdapterOfCommuniqueEntity;

  /**
   * UPDATE OR ABORT means a constraint violation throws out of the adapter, so update never marks
   * its transaction successful and the transaction rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<CommuniqueEntity> __updateAdapterOfCommuniqueEntity;

  public CommuniqueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommuniqueEntity = new EntityInsertionAdapter<CommuniqueEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `communique` (`id`,`titre`,`url`,`photofilenane`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommuniqueEntity value) {
        // Bind positions follow the column list in the query: 1 is id, 2 is titre, 3 is url and 4
        // is photofilenane; changing one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getTitre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitre());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getPhotofilenane() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotofilenane());
        }
      }
    };
    this.__deletionAdapterOfCommuniqueEntity = new EntityDeletionOrUpdateAdapter<CommuniqueEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `communique` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommuniqueEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCommuniqueEntity = new EntityDeletionOrUpdateAdapter<CommuniqueEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `communique` SET `id` = ?,`titre` = ?,`url` = ?,`photofilenane` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommuniqueEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitre());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getPhotofilenane() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotofilenane());
        }
        // The WHERE id comes from the same entity, so the row changed is the one with that id, and
        // an id with no stored row changes nothing.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void saveAll(final List<CommuniqueEntity> users) {
    // Room throws here if the call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction: if the second of three inserts throws, the
      // first is rolled back too, and an empty list commits without writing.
      __insertionAdapterOfCommuniqueEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final CommuniqueEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommuniqueEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommuniqueEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so deleting an entity
      // with no stored row is silent.
      __deletionAdapterOfCommuniqueEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CommuniqueEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommuniqueEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CommuniqueEntity>> findAll() {
    // Highest id first: stored ids 3, 7 and 5 come back as 7, 5, 3.
    final String _sql = "SELECT * FROM communique ORDER BY id DESC";
    // A pooled query with no argument slots, reused by every rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the `communique` table is watched, so after a write to it, active observers get a
    // freshly built list; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"communique"}, false, new Callable<List<CommuniqueEntity>>() {
      @Override
      public List<CommuniqueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhotofilenane = CursorUtil.getColumnIndexOrThrow(_cursor, "photofilenane");
          final List<CommuniqueEntity> _result = new ArrayList<CommuniqueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommuniqueEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitre;
            if (_cursor.isNull(_cursorIndexOfTitre)) {
              _tmpTitre = null;
            } else {
              _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpPhotofilenane;
            if (_cursor.isNull(_cursorIndexOfPhotofilenane)) {
              _tmpPhotofilenane = null;
            } else {
              _tmpPhotofilenane = _cursor.getString(_cursorIndexOfPhotofilenane);
            }
            _item = new CommuniqueEntity(_tmpId,_tmpTitre,_tmpUrl,_tmpPhotofilenane);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room's pool only when this callable is finalized, because
        // every rerun needs it.
        _statement.release();
      }
    });
  }
}
