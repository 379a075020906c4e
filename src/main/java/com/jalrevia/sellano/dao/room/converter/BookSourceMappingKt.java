/*
 * Maps a chapter's title and content to a BookSourceEntity row under a given book ID, and back
 * again; reading drops the book ID because ChapterContent has no field for it.
 */
package com.jalrevia.sellano.dao.room.converter;

import com.jalrevia.sellano.dao.room.entity.BookSourceEntity;

import xs.hutu.base.dtos.ChapterContent;

public final class BookSourceMappingKt {
    public static final BookSourceEntity toBookSourceEntity(ChapterContent chapterContent, String bookId) {
        return new BookSourceEntity(bookId, chapterContent.getTitle(), chapterContent.getContent());
    }

    public static final ChapterContent toBookSource(BookSourceEntity bookSourceEntity) {
        return new ChapterContent(bookSourceEntity.getTitle(), bookSourceEntity.getContent());
    }
}
