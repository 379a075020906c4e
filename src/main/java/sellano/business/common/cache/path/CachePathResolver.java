/*
 * Builds a book's cache directory and a chapter's file path below a given root directory.
 */
package sellano.business.common.cache.path;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;

public interface CachePathResolver {
    String bookDir(Book book, String rootPath);

    String chapterPath(Book book, ChapterInfo chapterInfo, String rootPath);
}
