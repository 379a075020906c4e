/*
 * Records reading position in read_progress_table as a book id, a chapter index and a passed word
 * count. insert replaces any row it clashes with on a unique key, so writing progress again for an
 * existing key overwrites it instead of adding a second row. getByBookId returns the rows for one
 * id, and deleteByBookId removes them and reports how many went. No update adapter is built here,
 * so insert is the only write that changes an existing row.
 */
package com.jalrevia.sellano.dao.room.store;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.jalrevia.sellano.dao.room.entity.ReadProgress;

import java.util.ArrayList;
import java.util.List;

public class ReadProgressDaoImpl implements ReadProgressDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ReadProgress> insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public ReadProgressDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ReadProgress>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `read_progress_table`(`book_id`,`chapter_index`,`passed_word_count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReadProgress value) {
        if (value.getBookId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBookId());
        }
        // Both numbers are bound with bindLong and have no NULL branch; only the book id can be
        // written as NULL.
        statement.bindLong(2, value.getChapterIndex());
        statement.bindLong(3, value.getPassedWordCount());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM read_progress_table WHERE book_id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<ReadProgress> getByBookId(String bookId) {
    final String _sql = "SELECT * FROM read_progress_table WHERE book_id = ?";
    // The query takes one bind argument. A null bookId becomes NULL, which matches no row, so the
    // result is an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (bookId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, bookId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfChapterIndex = _cursor.getColumnIndexOrThrow("chapter_index");
      final int _cursorIndexOfPassedWordCount = _cursor.getColumnIndexOrThrow("passed_word_count");
      final List<ReadProgress> _result = new ArrayList<ReadProgress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadProgress _item;
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        final long _tmpChapterIndex;
        _tmpChapterIndex = _cursor.getLong(_cursorIndexOfChapterIndex);
        final int _tmpPassedWordCount;
        // passed_word_count is read with getInt to match the int the ReadProgress constructor
        // takes, while chapter_index is read with getLong.
        _tmpPassedWordCount = _cursor.getInt(_cursorIndexOfPassedWordCount);
        _item = new ReadProgress(_tmpBookId,_tmpChapterIndex,_tmpPassedWordCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so an exception while
      // reading still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(ReadProgress readProgress) {
    database.beginTransaction();
    try {
      // Insert and commit share one transaction; an exception skips setTransactionSuccessful, and
      // endTransaction then rolls the insert back.
      insertionAdapter.insert(readProgress);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteByBookId(String bookId) {
    // The shared delete statement is taken before the transaction and released after it ends, in
    // the finally block.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      if (bookId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, bookId);
      }
      // executeUpdateDelete returns the number of progress rows removed, which is 0 when no row
      // has the given id.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }
}
