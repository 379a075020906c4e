/*
 * Keeps the chapters of each book in chapter_table, one row per chapter with source id, book url,
 * chapter url, chapter index, title and a cached flag stored as 0 or 1. Reads and bulk writes
 * select rows by book_url, while the update adapter picks out one chapter by the pair book_url and
 * chapter_url. Three shared statements clear the cached flag on every row, clear it for one book,
 * and delete a book's chapters. Each of these is acquired, bound, run inside a transaction and
 * released in a finally block. getByBookUrl returns chapters sorted by chapter_index ascending.
 */
package com.jalrevia.sellano.dao.room.store;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.jalrevia.sellano.dao.room.entity.Chapter;

import java.util.ArrayList;
import java.util.List;

public class ChapterDaoImpl implements ChapterDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Chapter> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Chapter> updateAdapter;

  private final SharedSQLiteStatement resetAllCachedStatement;

  private final SharedSQLiteStatement resetCachedStatement;

  private final SharedSQLiteStatement deleteStatement;

  public ChapterDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Chapter>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chapter_table`(`source_id`,`book_url`,`chapter_url`,`chapter_index`,`title`,`cached`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Chapter value) {
        if (value.getSourceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSourceId());
        }
        if (value.getBookUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBookUrl());
        }
        if (value.getChapterUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getChapterUrl());
        }
        // chapter_index is bound with bindLong and has no NULL branch, unlike the string columns.
        statement.bindLong(4, value.getChapterIndex());
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is written as 1 and false as 0; getByBookUrl turns
        // the number back into a boolean.
        _tmp = value.isCached() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Chapter>(database) {
      @Override
      public String createQuery() {
        // The WHERE clause matches the two key columns against the entity's own book_url and
        // chapter_url. SET writes those same values back, so in effect only source id, index,
        // title and cached change.
        return "UPDATE OR ROLLBACK `chapter_table` SET `source_id` = ?,`book_url` = ?,`chapter_url` = ?,`chapter_index` = ?,`title` = ?,`cached` = ? WHERE `book_url` = ? AND `chapter_url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Chapter value) {
        if (value.getSourceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSourceId());
        }
        if (value.getBookUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBookUrl());
        }
        if (value.getChapterUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getChapterUrl());
        }
        statement.bindLong(4, value.getChapterIndex());
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        final int _tmp;
        _tmp = value.isCached() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // keys for the WHERE clause
        if (value.getBookUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBookUrl());
        }
        if (value.getChapterUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getChapterUrl());
        }
      }
    };
    // Takes no bind arguments and clears the cached flag on every row of the table.
    this.resetAllCachedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chapter_table SET cached = 0";
        return _query;
      }
    };
    // Does the same as resetAllCachedStatement but only for rows of one book_url, bound in
    // resetCachedByBookUrl.
    this.resetCachedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chapter_table SET cached = 0 WHERE book_url = ?";
        return _query;
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chapter_table WHERE book_url = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Chapter> getByBookUrl(String url) {
    // ORDER BY chapter_index ASC makes the list follow the stored index: rows with indexes 2, 0, 1
    // come back as 0, 1, 2.
    final String _sql = "SELECT * FROM chapter_table WHERE book_url = ? ORDER BY chapter_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfSourceId = _cursor.getColumnIndexOrThrow("source_id");
      final int _cursorIndexOfBookUrl = _cursor.getColumnIndexOrThrow("book_url");
      final int _cursorIndexOfChapterUrl = _cursor.getColumnIndexOrThrow("chapter_url");
      final int _cursorIndexOfChapterIndex = _cursor.getColumnIndexOrThrow("chapter_index");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCached = _cursor.getColumnIndexOrThrow("cached");
      // Every column index is resolved by name before the loop; a missing column throws before any
      // row is read.
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chapter _item;
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        final String _tmpBookUrl;
        _tmpBookUrl = _cursor.getString(_cursorIndexOfBookUrl);
        final String _tmpChapterUrl;
        _tmpChapterUrl = _cursor.getString(_cursorIndexOfChapterUrl);
        final long _tmpChapterIndex;
        _tmpChapterIndex = _cursor.getLong(_cursorIndexOfChapterIndex);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpCached;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCached);
        // Any nonzero value reads as cached, so a stored 1 becomes true and 0 becomes false.
        _tmpCached = _tmp != 0;
        _item = new Chapter(_tmpSourceId,_tmpBookUrl,_tmpChapterUrl,_tmpChapterIndex,_tmpTitle,_tmpCached);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void resetAllCached() {
    // No argument is bound; the count of updated rows from executeUpdateDelete is discarded.
    final SupportSQLiteStatement _stmt = resetAllCachedStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The shared statement is released after endTransaction, in finally, so it is returned
      // whether or not the update succeeded.
      resetAllCachedStatement.release(_stmt);
    }
  }

  @Override
  public void update(Chapter chapter) {
    database.beginTransaction();
    try {
      // If no row has this chapter's book_url and chapter_url pair, nothing is written. A
      // constraint failure under OR ROLLBACK throws, and the transaction is not committed.
      updateAdapter.handle(chapter);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(Chapter... chapters) {
    database.beginTransaction();
    try {
      // All chapters are inserted inside one transaction, so an exception partway leaves none of
      // them committed; an empty array writes nothing.
      insertionAdapter.insert(chapters);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void resetCachedByBookUrl(String bookUrl) {
    final SupportSQLiteStatement _stmt = resetCachedStatement.acquire();
    database.beginTransaction();
    try {
      // A null bookUrl is bound as NULL, which matches no row, so no flag is cleared.
      if (bookUrl == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, bookUrl);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      resetCachedStatement.release(_stmt);
    }
  }

  @Override
  public int deleteByBookUrl(String bookUrl) {
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      if (bookUrl == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, bookUrl);
      }
      // Returns how many chapter rows were deleted; a null or unknown bookUrl gives 0.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }
}
