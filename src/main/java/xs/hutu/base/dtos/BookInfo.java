/*
 * Immutable apart from the Date: the constructor stores every argument as given and
 * getLastOpenTime returns that same Date object, so a caller changing it changes this record.
 */
package xs.hutu.base.dtos;

import java.util.Date;

/** What is stored of a book: its id, the chosen source and when it was last opened. */
public final class BookInfo {
    private final String bookId;
    private final String sourceChoice;
    private final Date lastOpenTime;

    public BookInfo(String bookId, String sourceChoice, Date lastOpenTime) {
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

    public final Date getLastOpenTime() {
        return lastOpenTime;
    }
}
