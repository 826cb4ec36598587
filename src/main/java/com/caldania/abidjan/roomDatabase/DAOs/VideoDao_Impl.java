/*
 * Implements VideoDao on a RoomDatabase. The constructor builds an insertion adapter that maps the
 * seven VideoEntity fields onto an INSERT OR REPLACE, and save runs it inside its own transaction.
 * findAll gives the invalidation tracker a Callable; the Callable reads the video table into
 * VideoEntity objects through the seven-argument constructor and runs again whenever that table
 * changes. The query object is released only when the Callable is finalized.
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

import com.caldania.abidjan.roomDatabase.entity.VideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to the video table. Each save runs in its own transaction, and findAll returns LiveData
 * that follows the table, newest first.
 */
public final class VideoDao_Impl implements VideoDao {
  /**
   * Used by the adapter, save and findAll alike.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoEntity> __insertionAdapterOfVideoEntity;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills its seven parameters for each entity passed to
    // insert.
    this.__insertionAdapterOfVideoEntity = new EntityInsertionAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `video` (`id`,`titre`,`cat`,`dateposted`,`videoimage`,`videointegration`,`url`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        // Positions 1 to 7 follow the column list in createQuery. Only id is an int. Every String
        // field is checked first and bound as NULL when absent, because bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getTitre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitre());
        }
        if (value.getCat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCat());
        }
        if (value.getDateposted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateposted());
        }
        if (value.getVideoimage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoimage());
        }
        if (value.getVideointegration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideointegration());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
      }
    };
  }

  @Override
  public void save(final VideoEntity entity) {
    // Stops this blocking write from running in the context of a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoEntity.insert(entity);
      // The commit depends on this flag. An exception from insert skips it, and endTransaction
      // then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<VideoEntity>> findAll() {
    final String _sql = "SELECT * FROM video ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing only video means writes to other tables never re-run this query. A save on video
    // makes the LiveData emit a new list, newest id first.
    return __db.getInvalidationTracker().createLiveData(new String[]{"video"}, false, new Callable<List<VideoEntity>>() {
      @Override
      public List<VideoEntity> call() throws Exception {
        // The query runs on the tracker's background thread each time the LiveData recomputes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved once per run and reused for every row. A missing column
          // throws here instead of giving a wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
          final int _cursorIndexOfDateposted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateposted");
          final int _cursorIndexOfVideoimage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoimage");
          final int _cursorIndexOfVideointegration = CursorUtil.getColumnIndexOrThrow(_cursor, "videointegration");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // With no rows, the loop never runs and an empty list is returned.
          final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitre;
            // A NULL title stays null on the entity; the other five String columns follow the same
            // pattern.
            if (_cursor.isNull(_cursorIndexOfTitre)) {
              _tmpTitre = null;
            } else {
              _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
            }
            final String _tmpCat;
            if (_cursor.isNull(_cursorIndexOfCat)) {
              _tmpCat = null;
            } else {
              _tmpCat = _cursor.getString(_cursorIndexOfCat);
            }
            final String _tmpDateposted;
            if (_cursor.isNull(_cursorIndexOfDateposted)) {
              _tmpDateposted = null;
            } else {
              _tmpDateposted = _cursor.getString(_cursorIndexOfDateposted);
            }
            final String _tmpVideoimage;
            if (_cursor.isNull(_cursorIndexOfVideoimage)) {
              _tmpVideoimage = null;
            } else {
              _tmpVideoimage = _cursor.getString(_cursorIndexOfVideoimage);
            }
            final String _tmpVideointegration;
            if (_cursor.isNull(_cursorIndexOfVideointegration)) {
              _tmpVideointegration = null;
            } else {
              _tmpVideointegration = _cursor.getString(_cursorIndexOfVideointegration);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // The arguments must match the VideoEntity constructor order: id, titre, cat,
            // dateposted, videoimage, videointegration, url.
            _item = new VideoEntity(_tmpId,_tmpTitre,_tmpCat,_tmpDateposted,_tmpVideoimage,_tmpVideointegration,_tmpUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused across re-runs, so it goes back to the pool only when the
        // Callable is collected.
        _statement.release();
      }
    });
  }
}
