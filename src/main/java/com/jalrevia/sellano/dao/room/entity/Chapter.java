/*
 * An immutable value for one chapter of a book at one source: the source id, the book and chapter
 * URLs, the chapter's long index, its title, and whether its text is cached.
 */
package com.jalrevia.sellano.dao.room.entity;

/** A row of chapter_table. */
public final class Chapter {
    private final String sourceId;
    private final String bookUrl;
    private final String chapterUrl;
    private final long chapterIndex;
    private final String title;
    /**
     * The flag is fixed at construction; marking a chapter cached means building a new instance.
     */
    private final boolean cached;

    public Chapter(String sourceId, String bookUrl, String chapterUrl, long chapterIndex, String title, boolean cached) {
        this.sourceId = sourceId;
        this.bookUrl = bookUrl;
        this.chapterUrl = chapterUrl;
        this.chapterIndex = chapterIndex;
        this.title = title;
        this.cached = cached;
    }

    public final String getSourceId() {
        return sourceId;
    }

    public final String getBookUrl() {
        return bookUrl;
    }

    public final String getChapterUrl() {
        return chapterUrl;
    }

    public final long getChapterIndex() {
        return chapterIndex;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isCached() {
        return cached;
    }
}
