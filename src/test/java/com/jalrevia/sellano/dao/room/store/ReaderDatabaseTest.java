/*
 * Runs each DAO of ReaderDatabase under Robolectric, then the stores fetched from the application,
 * checking the rules callers rely on. Inserts replace rows with the same key, lists come back in a
 * fixed order, null keys match nothing, and deletes report how many rows they removed. The last
 * test also shows that state written through one store is read back through another fetched later.
 */
package com.jalrevia.sellano.dao.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalrevia.sellano.ReaderApplication;
import com.jalrevia.sellano.dao.room.entity.BookEntity;
import com.jalrevia.sellano.dao.room.entity.BookSource;
import com.jalrevia.sellano.dao.room.entity.CatLoad;
import com.jalrevia.sellano.dao.room.entity.Chapter;
import com.jalrevia.sellano.dao.room.entity.ReadProgress;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sellano.business.common.category.BookCategory;
import sellano.business.common.chapterlastad.ChapterLastAdStore;
import sellano.business.common.chapterlist.ChapterListStore;
import sellano.business.common.storage.contract.CatLoadItem;
import sellano.business.common.storage.contract.LoadStateStore;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;
import xs.hutu.base.dtos.chapter.ChapterInfo;

@RunWith(RobolectricTestRunner.class)
public class ReaderDatabaseTest {
    /**
     * The tests share the application's database instance instead of building their own.
     */
    private final ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();
    private final ReaderDatabase db = app.getDatabase();

    @Test
    public void bookInfoIsInsertedReplacedUpdatedListedAndDeleted() {
        BookInfoDao dao = db.bookInfoDao();
        dao.insert(new BookEntity("b1", "s1", "t1"));
        dao.insert(new BookEntity("b2", null, null));
        // A second insert for b1 replaces the first row instead of failing or adding a row, as the
        // count of 2 shows.
        dao.insert(new BookEntity("b1", "s2", "t2"));
        // update fills b2's null fields in place.
        dao.update(new BookEntity("b2", "s3", "t3"));
        List<BookEntity> all = dao.getAll();
        assertEquals(2, all.size());
        // The rows are told apart by id, so the test does not depend on the order getAll returns
        // them in.
        BookEntity first = all.get(0).getBookId().equals("b1") ? all.get(0) : all.get(1);
        BookEntity second = first == all.get(0) ? all.get(1) : all.get(0);
        assertEquals("s2", first.getSourceChoice());
        assertEquals("t3", second.getLastOpenTime());
        // deleteById returns the number of rows removed: 1 the first time, 0 once the row is gone,
        // and 0 for a null id.
        assertEquals(1, dao.deleteById("b1"));
        assertEquals(0, dao.deleteById("b1"));
        assertEquals(0, dao.deleteById(null));
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void chaptersComeInIndexOrderAndAreUpdatedResetAndDeletedByBook() {
        ChapterDao dao = db.chapterDao();
        // The chapters are inserted out of index order, 3 then 1 then 2, so that the reads below
        // show sorting.
        dao.insertAll(new Chapter("s", "book-a", "a3", 3, "Three", true), new Chapter("s", "book-a", "a1", 1, "One", true),
                new Chapter("s", "book-a", "a2", 2, "Two", false), new Chapter("s", "book-b", "b1", 1, "B", true));
        // update matches the existing a2 row and changes both its title and its cached flag.
        dao.update(new Chapter("s", "book-a", "a2", 2, "Two again", true));
        List<Chapter> a = dao.getByBookUrl("book-a");
        assertEquals(3, a.size());
        // a1 comes first although it was inserted second, so the list is ordered by chapter index.
        assertEquals("a1", a.get(0).getChapterUrl());
        assertEquals("Two again", a.get(1).getTitle());
        assertTrue(a.get(1).isCached());
        // A null book url matches no row and gives an empty list, not an error.
        assertTrue(dao.getByBookUrl(null).isEmpty());

        // A per-book reset clears the cached flag only for that book's chapters; book-b stays
        // cached until resetAllCached.
        dao.resetCachedByBookUrl("book-a");
        assertFalse(dao.getByBookUrl("book-a").get(0).isCached());
        assertTrue(dao.getByBookUrl("book-b").get(0).isCached());
        dao.resetAllCached();
        assertFalse(dao.getByBookUrl("book-b").get(0).isCached());

        // deleteByBookUrl removes every chapter of the book, 3 here, and returns 0 when repeated.
        assertEquals(3, dao.deleteByBookUrl("book-a"));
        assertEquals(0, dao.deleteByBookUrl("book-a"));
        assertEquals(1, dao.getByBookUrl("book-b").size());
    }

    @Test
    public void readProgressAndCategoryLoadsKeepOneRowPerKey() {
        ReadProgressDao progress = db.readProgressDao();
        progress.insert(new ReadProgress("b1", 4, 100));
        // Progress is keyed by book, so this insert replaces the first row, leaving chapter 5 with
        // 20 words passed.
        progress.insert(new ReadProgress("b1", 5, 20));
        assertEquals(1, progress.getByBookId("b1").size());
        assertEquals(5, progress.getByBookId("b1").get(0).getChapterIndex());
        assertEquals(20, progress.getByBookId("b1").get(0).getPassedWordCount());
        assertEquals(1, progress.deleteByBookId("b1"));
        assertTrue(progress.getByBookId("b1").isEmpty());

        CatLoadDao loads = db.catLoadDao();
        // Category loads are keyed by category id in the same way, so the later lastCatIndex of 40
        // wins.
        loads.insert(new CatLoad("m_wu_xia", "t1", 20));
        loads.insert(new CatLoad("m_wu_xia", "t2", 40));
        assertEquals(1, loads.getByCategoryId("m_wu_xia").size());
        assertEquals(40, loads.getByCategoryId("m_wu_xia").get(0).getLastCatIndex());
        // A null category id matches no row.
        assertTrue(loads.getByCategoryId(null).isEmpty());
    }

    @Test
    public void bookSourcesAreKeptPerBookInTheOrderAdded() {
        BookSourceDao dao = db.bookSourceDao();
        // The b2 row stays untouched by everything that follows for b1.
        dao.insertAll(source("b1", "s1", "u1"), source("b1", "s2", "u2"), source("b2", "s1", "x"));
        dao.insert(source("b1", "s3", "u3"));
        // Reinserting s1 for b1 replaces it and moves it to the end. The list therefore runs u2,
        // u3, u1-new, in the order the rows were last written.
        dao.insert(source("b1", "s1", "u1-new"));
        List<BookSource> sources = dao.getByBookId("b1");
        assertEquals(3, sources.size());
        assertEquals("u2", sources.get(0).getUrl());
        assertEquals("u1-new", sources.get(2).getUrl());
        // Unlike the mapping, the DAO keeps a null zhuishuId as null.
        assertNull(sources.get(0).getZhuishuId());
        assertEquals(1, sources.get(0).getHasChaptersUpdate());
        assertEquals(3, dao.deleteByBookId("b1"));
        assertEquals(1, dao.getByBookId("b2").size());
    }

    /**
     * Builds a source row from fixed filler texts; only the book id, source id and url vary, and
     * the chapters-update flag is 1.
     */
    private static BookSource source(String bookId, String sourceId, String url) {
        return new BookSource(bookId, sourceId, url, "name", "author", "list", "", "", "", "", "", null, 1, "");
    }

    @Test
    public void theStoresKeepChaptersLoadStatesAndTheAdStateThroughTheGraph() {
        ChapterListStore chapters = app.getChapterListStore();
        Book book = new Book("b1", "Book");
        // The source's url matches the book url the chapters below carry; the store's reads for
        // this book return those chapters.
        book.addSource(new SourceInfo("s", "book-url", "Book", "A", "list", null, null, null, null, null, "", null, null,
                null, null, null, false, ""));
        // The chapters are saved out of index order, so a first read that returns c0 shows sorting
        // by index.
        chapters.setChapters(java.util.Arrays.asList(new ChapterInfo("s", "book-url", 1, "c1", "One", false),
                new ChapterInfo("s", "book-url", 0, "c0", "Zero", false)));
        // addChapter for an existing index replaces that chapter, here marking c1 as cached.
        chapters.addChapter(new ChapterInfo("s", "book-url", 1, "c1", "One", true));
        List<ChapterInfo> stored = chapters.getChapters(book);
        assertEquals("c0", stored.get(0).getUrl());
        assertTrue(stored.get(1).getCached());
        // refreshChapters clears the cached flag on the book's chapters.
        chapters.refreshChapters(book);
        assertFalse(chapters.getChapters(book).get(1).getCached());
        // removeChapters leaves the book with an empty list.
        chapters.removeChapters(book);
        assertTrue(chapters.getChapters(book).isEmpty());

        LoadStateStore loads = app.getLoadStateStore();
        // A category that was never saved has no state, so getLoadState returns null.
        assertNull(loads.getLoadState(BookCategory.M_WU_XIA));
        Date start = new Date(1_500_000_000_000L);
        loads.saveLoadState(new CatLoadItem(BookCategory.M_WU_XIA, start, 40));
        assertEquals(new CatLoadItem(BookCategory.M_WU_XIA, start, 40), loads.getLoadState(BookCategory.M_WU_XIA));

        ChapterLastAdStore ad = app.getChapterLastAdStore();
        // Before anything is set, both ad dates are null.
        assertNull(ad.getLastAdDate());
        assertNull(ad.getLastAdShowDate());
        ad.setLastAdDate(start);
        ad.setLastAdFlag(true);
        // Setting null is accepted and reads back as null.
        ad.setLastAdShowDate(null);
        // A store fetched again from the application sees the values set through the first one.
        ChapterLastAdStore again = app.getChapterLastAdStore();
        assertEquals(start, again.getLastAdDate());
        assertTrue(again.isLastAdFlag());
        assertNull(again.getLastAdShowDate());
    }
}
