/*
 * An immutable value for one stored source of a book, read and written by BookSourceDaoImpl. Its
 * fields follow the fourteen table columns in order, and the constructor takes them in that same
 * order. Since twelve of the arguments are Strings, swapping two of them still compiles but stores
 * values in the wrong columns.
 */
package com.jalrevia.sellano.dao.room.entity;

/** A row of book_source_table: one source of a book. */
public final class BookSource {
    private final String bookId;
    private final String sourceId;
    private final String url;
    private final String name;
    private final String author;
    private final String chapterListUrl;
    private final String coverUrl;
    private final String description;
    private final String updateStatus;
    /**
     * Kept as text, so the DAO never compares times numerically.
     */
    private final String latestUpdateTime;
    /**
     * Also text, not a number.
     */
    private final String totalWordCount;
    private final String zhuishuId;
    /**
     * Stored as an int and not a boolean: the DAO binds it with bindLong and reads it back with
     * getInt.
     */
    private final int hasChaptersUpdate;
    private final String minorSourceId;

    public BookSource(String bookId, String sourceId, String url, String name, String author, String chapterListUrl, String coverUrl, String description, String updateStatus, String latestUpdateTime, String totalWordCount, String zhuishuId, int hasChaptersUpdate, String minorSourceId) {
        this.bookId = bookId;
        this.sourceId = sourceId;
        this.url = url;
        this.name = name;
        this.author = author;
        this.chapterListUrl = chapterListUrl;
        this.coverUrl = coverUrl;
        this.description = description;
        this.updateStatus = updateStatus;
        this.latestUpdateTime = latestUpdateTime;
        this.totalWordCount = totalWordCount;
        this.zhuishuId = zhuishuId;
        this.hasChaptersUpdate = hasChaptersUpdate;
        this.minorSourceId = minorSourceId;
    }

    public final String getBookId() {
        return bookId;
    }

    public final String getSourceId() {
        return sourceId;
    }

    public final String getUrl() {
        return url;
    }

    public final String getName() {
        return name;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getChapterListUrl() {
        return chapterListUrl;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final String getDescription() {
        return description;
    }

    public final String getUpdateStatus() {
        return updateStatus;
    }

    public final String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public final String getTotalWordCount() {
        return totalWordCount;
    }

    public final String getZhuishuId() {
        return zhuishuId;
    }

    public final int getHasChaptersUpdate() {
        return hasChaptersUpdate;
    }

    public final String getMinorSourceId() {
        return minorSourceId;
    }
}
