/*
 * Runs the category books loader against a local CatBooksServer that serves files from
 * stubs/data/cat-books and accepts only its own key. System properties point the app at its
 * address and key and are cleared after each test. The tests check paging, the cache that serves a
 * later read, cache expiry after three days, and how failures end the stream. A loader hands out
 * pages through next until it reports itself exhausted.
 */
package sellano.business.common.category2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrevia.sellano.ReaderApplication;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sellano.business.common.category.BookCategory;
import sellano.business.common.storage.contract.CatLoadItem;
import standin.CatBooksServer;
import xs.hutu.base.catalog.BookSource;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.model.book.SiteBook;

@RunWith(RobolectricTestRunner.class)
public class CategoryBooksLoaderTest {
    private final ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();
    private final CategoryMajor wuxia = new CategoryMajor("m_wu_xia", "武侠", new ArrayList<>());
    private CatBooksServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, which getBaseUrl then reports.
        server = new CatBooksServer(new File("stubs/data/cat-books"), "test-key", 0);
        server.start();
        System.setProperty("reader.cat_books_api_url", server.getBaseUrl());
        System.setProperty("reader.cat_books_key", "test-key");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("reader.cat_books_api_url");
        System.clearProperty("reader.cat_books_key");
    }

    @SuppressWarnings("unchecked")
    private static List<List<SiteBook>> drain(CategoryBooksLoader loader) {
        List<List<SiteBook>> pages = new ArrayList<>();
        while (!loader.isExhausted()) {
            pages.add((List<SiteBook>) loader.next().get());
        }
        return pages;
    }

    @Test
    public void pagesComeFromTheServerThenTheFirstFromTheCache() {
        List<List<SiteBook>> pages = drain(app.getCategoryBooks(wuxia));
        // Four pages of 20, 20, 5 and none make 45 books in all, and the empty page ends the
        // stream after four requests.
        assertEquals(4, pages.size());
        assertEquals(20, pages.get(0).size());
        assertEquals(5, pages.get(2).size());
        assertTrue(pages.get(3).isEmpty());
        SiteBook first = pages.get(0).get(0);
        assertEquals(BookSource.PIAOTIAN, BookSource.Companion.fromId(first.getSourceId()));
        assertEquals("http://www.piaotian.com/book/wuxia-1/", first.getUrl());
        assertEquals("http://www.x23us.com/book/wuxia-42/", pages.get(2).get(1).getUrl());
        assertEquals(4, server.getRequests());

        // A second loader reads from the cache: all 45 books come in one page in the same order,
        // then an empty page follows, with exactly one more server request.
        List<List<SiteBook>> again = drain(app.getCategoryBooks(wuxia));
        assertEquals(45, again.get(0).size());
        assertEquals(first.getUrl(), again.get(0).get(0).getUrl());
        assertTrue(again.get(1).isEmpty());
        assertEquals(5, server.getRequests());
    }

    @Test
    public void aCacheOlderThanThreeDaysIsFetchedAgain() {
        drain(app.getCategoryBooks(wuxia));
        app.getLoadStateStore().saveLoadState(new CatLoadItem(BookCategory.M_WU_XIA,
                new Date(System.currentTimeMillis() - 4L * 24 * 3600 * 1000), 45));
        List<?> first = (List<?>) app.getCategoryBooks(wuxia).next().get();
        assertEquals(20, first.size());
        // Expiry sends the first page to the server again, giving 20 books and the fifth request.
        assertEquals(5, server.getRequests());
    }

    @Test
    public void aServerThatFailsOrCannotReadTheRequestEndsTheStream() throws IOException {
        System.setProperty("reader.cat_books_key", "another-key");
        CategoryBooksLoader wrongKey = app.getCategoryBooks(wuxia);
        // A wrong key yields one empty page and marks the loader exhausted, and later next calls
        // return an empty Optional.
        assertTrue(((List<?>) wrongKey.next().get()).isEmpty());
        assertTrue(wrongKey.isExhausted());
        assertFalse(wrongKey.next().isPresent());

        // The socket is opened only to take a free port and is closed at once, leaving an address
        // where this test has no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("reader.cat_books_api_url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        CategoryBooksLoader down = app.getCategoryBooks(wuxia);
        assertTrue(((List<?>) down.next().get()).isEmpty());
        assertTrue(down.isExhausted());

        // An unknown category id also gives one empty page and ends the stream.
        CategoryBooksLoader invalid = app.getCategoryBooks(new CategoryMajor("no_such_category", "", new ArrayList<>()));
        assertTrue(((List<?>) invalid.next().get()).isEmpty());
        assertTrue(invalid.isExhausted());
    }
}
