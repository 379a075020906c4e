/*
 * Stores and reads book records in book_info_table through a Room database, one row per book
 * holding a book id, a source choice and a last open time, all as strings. The constructor builds
 * three statements on the same database: an insert that replaces clashing rows, an update matched
 * on book_id, and a shared delete by book_id. Each write method runs its statement inside its own
 * transaction, so a thrown exception skips setTransactionSuccessful and the change is rolled back.
 * getAll runs a plain query and copies every row into a new BookEntity.
 */
package com.jalrevia.sellano.dao.room.store;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.jalrevia.sellano.dao.room.entity.BookEntity;

import java.util.ArrayList;
import java.util.List;

public class BookInfoDaoImpl implements BookInfoDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BookEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<BookEntity> updateAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public BookInfoDaoImpl(RoomDatabase database) {
    this.database = database;
    // Fields are bound by position 1 to 3, in the column order of the INSERT. A null field is
    // bound as SQL NULL, not left out, so a replaced row takes every value from the new entity.
    // For example, inserting ("b1", null, t) over an existing "b1" row that clashes on a unique
    // key leaves source_choice NULL.
    this.insertionAdapter = new EntityInsertionAdapter<BookEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `book_info_table`(`book_id`,`source_choice`,`last_open_time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BookEntity value) {
        if (value.getBookId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBookId());
        }
        if (value.getSourceChoice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSourceChoice());
        }
        if (value.getLastOpenTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastOpenTime());
        }
      }
    };
    // The update rewrites the row that already has this entity's book_id. OR ROLLBACK means a
    // constraint failure rolls back the transaction that update opens.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BookEntity>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ROLLBACK `book_info_table` SET `book_id` = ?,`source_choice` = ?,`last_open_time` = ? WHERE `book_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BookEntity value) {
        if (value.getBookId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBookId());
        }
        if (value.getSourceChoice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSourceChoice());
        }
        if (value.getLastOpenTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastOpenTime());
        }
        // key for the WHERE clause
        if (value.getBookId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getBookId());
        }
      }
    };
    // One compiled delete is reused across calls; whoever acquires it must release it before the
    // next caller can take it back.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM book_info_table WHERE book_id = ?";
        return _query;
      }
    };
  }

  @Override
  public int deleteById(String bookId) {
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    // The statement is acquired before the transaction opens and released in the finally block
    // after it ends, so a failing delete still hands it back.
    database.beginTransaction();
    try {
      // A null id is bound as NULL, and NULL = NULL is not true in SQL, so no row matches and the
      // method returns 0.
      if (bookId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, bookId);
      }
      // executeUpdateDelete gives the number of rows removed; the value is returned only after the
      // transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<BookEntity> getAll() {
    final String _sql = "SELECT * FROM book_info_table";
    // The query has zero bind arguments; the pooled query object goes back to its pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfSourceChoice = _cursor.getColumnIndexOrThrow("source_choice");
      final int _cursorIndexOfLastOpenTime = _cursor.getColumnIndexOrThrow("last_open_time");
      // The cursor's row count presizes the list, and an empty table yields an empty list.
      final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEntity _item;
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        final String _tmpSourceChoice;
        _tmpSourceChoice = _cursor.getString(_cursorIndexOfSourceChoice);
        final String _tmpLastOpenTime;
        _tmpLastOpenTime = _cursor.getString(_cursorIndexOfLastOpenTime);
        _item = new BookEntity(_tmpBookId,_tmpSourceChoice,_tmpLastOpenTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(BookEntity book) {
    database.beginTransaction();
    try {
      insertionAdapter.insert(book);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(BookEntity book) {
    database.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; if no row has its book_id, nothing is written
      // and no error is raised.
      updateAdapter.handle(book);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
