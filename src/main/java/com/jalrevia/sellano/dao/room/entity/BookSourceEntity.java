/*
 * An immutable value that pairs a book id with a title and a text body, all set once in the
 * constructor.
 */
package com.jalrevia.sellano.dao.room.entity;

/** A chapter's title and text stored for a book. */
public final class BookSourceEntity {
    private final String bookId;
    private final String title;
    private final String content;

    public BookSourceEntity(String bookId, String title, String content) {
        this.bookId = bookId;
        this.title = title;
        this.content = content;
    }

    public final String getBookId() {
        return bookId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }
}
