/*
 * Reads and writes two tables through one RoomDatabase: the constructor builds an insertion
 * adapter per table, each turning an entity into the bound arguments of an INSERT OR REPLACE
 * statement. save and saveAlaune wrap one adapter call in a transaction that commits only when the
 * insert returns normally. Each finder acquires a pooled query, binds its arguments once, and
 * hands the invalidation tracker a callable that turns cursor rows back into entities; that
 * callable runs again whenever its table changes while the LiveData is observed. An alaune row
 * stores the seven article columns beside its own ids.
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

import com.caldania.abidjan.roomDatabase.entity.ActuEntity;
import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to the actualite table (one category list per type) and the alaune table (headlines,
 * keyed by ids, with the article columns embedded). Each save runs in its own transaction, and the
 * finders return LiveData that follows their table, newest first.
 */
public final class ActualiteDao_Impl implements ActualiteDao {
  /**
   * The database shared by both adapters and both finders; every write and query goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each save, so the statement text is fixed at
   * construction.
   */
  private final EntityInsertionAdapter<ActuEntity> __insertionAdapterOfActuEntity;

  private final EntityInsertionAdapter<AlauneEntity> __insertionAdapterOfAlauneEntity;

  public ActualiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActuEntity = new EntityInsertionAdapter<ActuEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions below: article is position 2, type is
        // position 7, and so on; adding a column means changing both.
        return "INSERT OR REPLACE INTO `actualite` (`id`,`article`,`titre`,`dates`,`filename`,`url`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActuEntity value) {
        // The id is bound with no null check, unlike the strings that follow.
        stmt.bindLong(1, value.getId());
        // A null string is stored as SQL NULL rather than passed to bindString, which refuses
        // null.
        if (value.getArticle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArticle());
        }
        if (value.getTitre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitre());
        }
        if (value.getDates() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDates());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilename());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
      }
    };
    this.__insertionAdapterOfAlauneEntity = new EntityInsertionAdapter<AlauneEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the alaune key; positions 2 to 8 repeat the actualite columns for the
        // embedded article.
        return "INSERT OR REPLACE INTO `alaune` (`ids`,`id`,`article`,`titre`,`dates`,`filename`,`url`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlauneEntity value) {
        stmt.bindLong(1, value.getIds());
        // Read once into a local so the null test and the seven reads below see the same object.
        final ActuEntity _tmpAlaune = value.alaune;
        if(_tmpAlaune != null) {
          stmt.bindLong(2, _tmpAlaune.getId());
          if (_tmpAlaune.getArticle() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpAlaune.getArticle());
          }
          if (_tmpAlaune.getTitre() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpAlaune.getTitre());
          }
          if (_tmpAlaune.getDates() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAlaune.getDates());
          }
          if (_tmpAlaune.getFilename() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpAlaune.getFilename());
          }
          if (_tmpAlaune.getUrl() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAlaune.getUrl());
          }
          if (_tmpAlaune.getType() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAlaune.getType());
          }
        } else {
          // With no embedded article, all seven article columns are stored as NULL and only ids
          // carries a value.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
  }

  @Override
  public void save(final ActuEntity entity) {
    // Checks with Room that no suspending transaction is running before this blocking write
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActuEntity.insert(entity);
      // Reached only if insert returned normally; if it threw, endTransaction rolls the insert
      // back and the exception leaves this method.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction always ends, with a commit or a rollback, even when the
      // insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void saveAlaune(final AlauneEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlauneEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ActuEntity>> findAll(final String category) {
    // type = ? keeps one category; ORDER BY id DESC gives rows with ids 3, 7 and 5 back as 7, 5,
    // 3.
    final String _sql = "SELECT * FROM actualite WHERE type = ? ORDER BY id DESC";
    // Takes a pooled query with room for one argument; it is released only in finalize, because
    // the LiveData reruns it on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and since type = NULL is never true in SQL, the list comes back
    // empty.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // Watches only the actualite table and reruns call, off the main thread, each time that table
    // changes while the LiveData is observed; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"actualite"}, false, new Callable<List<ActuEntity>>() {
      @Override
      public List<ActuEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, and a missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "article");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized to the row count so the list does not grow while filling.
          final List<ActuEntity> _result = new ArrayList<ActuEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActuEntity _item;
            final int _tmpId;
            // Read with no null check, unlike the string columns below that go through isNull
            // first.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpArticle;
            if (_cursor.isNull(_cursorIndexOfArticle)) {
              _tmpArticle = null;
            } else {
              _tmpArticle = _cursor.getString(_cursorIndexOfArticle);
            }
            final String _tmpTitre;
            if (_cursor.isNull(_cursorIndexOfTitre)) {
              _tmpTitre = null;
            } else {
              _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
            }
            final String _tmpDates;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmpDates = null;
            } else {
              _tmpDates = _cursor.getString(_cursorIndexOfDates);
            }
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Arguments go in the table's column order: id, article, titre, dates, filename, url,
            // type.
            _item = new ActuEntity(_tmpId,_tmpArticle,_tmpTitre,_tmpDates,_tmpFilename,_tmpUrl,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failure while reading a row still frees the cursor.
          _cursor.close();
        }
      }

      // Runs when the callable is collected, returning the shared query to its pool only once no
      // LiveData can rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AlauneEntity>> findAll() {
    final String _sql = "SELECT * FROM alaune ORDER BY ids DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks only alaune, so saving an actualite row does not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"alaune"}, false, new Callable<List<AlauneEntity>>() {
      @Override
      public List<AlauneEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both ids and the embedded id are read; the embedded columns carry no prefix, so their
          // names match the actualite table.
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "article");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<AlauneEntity> _result = new ArrayList<AlauneEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlauneEntity _item;
            final int _tmpIds;
            _tmpIds = _cursor.getInt(_cursorIndexOfIds);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpArticle;
            if (_cursor.isNull(_cursorIndexOfArticle)) {
              _tmpArticle = null;
            } else {
              _tmpArticle = _cursor.getString(_cursorIndexOfArticle);
            }
            final String _tmpTitre;
            if (_cursor.isNull(_cursorIndexOfTitre)) {
              _tmpTitre = null;
            } else {
              _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
            }
            final String _tmpDates;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmpDates = null;
            } else {
              _tmpDates = _cursor.getString(_cursorIndexOfDates);
            }
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // The embedded article is built for every row, even one saved with a null article, so
            // no AlauneEntity from here has a null alaune; in that case its id is read from a NULL
            // column.
            final ActuEntity _tmpAlaune = new ActuEntity(_tmpId,_tmpArticle,_tmpTitre,_tmpDates,_tmpFilename,_tmpUrl,_tmpType);
            _item = new AlauneEntity(_tmpIds,_tmpAlaune);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
