/*
 * Writes, reads, measures and removes chapter text in the app's file-based chapter cache, kept in
 * a chapter_cache folder under the app's files directory. It also checks that a folder whose
 * listing fails measures as zero.
 */
package sellano.business.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalrevia.sellano.ReaderApplication;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;
import xs.hutu.base.file.FileUtilsKt;

@RunWith(RobolectricTestRunner.class)
public class FileChapterCacheTest {
    private final ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();

    @Test
    public void chaptersAreWrittenReadMeasuredAndRemovedPerBookAndAll() {
        ChapterCache cache = app.getChapterCache();
        // Ids containing a slash still keep the two books apart.
        Book first = new Book("book/1", "One");
        Book second = new Book("book/2", "Two");
        ChapterInfo chapter = new ChapterInfo("www.x23us.com", "u", 0, "http://www.x23us.com/1.html", "C", false);
        ChapterInfo other = new ChapterInfo("www.x23us.com", "u", 1, "http://www.x23us.com/2.html", "D", false);
        assertEquals(0, cache.totalSize());
        // A chapter never written reads as an empty string rather than failing.
        assertEquals("", cache.readChapter(first, chapter));

        cache.writeChapter(first, chapter, "雪");
        cache.writeChapter(first, other, "abc");
        cache.writeChapter(second, chapter, "xy");
        assertEquals("雪", cache.readChapter(first, chapter));
        assertEquals("xy", cache.readChapter(second, chapter));
        // Sizes are bytes: 雪 takes three bytes in UTF-8 and abc three, so the first book holds 6.
        // Adding the two bytes of xy gives 8 in total.
        assertEquals(6, cache.bookSize(first));
        assertEquals(8, cache.totalSize());
        assertTrue(new File(app.getFilesDir(), "chapter_cache").isDirectory());

        // Removing one book leaves only the second book's 2 bytes.
        cache.removeBook(first);
        assertEquals("", cache.readChapter(first, chapter));
        assertEquals(2, cache.totalSize());
        cache.clearAll();
        assertEquals(0, cache.totalSize());
        assertEquals("", cache.readChapter(second, chapter));
    }

    @Test
    public void aFolderThatCannotBeListedMeasuresAsNothing() {
        // A null from listFiles, which File returns when a folder cannot be listed, must count as
        // 0 rather than fail.
        File unlisted = new File(app.getFilesDir().getPath()) {
            @Override
            public File[] listFiles() {
                return null;
            }
        };
        assertEquals(0, FileUtilsKt.totalSize(unlisted));
    }
}
