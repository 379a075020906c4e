/*
 * Names for book directories, source directories and chapter files in the cache.
 */
package sellano.business.common.cache.path;

public interface CacheNameGenerator {
    String bookDirName(String bookId);

    String chapterFileName(String chapterId, long index);

    String sourceDirName(String sourceId);
}
