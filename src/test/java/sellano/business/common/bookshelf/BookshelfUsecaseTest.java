/*
 * Fills the app's database with books and their sources, then checks that the bookshelf use case
 * emits the shelf newest-opened first and filters it by genre. Rows go in through the DAOs and the
 * mapping functions, so the use case reads only what the database holds.
 */
package sellano.business.common.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrevia.sellano.ReaderApplication;
import com.jalrevia.sellano.dao.room.converter.BookInfoMappingKt;
import com.jalrevia.sellano.dao.room.converter.SourceInfoMappingKt;
import com.jalrevia.sellano.dao.room.store.ReaderDatabase;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xs.hutu.base.catalog.BookGenre;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.BookInfo;
import xs.hutu.base.dtos.SourceInfo;

@RunWith(RobolectricTestRunner.class)
public class BookshelfUsecaseTest {
    private final ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();

    /**
     * Writes one book row holding its chosen source and opened time, then one source row per id.
     * Each source's book and chapter-list URLs are built from the source id and the book id.
     */
    private void store(String bookId, String name, long openedAt, String chosen, String... sourceIds) {
        ReaderDatabase db = app.getDatabase();
        db.bookInfoDao().insert(BookInfoMappingKt.toBookEntity(new BookInfo(bookId, chosen, new Date(openedAt))));
        for (String sourceId : sourceIds) {
            db.bookSourceDao().insert(SourceInfoMappingKt.toSourceEntity(new SourceInfo(sourceId, "http://" + sourceId + "/" + bookId,
                    name, "author", "http://" + sourceId + "/" + bookId + "/list", null, null, null, null, null, null,
                    null, null, null, null, null, false, null), bookId));
        }
    }

    @Test
    public void everyEmissionIsTheWholeShelfLastOpenedFirst() {
        BookshelfUsecase usecase = app.getBookshelfUsecase();
        assertFalse(usecase.isLoaded());
        // An empty shelf completes without emitting, and the call marks the use case as loaded.
        assertTrue(usecase.observeContinueReading().toList().blockingGet().isEmpty());
        assertTrue(usecase.isLoaded());

        // b1's chosen source id is listed twice, yet the shelf later reports two sources for it,
        // so the repeat does not add a third.
        store("b1", "雪中行", 1_000, "www.x23us.com", "www.piaotian.com", "www.x23us.com");
        store("b2", "北窗", 2_000, "www.piaotian.com", "www.piaotian.com");
        List<List<Book>> emissions = usecase.observeContinueReading().toList().blockingGet();
        assertEquals(2, emissions.size());
        // The second emission holds the whole shelf: b2, opened at 2000, comes before b1, opened
        // at 1000.
        List<Book> shelf = emissions.get(1);
        assertEquals("b2", shelf.get(0).getId());
        assertEquals("雪中行", shelf.get(1).getName());
        assertEquals("www.x23us.com", shelf.get(1).getSourceId());
        assertEquals(2, shelf.get(1).getAllSources().size());

        // These count emissions, not books: the fantasy genre emits twice, and war history never
        // emits.
        assertEquals(2, usecase.observeBooksByCategory(BookGenre.CHINESE_FANTASY).toList().blockingGet().size());
        assertTrue(usecase.observeBooksByCategory(BookGenre.HISTORY_WAR).toList().blockingGet().isEmpty());
    }
}
