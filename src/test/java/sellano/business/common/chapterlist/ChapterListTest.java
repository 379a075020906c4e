/*
 * Loads chapter lists through the app's chapter list repository from the local book API server.
 * The tests check the lists' contents, which source fields decide the list that is read, and when
 * the result is absent. Each book has one source built by the book helper, where only the source
 * id, book id, chapter-list address and minor source id vary.
 */
package sellano.business.common.chapterlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalrevia.sellano.ReaderApplication;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.BookApi;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;
import xs.hutu.base.dtos.chapter.ChapterInfo;
import xs.hutu.base.zhuishu.remote.ZhuishuUrls;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {
    @ClassRule
    public static final BookApi.Server bookApi = new BookApi.Server();
    private final ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();


    private static Book book(String sourceId, String zhuishuId, String chapterListUrl, String minorSourceId) {
        Book book = new Book("b1", "雪中行");
        // The source's page URL becomes every chapter's book URL.
        book.addSource(new SourceInfo(sourceId, "http://api.zhuishushenqi.com/book/book-1", "雪中行", "北窗", chapterListUrl,
                null, null, null, null, null, zhuishuId, null, null, null, null, null, false, minorSourceId));
        return book;
    }

    @Test
    public void aZhuishuBooksChaptersComeInOrderWithUrlAndTitleAndAreKept() {
        Book book = book("api.zhuishushenqi.com", "book-1", "", "");
        // loadChapters returns a single whose value is an Optional; a present value means a list
        // was found.
        List<ChapterInfo> chapters = app.getChapterListRepository().loadChapters(book).blockingGet().get();
        assertEquals(5, chapters.size());
        ChapterInfo second = chapters.get(1);
        // Indexes start at 0, so the second chapter has index 1 and the title 第2章.
        assertEquals(1, second.getIndex());
        assertEquals("第2章", second.getTitle());
        assertEquals("http://www.example-site.com/book-1/2.html", second.getUrl());
        assertEquals("http://api.zhuishushenqi.com/book/book-1", second.getBookUrl());
        assertFalse(second.getCached());

        ChapterListStore store = app.getChapterListStore();
        // The store keeps the list and gives it back unchanged for the same book.
        store.setChapters(chapters);
        assertEquals(chapters, store.getChapters(book));
    }

    @Test
    public void theChapterListAddressAndAMinorSiteChooseWhichListIsRead() {
        // With no book id, the chapter-list address alone still finds the same five chapters.
        assertEquals(5, app.getChapterListRepository().loadChapters(
                book("api.zhuishushenqi.com", "", ZhuishuUrls.mixTocUrl("book-1"), "")).blockingGet().get().size());
        // A minor source id switches to that site's own list: three chapters with titles of their
        // own.
        List<ChapterInfo> site = app.getChapterListRepository().loadChapters(
                book("api.zhuishushenqi.com", "book-1", "", "site-1")).blockingGet().get();
        assertEquals("外站第1章", site.get(0).getTitle());
        assertEquals(3, site.size());
    }

    @Test
    public void anUnknownSourceOrAMissingListGivesAbsent() {
        // A source other than the API's, or a book the server does not know, yields an empty
        // Optional rather than an error.
        assertFalse(app.getChapterListRepository().loadChapters(book("www.piaotian.com", "book-1", "", ""))
                .blockingGet().isPresent());
        assertFalse(app.getChapterListRepository().loadChapters(book("api.zhuishushenqi.com", "no-such-book", "", ""))
                .blockingGet().isPresent());
    }
}
