/*
 * Exercises the mapping functions between the app's value types and Room entities, sending book
 * info, sources, category loads and chapters to a row and back. Beyond the round trips, the tests
 * pin the fallbacks: a base date for missing or unreadable open times, empty text for null source
 * fields, and INVALID plus the current time for unreadable category rows.
 */
package com.jalrevia.sellano.dao.room.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrevia.sellano.dao.room.entity.BookEntity;
import com.jalrevia.sellano.dao.room.entity.BookSource;
import com.jalrevia.sellano.dao.room.entity.CatLoad;
import com.jalrevia.sellano.dao.room.entity.Chapter;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import sellano.business.common.category.BookCategory;
import sellano.business.common.storage.contract.CatLoadItem;
import xs.hutu.base.date.DateUtilsKt;
import xs.hutu.base.dtos.BookInfo;
import xs.hutu.base.dtos.SourceInfo;
import xs.hutu.base.dtos.chapter.ChapterInfo;

public class MappingTest {
    @Test
    public void bookInfoRoundTripsAndFallsBackToTheBaseDate() {
        // The time ends in 123 milliseconds, so the round trip must keep millisecond precision.
        Date opened = new Date(1_500_000_000_123L);
        BookInfo back = BookInfoMappingKt.toBookInfo(BookInfoMappingKt.toBookEntity(new BookInfo("b", "s", opened)));
        assertEquals(opened, back.getLastOpenTime());
        assertEquals("s", back.getSourceChoice());
        Date base = DateUtilsKt.baseDate();
        // A null open time and text that cannot be read as a date both map back to the same base
        // date.
        assertEquals(base, BookInfoMappingKt.toBookInfo(new BookEntity("b", "s", null)).getLastOpenTime());
        assertEquals(base, BookInfoMappingKt.toBookInfo(new BookEntity("b", "s", "yesterday")).getLastOpenTime());
        // The base date is pinned to midnight with zero milliseconds, in the default time zone
        // that Calendar.getInstance uses.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(base);
        assertEquals(1999, calendar.get(Calendar.YEAR));
        assertEquals(31, calendar.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, calendar.get(Calendar.MILLISECOND));
    }

    @Test
    public void sourceInfoStoresEmptyTextsAndReadsBackTheFlag() {
        // The nulls fill optional fields; true is the chapters-update flag that the asserts below
        // read.
        SourceInfo info = new SourceInfo("s", "u", "n", "a", "l", null, null, null, null, null, null, null, null, null,
                null, null, true, null);
        BookSource row = SourceInfoMappingKt.toSourceEntity(info, "b");
        // Null texts are stored as empty strings, so reading them back gives empty text, not null,
        // as the zhuishuId and minorSourceId checks show.
        assertEquals("", row.getCoverUrl());
        assertEquals("", row.getTotalWordCount());
        // The flag is stored as an integer, with 1 for true.
        assertEquals(1, row.getHasChaptersUpdate());
        SourceInfo back = SourceInfoMappingKt.toSourceInfo(row);
        assertEquals("", back.getZhuishuId());
        assertEquals("", back.getMinorSourceId());
        assertTrue(back.getHasChaptersUpdate());
        assertEquals("l", back.getChapterListUrl());
        // A stored 2 reads back as false, so the flag is not treated as simply nonzero.
        assertFalse(SourceInfoMappingKt.toSourceInfo(new BookSource("b", "s", "u", "n", "a", "l", "", "", "", "", "",
                "z", 2, "m")).getHasChaptersUpdate());
    }

    @Test
    public void categoryLoadsFallBackToInvalidAndNow() {
        Date start = new Date(1_500_000_000_000L);
        // The category is stored by its lower-case key: f_tong_ren for F_TONG_REN.
        CatLoad row = ReadRecordMappingKt.toReadRecordEntity(new CatLoadItem(BookCategory.F_TONG_REN, start, 7));
        assertEquals("f_tong_ren", row.getCategoryId());
        assertEquals(new CatLoadItem(BookCategory.F_TONG_REN, start, 7), ReadRecordMappingKt.toReadRecord(row));
        // An unknown key and an unparsable time are both tolerated instead of thrown.
        CatLoadItem odd = ReadRecordMappingKt.toReadRecord(new CatLoad("no_such_key", "not a date", 3));
        assertEquals(BookCategory.INVALID, odd.getBookCat());
        // The fallback time is the moment of reading, accepted within five seconds of this check.
        assertTrue(Math.abs(odd.getLastStartTime().getTime() - System.currentTimeMillis()) < 5_000);
    }

    @Test
    public void chaptersRoundTripWithIndexAndUrlInTheirPlaces() {
        // Index 4 and the chapter url hold distinct values, so a swap between the two fields would
        // fail the asserts.
        ChapterInfo chapter = new ChapterInfo("s", "book", 4, "chapter-url", "Title", true);
        Chapter row = ChapterInfoMappingKt.toChapterEntity(chapter);
        assertEquals("chapter-url", row.getChapterUrl());
        assertEquals(4, row.getChapterIndex());
        // Equality of the whole ChapterInfo, cached flag included, confirms that nothing is lost.
        assertEquals(chapter, ChapterInfoMappingKt.toChapterInfo(row));
    }
}
