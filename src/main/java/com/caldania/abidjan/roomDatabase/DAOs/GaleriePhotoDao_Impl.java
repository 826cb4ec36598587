/*
 * Implements GaleriePhotoDao on a RoomDatabase. save works like the other DAOs: a shared insertion
 * adapter binds id, galerie and image and runs inside a transaction. findAllByGalerie binds the
 * gallery id into one query, reads the cursor into entities built with the empty constructor and
 * setters, and closes the cursor and the query before returning.
 */
package com.caldania.abidjan.roomDatabase.DAOs;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldania.abidjan.roomDatabase.entity.GaleriePhotoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the galeriephoto table. findAllByGalerie reads one gallery's photos at once, in id
 * order, on the calling thread.
 */
public final class GaleriePhotoDao_Impl implements GaleriePhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GaleriePhotoEntity> __insertionAdapterOfGaleriePhotoEntity;

  public GaleriePhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGaleriePhotoEntity = new EntityInsertionAdapter<GaleriePhotoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `galeriephoto` (`id`,`galerie`,`image`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GaleriePhotoEntity value) {
        // id and galerie are ints and are bound directly. Only image can be NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGalerie());
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
      }
    };
  }

  @Override
  public void save(final GaleriePhotoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGaleriePhotoEntity.insert(entity);
      // Without this flag, endTransaction would roll the insert back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GaleriePhotoEntity> findAllByGalerie(final int galerie) {
    final String _sql = "SELECT * FROM galeriephoto WHERE galerie = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument fills the single ? in the WHERE clause. A gallery id with no photos gives an
    // empty list.
    _statement.bindLong(_argIndex, galerie);
    __db.assertNotSuspendingTransaction();
    // The query runs at once on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGalerie = CursorUtil.getColumnIndexOrThrow(_cursor, "galerie");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final List<GaleriePhotoEntity> _result = new ArrayList<GaleriePhotoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GaleriePhotoEntity _item;
        // GaleriePhotoEntity has only an empty constructor, so each column is set through its
        // setter.
        _item = new GaleriePhotoEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpGalerie;
        _tmpGalerie = _cursor.getInt(_cursorIndexOfGalerie);
        _item.setGalerie(_tmpGalerie);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the LiveData queries, this statement is used once, so it is released here together
      // with the cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
