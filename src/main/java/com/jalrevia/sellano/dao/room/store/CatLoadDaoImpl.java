/*
 * Persists per-category loading state in cat_load_table: a category id, a last start load time
 * string and a last category index stored as an integer. insert replaces any row it clashes with
 * on a unique key and runs in its own transaction. getByCategoryId selects the rows whose
 * category_id equals the argument and builds one CatLoad from each. The constructor also prepares
 * an update adapter matched on category_id.
 */
package com.jalrevia.sellano.dao.room.store;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.jalrevia.sellano.dao.room.entity.CatLoad;

import java.util.ArrayList;
import java.util.List;

public class CatLoadDaoImpl implements CatLoadDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CatLoad> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<CatLoad> updateAdapter;

  public CatLoadDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CatLoad>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cat_load_table`(`category_id`,`last_start_load_time`,`last_cat_index`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CatLoad value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        if (value.getLastStartLoadTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLastStartLoadTime());
        }
        // last_cat_index is bound directly with bindLong, with no NULL branch, unlike the two
        // string columns above.
        statement.bindLong(3, value.getLastCatIndex());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CatLoad>(database) {
      @Override
      public String createQuery() {
        // This update uses OR REPLACE rather than OR ROLLBACK: if the new values clash with
        // another row's unique key, SQLite deletes that other row instead of failing.
        return "UPDATE OR REPLACE `cat_load_table` SET `category_id` = ?,`last_start_load_time` = ?,`last_cat_index` = ? WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CatLoad value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        if (value.getLastStartLoadTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLastStartLoadTime());
        }
        statement.bindLong(3, value.getLastCatIndex());
        // key for the WHERE clause
        if (value.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCategoryId());
        }
      }
    };
  }

  @Override
  public List<CatLoad> getByCategoryId(String categoryId) {
    final String _sql = "SELECT * FROM cat_load_table WHERE category_id = ?";
    // The query takes one bind argument. A null categoryId is bound as NULL, which equals nothing
    // in SQL, so the result is an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (categoryId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, categoryId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Column indexes are resolved by name once before the loop, so the order of columns in the
      // table does not matter.
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfLastStartLoadTime = _cursor.getColumnIndexOrThrow("last_start_load_time");
      final int _cursorIndexOfLastCatIndex = _cursor.getColumnIndexOrThrow("last_cat_index");
      final List<CatLoad> _result = new ArrayList<CatLoad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatLoad _item;
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpLastStartLoadTime;
        _tmpLastStartLoadTime = _cursor.getString(_cursorIndexOfLastStartLoadTime);
        final long _tmpLastCatIndex;
        // getLong reads back the full 64-bit value that insert wrote with bindLong.
        _tmpLastCatIndex = _cursor.getLong(_cursorIndexOfLastCatIndex);
        _item = new CatLoad(_tmpCategoryId,_tmpLastStartLoadTime,_tmpLastCatIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(CatLoad load) {
    // The insert and its commit share one transaction; an exception skips
    // setTransactionSuccessful, and endTransaction then rolls the insert back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(load);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

}
