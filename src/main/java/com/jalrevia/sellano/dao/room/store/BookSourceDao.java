/*
 * Declares lookup and deletion of book sources by a book id string, plus single and varargs
 * inserts.
 */
package com.jalrevia.sellano.dao.room.store;

import com.jalrevia.sellano.dao.room.entity.BookSource;

import java.util.List;

public interface BookSourceDao {
    List<BookSource> getByBookId(String bookId);

    void insertAll(BookSource... bookSources);

    void insert(BookSource bookSource);

    int deleteByBookId(String bookId);
}
