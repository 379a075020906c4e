/*
 * Converts book source metadata between the SourceInfo DTO and the BookSource row keyed by a book
 * ID. Writing replaces null optional texts with empty strings and stores the chapters-update flag
 * as an integer. Reading converts the flag back and blanks two other nullable IDs.
 */
package com.jalrevia.sellano.dao.room.converter;

import com.jalrevia.sellano.dao.room.entity.BookSource;

import xs.hutu.base.dtos.SourceInfo;

public final class SourceInfoMappingKt {
    public static final BookSource toSourceEntity(SourceInfo sourceInfo, String bookId) {
        String sourceId = sourceInfo.getSourceId();
        String url = sourceInfo.getUrl();
        String name = sourceInfo.getName();
        String author = sourceInfo.getAuthor();
        String chapterListUrl = sourceInfo.getChapterListUrl();
        String coverUrl = sourceInfo.getCoverUrl();
        // Five optional text fields get this null-to-empty treatment before storage. Reading never
        // turns the empty string back into null, so a null cover URL comes back as "".
        if (coverUrl == null) {
            coverUrl = "";
        }
        String description = sourceInfo.getDescription();
        if (description == null) {
            description = "";
        }
        String updateStatus = sourceInfo.getUpdateStatus();
        if (updateStatus == null) {
            updateStatus = "";
        }
        String latestUpdateTime = sourceInfo.getLatestUpdateTime();
        if (latestUpdateTime == null) {
            latestUpdateTime = "";
        }
        String totalWordCount = sourceInfo.getTotalWordCount();
        if (totalWordCount == null) {
            totalWordCount = "";
        }
        // The flag is stored as 1 for true and 0 for false, while zhuishuId and minorSourceId pass
        // through unchanged, nulls included.
        return new BookSource(bookId, sourceId, url, name, author, chapterListUrl, coverUrl, description, updateStatus, latestUpdateTime, totalWordCount, sourceInfo.getZhuishuId(), sourceInfo.getHasChaptersUpdate() ? 1 : 0, sourceInfo.getMinorSourceId());
    }

    /**
     * The chapters-update flag reads as true only when the stored value is exactly 1, so any other
     * number, such as 2, gives false.
     */
    public static final SourceInfo toSourceInfo(BookSource bookSource) {
        String sourceId = bookSource.getSourceId();
        String url = bookSource.getUrl();
        String name = bookSource.getName();
        String author = bookSource.getAuthor();
        String chapterListUrl = bookSource.getChapterListUrl();
        String coverUrl = bookSource.getCoverUrl();
        String description = bookSource.getDescription();
        String updateStatus = bookSource.getUpdateStatus();
        String latestUpdateTime = bookSource.getLatestUpdateTime();
        String totalWordCount = bookSource.getTotalWordCount();
        String zhuishuId = bookSource.getZhuishuId();
        // On reading, only these two IDs are null-checked, and the other text fields go into
        // SourceInfo exactly as read.
        if (zhuishuId == null) {
            zhuishuId = "";
        }
        String minorSourceId = bookSource.getMinorSourceId();
        if (minorSourceId == null) {
            minorSourceId = "";
        }
        // 63488 marks the five null arguments as taking their default values
        return new SourceInfo(sourceId, url, name, author, chapterListUrl, coverUrl, description, updateStatus, latestUpdateTime, totalWordCount, zhuishuId, null, null, null, null, null, bookSource.getHasChaptersUpdate() == 1, minorSourceId, 63488, null);
    }
}
