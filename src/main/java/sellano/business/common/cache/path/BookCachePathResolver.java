/*
 * Turns books and chapters into cache paths by joining a root with names from the name generator,
 * so a chapter file always sits inside its book directory.
 */
package sellano.business.common.cache.path;

import kotlin.jvm.internal.Intrinsics;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;
import xs.hutu.base.storage.FilePathOp;

public final class BookCachePathResolver implements CachePathResolver {
    private final CacheNameGenerator nameGenerator;
    private final FilePathOp filePathOp;

    @Override
    public String chapterPath(Book book, ChapterInfo chapterInfo, String rootPath) {
        Intrinsics.checkParameterIsNotNull(book, "book");
        Intrinsics.checkParameterIsNotNull(chapterInfo, "chapterInfo");
        Intrinsics.checkParameterIsNotNull(rootPath, "rootPath");
        return this.filePathOp.join(rootPath, this.nameGenerator.bookDirName(book.getId()), this.nameGenerator.sourceDirName(chapterInfo.getSourceId()), this.nameGenerator.chapterFileName(chapterInfo.getId(), chapterInfo.getIndex()));
    }

    @Override
    public String bookDir(Book book, String rootPath) {
        Intrinsics.checkParameterIsNotNull(book, "book");
        Intrinsics.checkParameterIsNotNull(rootPath, "rootPath");
        return this.filePathOp.join(rootPath, this.nameGenerator.bookDirName(book.getId()));
    }

    public BookCachePathResolver(CacheNameGenerator nameGenerator, FilePathOp filePathOp) {
        Intrinsics.checkParameterIsNotNull(nameGenerator, "bookCacheDirs");
        Intrinsics.checkParameterIsNotNull(filePathOp, "filePathOp");
        this.nameGenerator = nameGenerator;
        this.filePathOp = filePathOp;
    }
}
