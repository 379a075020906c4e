/*
 * An immutable value for how far a book has been read: the chapter index, plus an int count of
 * words already passed in that chapter.
 */
package com.jalrevia.sellano.dao.room.entity;

/** A row of read_progress_table. */
public final class ReadProgress {
    private final String bookId;
    private final long chapterIndex;
    private final int passedWordCount;

    public ReadProgress(String bookId, long chapterIndex, int passedWordCount) {
        this.bookId = bookId;
        this.chapterIndex = chapterIndex;
        this.passedWordCount = passedWordCount;
    }

    public final String getBookId() {
        return bookId;
    }

    public final long getChapterIndex() {
        return chapterIndex;
    }

    public final int getPassedWordCount() {
        return passedWordCount;
    }
}
