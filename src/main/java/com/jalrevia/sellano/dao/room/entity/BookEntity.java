/*
 * An immutable value holding a stored book's id, its chosen source and its last-open time as a
 * string. With no setters, a change means building a new instance and passing it to
 * BookInfoDao.update.
 */
package com.jalrevia.sellano.dao.room.entity;

/** A row of book_info_table. */
public final class BookEntity {
    private final String bookId;
    private final String sourceChoice;
    private final String lastOpenTime;

    public BookEntity(String bookId, String sourceChoice, String lastOpenTime) {
        this.bookId = bookId;
        this.sourceChoice = sourceChoice;
        this.lastOpenTime = lastOpenTime;
    }

    public final String getBookId() {
        return bookId;
    }

    public final String getSourceChoice() {
        return sourceChoice;
    }

    public final String getLastOpenTime() {
        return lastOpenTime;
    }
}
