/*
 * Declares insert, update, read-all and delete-by-id operations for stored books.
 */
package com.jalrevia.sellano.dao.room.store;

import com.jalrevia.sellano.dao.room.entity.BookEntity;
import java.util.List;

/** Stored books, in book_info_table. */
public interface BookInfoDao {
    int deleteById(String bookId);

    List<BookEntity> getAll();

    void insert(BookEntity book);

    void update(BookEntity book);
}
