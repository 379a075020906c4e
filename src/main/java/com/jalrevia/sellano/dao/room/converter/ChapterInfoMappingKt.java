/*
 * Converts chapter metadata between the ChapterInfo DTO and the Chapter entity, copying all six
 * fields unchanged.
 */
package com.jalrevia.sellano.dao.room.converter;

import com.jalrevia.sellano.dao.room.entity.Chapter;

import xs.hutu.base.dtos.chapter.ChapterInfo;

public final class ChapterInfoMappingKt {
    public static final Chapter toChapterEntity(ChapterInfo chapterInfo) {
        // The two constructors take the URL and the index in opposite order, so keep the arguments
        // aligned when adding fields.
        return new Chapter(chapterInfo.getSourceId(), chapterInfo.getBookUrl(), chapterInfo.getUrl(), chapterInfo.getIndex(), chapterInfo.getTitle(), chapterInfo.getCached());
    }

    public static final ChapterInfo toChapterInfo(Chapter chapter) {
        return new ChapterInfo(chapter.getSourceId(), chapter.getBookUrl(), chapter.getChapterIndex(), chapter.getChapterUrl(), chapter.getTitle(), chapter.isCached());
    }
}
