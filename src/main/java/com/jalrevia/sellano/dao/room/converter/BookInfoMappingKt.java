/*
 * Converts between the BookInfo DTO and its stored BookEntity row; the book ID and source choice
 * are kept as they are, and the last-open time is stored as a string in the entity.
 */
package com.jalrevia.sellano.dao.room.converter;

import com.jalrevia.sellano.dao.room.entity.BookEntity;

import java.util.Date;

import xs.hutu.base.dtos.BookInfo;
import xs.hutu.base.date.DateUtilsKt;

public final class BookInfoMappingKt {
    public static final BookEntity toBookEntity(BookInfo bookInfo) {
        // The Date becomes text through DateUtilsKt.formatDate$default, and toBookInfo reads it
        // back through parseDate$default.
        return new BookEntity(bookInfo.getBookId(), bookInfo.getSourceChoice(), DateUtilsKt.formatDate$default(bookInfo.getLastOpenTime(), (String) null, 1, (Object) null));
    }

    public static final BookInfo toBookInfo(BookEntity bookEntity) {
        String bookId = bookEntity.getBookId();
        String sourceId = bookEntity.getSourceChoice();
        String lastOpenTime = bookEntity.getLastOpenTime();
        // A null string is checked before parsing, so parseDate only ever receives text. This
        // fallback differs from toReadRecord, which uses the current time instead.
        if (lastOpenTime != null) {
            Date date = DateUtilsKt.parseDate$default(lastOpenTime, (String) null, 1, (Object) null);
            if (date != null) {
                return new BookInfo(bookId, sourceId, date);
            }
        }
        // Missing or unparsable time falls back to the base date
        return new BookInfo(bookId, sourceId, DateUtilsKt.baseDate());
    }
}
