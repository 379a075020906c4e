/*
 * Exercises the source layer through the application object under Robolectric, with the book API
 * served locally from the stubs/data/book-api files by the class rule. One test adds a source to a
 * book through the source adder and checks the single result's fields. It also checks that the
 * book then lists exactly that source, that one SourceUpdatedEvent was published, and that the new
 * source's chapter list loads. Another checks that a site book becomes a source only when it has a
 * chapter-list URL, and how a source key joins two URLs. The last checks the auto-update flag and
 * two in-memory stores on the application.
 */
package sellano.business.common.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalrevia.sellano.ReaderApplication;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;
import sellano.business.common.event.SourceUpdatedEvent;
import testsupport.BookApi;
import xs.hutu.base.catalog.BookSource;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;
import xs.hutu.base.event.core.DomainEvent;
import xs.hutu.base.model.book.SiteBook;

@RunWith(RobolectricTestRunner.class)
public class SourcesTest {
    /**
     * Starts the server once, before the first test, and sets the reader.book_api_url property to
     * its base URL, so every test in the class shares one server and port.
     */
    @ClassRule
    public static final BookApi.Server bookApi = new BookApi.Server();
    /**
     * Each test instance takes the application Robolectric set up for that test.
     */
    private final ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();


    @Test
    public void aFoundSourceIsAddedToTheBookAndAnnounced() {
        // Subscribes before the add, so an event published during the add is captured for the
        // assertion below.
        TestObserver<DomainEvent> events = app.getEvents().events().test();
        Book book = new Book("b1", "雪中行");
        // toList().blockingGet() waits for the add's stream to complete and gathers every source
        // it emitted; the stubs yield exactly one.
        List<SourceInfo> found = app.getSourceAdder().add(book).toList().blockingGet();
        assertEquals(1, found.size());
        SourceInfo source = found.get(0);
        assertEquals("api.zhuishushenqi.com", source.getSourceId());
        assertEquals("http://api.zhuishushenqi.com/mix-toc/book-1", source.getChapterListUrl());
        assertEquals("北窗", source.getAuthor());
        assertEquals(List.of(source), book.getAllSources());
        // assertValues demands exactly this one event, so a missing or second announcement fails
        // the test; it relies on SourceUpdatedEvent equality for the book.
        events.assertValues(new SourceUpdatedEvent(book));

        // The chapters load through the source just added; the stub chapter list for it holds five
        // entries.
        assertEquals(5, app.getChapterListRepository().loadChapters(book).blockingGet().get().size());
    }

    @Test
    public void aRawBookNeedsAChapterListToBecomeASource() {
        Book book = new Book("b1", "雪中行");
        // Only site, URL and title are set and the chapter-list URL is null, so the site book is
        // refused and nothing is added.
        assertFalse(SourceInfoKt.addIfValid(book, new SiteBook(BookSource.DING_DIAN, "http://www.x23us.com/1/", "雪中行",
                null, null, null, null, null, null, null, null, null)));
        assertTrue(SourceInfoKt.addIfValid(book, new SiteBook(BookSource.DING_DIAN, "http://www.x23us.com/1/", "雪中行",
                "北窗", "http://www.x23us.com/1/index.html", null, "简介", null, "连载", null, "2017", "1万")));
        // Index 0 is the second site book, because the refused one above added nothing.
        SourceInfo source = book.getAllSources().get(0);
        assertEquals("www.x23us.com", source.getSourceId());
        assertEquals("雪中行", source.getName());
        assertEquals("简介", source.getDescription());
        assertEquals("连载", source.getUpdateStatus());
        assertEquals("1万", source.getTotalWordCount());
        // The key is the book URL and the chapter-list URL joined by a pipe; title and author are
        // null here and do not appear in it.
        assertEquals("http://www.x23us.com/1/|http://www.x23us.com/1/index.html", SourceInfoKt.sourceKey(
                new SiteBook(BookSource.DING_DIAN, "http://www.x23us.com/1/", null, null, "http://www.x23us.com/1/index.html",
                        null, null, null, null, null, null, null)));
    }

    @Test
    public void autoUpdateIsKeptAcrossInstancesAndTheCurrentBookIsShared() {
        // The flag starts true in the application Robolectric creates for this test.
        assertTrue(app.getAutoUpdateSetting().isAutoUpdate());
        app.getAutoUpdateSetting().setAutoUpdate(false);
        assertFalse(app.getAutoUpdateSetting().isAutoUpdate());

        Book book = new Book("b1", "雪中行");
        app.getCurrentBookStore().setCurrentBook(book);
        assertSame(book, app.getCurrentBookStore().getCurrentBook());
        // The stored time is keyed by both book id and source id; reading back with the same pair
        // gives an equal Date.
        app.getChapterUpdateTimeStore().setBookSourceTime("b1", "s", new java.util.Date(5));
        assertEquals(new java.util.Date(5), app.getChapterUpdateTimeStore().getBookSourceTime("b1", "s"));
    }
}
