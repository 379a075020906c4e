/*
 * Maps BookSource values to and from book_source_table. Writes go through a compiled insert
 * adapter or a shared delete statement, and each is wrapped in begin, set-successful and end, so
 * an exception skips setTransactionSuccessful and endTransaction rolls back. Reads bind the book
 * id, walk the cursor, and build one BookSource per row in ascending rowid order. Statements and
 * cursors are released in finally blocks, so they go back to Room's pools even when a step throws.
 */
package com.jalrevia.sellano.dao.room.store;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import com.jalrevia.sellano.dao.room.entity.BookSource;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access for book_source_table. Every write runs inside one transaction; a source already stored
 * for the book is replaced.
 */
public class BookSourceDaoImpl implements BookSourceDao {
  /**
   * Every query and transaction in this class goes through this database.
   */
  private final RoomDatabase database;

  /**
   * Holds the compiled insert for reuse; inserting an array binds and runs it once per element.
   */
  private final EntityInsertionAdapter<BookSource> insertionAdapter;

  /**
   * A single delete statement, lent out by acquire and handed back by release.
   */
  private final SharedSQLiteStatement deleteStatement;

  public BookSourceDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<BookSource>(database) {
      @Override
      public String createQuery() {
        // The fourteen columns must stay in the same order as bind indexes 1 to 14 below. OR
        // REPLACE means SQLite deletes any row that conflicts on a unique or primary key and then
        // inserts the new one, instead of failing.
        return "INSERT OR REPLACE INTO `book_source_table`(`book_id`,`source_id`,`url`,`name`,`author`,`chapter_list_url`,`cover_url`,`description`,`update_status`,`latest_update_time`,`total_word_count`,`zhuishu_id`,`has_chapters_update`,`minor_source_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BookSource value) {
        // Each nullable string goes to bindNull when null, because Android's bindString throws
        // IllegalArgumentException for a null value.
        if (value.getBookId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBookId());
        }
        if (value.getSourceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSourceId());
        }
        if (value.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUrl());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getAuthor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAuthor());
        }
        if (value.getChapterListUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getChapterListUrl());
        }
        if (value.getCoverUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCoverUrl());
        }
        if (value.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDescription());
        }
        if (value.getUpdateStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUpdateStatus());
        }
        if (value.getLatestUpdateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getLatestUpdateTime());
        }
        if (value.getTotalWordCount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getTotalWordCount());
        }
        if (value.getZhuishuId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getZhuishuId());
        }
        // The int widens to a long; it needs no null check because it is a primitive.
        statement.bindLong(13, value.getHasChaptersUpdate());
        if (value.getMinorSourceId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getMinorSourceId());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row whose book_id matches the one bound parameter.
        final String _query = "DELETE FROM book_source_table WHERE book_id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<BookSource> getByBookId(String bookId) {
    // Rows come back by ascending rowid. A null bookId binds NULL, and book_id = NULL is never
    // true in SQL, so that case returns an empty list.
    final String _sql = "SELECT * FROM book_source_table WHERE book_id = ? ORDER BY rowid ASC";
    // Takes a pooled query with one argument slot; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (bookId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, bookId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Column indexes are looked up once by name, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, such as with an older schema.
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfSourceId = _cursor.getColumnIndexOrThrow("source_id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfChapterListUrl = _cursor.getColumnIndexOrThrow("chapter_list_url");
      final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("cover_url");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfUpdateStatus = _cursor.getColumnIndexOrThrow("update_status");
      final int _cursorIndexOfLatestUpdateTime = _cursor.getColumnIndexOrThrow("latest_update_time");
      final int _cursorIndexOfTotalWordCount = _cursor.getColumnIndexOrThrow("total_word_count");
      final int _cursorIndexOfZhuishuId = _cursor.getColumnIndexOrThrow("zhuishu_id");
      final int _cursorIndexOfHasChaptersUpdate = _cursor.getColumnIndexOrThrow("has_chapters_update");
      final int _cursorIndexOfMinorSourceId = _cursor.getColumnIndexOrThrow("minor_source_id");
      // Presized to the row count; a cursor with no rows gives an empty list, never null.
      final List<BookSource> _result = new ArrayList<BookSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        final String _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        final String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final String _tmpChapterListUrl = _cursor.getString(_cursorIndexOfChapterListUrl);
        final String _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpUpdateStatus = _cursor.getString(_cursorIndexOfUpdateStatus);
        final String _tmpLatestUpdateTime = _cursor.getString(_cursorIndexOfLatestUpdateTime);
        final String _tmpTotalWordCount = _cursor.getString(_cursorIndexOfTotalWordCount);
        final String _tmpZhuishuId = _cursor.getString(_cursorIndexOfZhuishuId);
        final int _tmpHasChaptersUpdate = _cursor.getInt(_cursorIndexOfHasChaptersUpdate);
        final String _tmpMinorSourceId = _cursor.getString(_cursorIndexOfMinorSourceId);
        _result.add(new BookSource(_tmpBookId,_tmpSourceId,_tmpUrl,_tmpName,_tmpAuthor,_tmpChapterListUrl,_tmpCoverUrl,_tmpDescription,_tmpUpdateStatus,_tmpLatestUpdateTime,_tmpTotalWordCount,_tmpZhuishuId,_tmpHasChaptersUpdate,_tmpMinorSourceId));
      }
      return _result;
    } finally {
      // Close and release run even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(BookSource... bookSources) {
    // All given sources are inserted, or none: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls everything back. An empty argument list commits nothing.
    database.beginTransaction();
    try {
      insertionAdapter.insert(bookSources);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(BookSource bookSource) {
    // The same transaction pattern as insertAll, for one source.
    database.beginTransaction();
    try {
      insertionAdapter.insert(bookSource);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteByBookId(String bookId) {
    // The statement is acquired before the transaction begins and released only after it ends, in
    // finally.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      if (bookId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, bookId);
      }
      // Counts the rows removed; this is 0 when no row matches, and also for a null id.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }
}
