/*
 * Implements GalerieDao on top of a RoomDatabase. The constructor builds one insertion adapter
 * that holds the INSERT OR REPLACE text and the mapping from fields to parameters, and save reuses
 * it inside its own transaction. findAll runs no query itself: it gives the invalidation tracker a
 * Callable that runs the SELECT and turns each cursor row into a GalerieEntity through its
 * five-argument constructor. The query object is taken once per findAll call and is released only
 * when that Callable is finalized, so it lives as long as the LiveData.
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

import com.caldania.abidjan.roomDatabase.entity.GalerieEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to the galerie table. Each save runs in its own transaction, and findAll returns LiveData
 * that follows the table, newest first.
 */
public final class GalerieDao_Impl implements GalerieDao {
  /**
   * Shared by the adapter, save and findAll, so every statement and transaction of this DAO runs
   * on the same database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GalerieEntity> __insertionAdapterOfGalerieEntity;

  public GalerieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter calls createQuery for the SQL and bind for each entity passed to insert, so save
    // only hands it the entity.
    this.__insertionAdapterOfGalerieEntity = new EntityInsertionAdapter<GalerieEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `galerie` (`id`,`ssnomdossier`,`ssphotodossier`,`catname`,`count`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GalerieEntity value) {
        // Parameter positions 1 to 5 must follow the column list in createQuery, so reordering one
        // means reordering the other. id and count are ints and are bound directly. Each String is
        // checked first because bindString rejects null, and a missing value is stored as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getSsnomdossier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSsnomdossier());
        }
        if (value.getSsphotodossier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSsphotodossier());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCatname());
        }
        stmt.bindLong(5, value.getCount());
      }
    };
  }

  @Override
  public void save(final GalerieEntity entity) {
    // Stops this blocking write from running in the context of a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGalerieEntity.insert(entity);
      // endTransaction commits only if this flag was set. If insert throws, this line is skipped
      // and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GalerieEntity>> findAll() {
    final String _sql = "SELECT * FROM galerie ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list is what triggers a re-run. For example, saving a row with id 7 marks galerie
    // as changed, and the LiveData then emits a fresh list that includes the replaced row. false
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"galerie"}, false, new Callable<List<GalerieEntity>>() {
      @Override
      public List<GalerieEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not once per row. The call throws if a
          // column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSsnomdossier = CursorUtil.getColumnIndexOrThrow(_cursor, "ssnomdossier");
          final int _cursorIndexOfSsphotodossier = CursorUtil.getColumnIndexOrThrow(_cursor, "ssphotodossier");
          final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "catname");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // The list is sized to the row count, so an empty table gives an empty list rather than
          // null.
          final List<GalerieEntity> _result = new ArrayList<GalerieEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GalerieEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSsnomdossier;
            if (_cursor.isNull(_cursorIndexOfSsnomdossier)) {
              _tmpSsnomdossier = null;
            } else {
              _tmpSsnomdossier = _cursor.getString(_cursorIndexOfSsnomdossier);
            }
            final String _tmpSsphotodossier;
            if (_cursor.isNull(_cursorIndexOfSsphotodossier)) {
              _tmpSsphotodossier = null;
            } else {
              _tmpSsphotodossier = _cursor.getString(_cursorIndexOfSsphotodossier);
            }
            final String _tmpCatname;
            if (_cursor.isNull(_cursorIndexOfCatname)) {
              _tmpCatname = null;
            } else {
              _tmpCatname = _cursor.getString(_cursorIndexOfCatname);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            // The arguments follow the GalerieEntity constructor order: id, ssnomdossier,
            // ssphotodossier, catname, count.
            _item = new GalerieEntity(_tmpId,_tmpSsnomdossier,_tmpSsphotodossier,_tmpCatname,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement serves every re-run of call, so it is returned to the pool only when
        // the Callable itself is collected.
        _statement.release();
      }
    });
  }
}
