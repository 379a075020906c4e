/*
 * Stores chapter text as files beneath one root directory inside the app's files directory. Every
 * public method first resolves that root lazily, then asks the path resolver for the book
 * directory or chapter file below it, and hands the reading, writing or deleting to the text file
 * cache. No method lets an exception escape: each failure is logged through Timber and becomes a
 * neutral result, 0 for sizes, an empty string for reads, or nothing for writes and deletes.
 */
package sellano.business.common.cache;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import sellano.business.common.cache.path.CachePathResolver;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;
import xs.hutu.base.storage.FilePathOp;
import xs.hutu.base.storage.cache.TextFileCache;

public final class FileChapterCache implements ChapterCache {
    /**
     * Root directory path, computed once on first access from the files directory and
     * cacheRootName; see RootPathInit.
     */
    private final Lazy<String> rootPath;
    private final Context context;
    private final String cacheRootName;
    private final FilePathOp filePathOp;
    private final CachePathResolver pathSupport;
    private final TextFileCache textFileCache;

    @Override
    public long totalSize() {
        long result;
        try {
            result = xs.hutu.base.file.FileUtilsKt.totalSize(new File(getRootPath()));
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            result = 0L;
        }
        return result;
    }

    @Override
    public long bookSize(Book book) {
        Intrinsics.checkParameterIsNotNull(book, "book");
        long result;
        try {
            String path = this.pathSupport.bookDir(book, getRootPath());
            result = xs.hutu.base.file.FileUtilsKt.totalSize(new File(path));
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            result = 0L;
        }
        return result;
    }

    @Override
    public String readChapter(Book book, ChapterInfo chapterInfo) {
        Intrinsics.checkParameterIsNotNull(book, "book");
        Intrinsics.checkParameterIsNotNull(chapterInfo, "chapterInfo");
        String result;
        try {
            String path = this.pathSupport.chapterPath(book, chapterInfo, getRootPath());
            result = this.textFileCache.read(path);
            if (result == null) {
                result = "";
            }
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            result = "";
        }
        return result;
    }

    @Override
    public void writeChapter(Book book, ChapterInfo chapterInfo, String text) {
        Intrinsics.checkParameterIsNotNull(book, "book");
        Intrinsics.checkParameterIsNotNull(chapterInfo, "chapterInfo");
        Intrinsics.checkParameterIsNotNull(text, "text");
        try {
            String path = this.pathSupport.chapterPath(book, chapterInfo, getRootPath());
            this.textFileCache.write(path, text);
        } catch (Throwable e) {
            timber.log.Timber.e(e);
        }
    }

    public FileChapterCache(Context context, String cacheRootName, FilePathOp filePathOp, CachePathResolver pathSupport, TextFileCache textFileCache) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cacheRootName, "cacheRootName");
        Intrinsics.checkParameterIsNotNull(filePathOp, "filePathOp");
        Intrinsics.checkParameterIsNotNull(pathSupport, "pathSupport");
        Intrinsics.checkParameterIsNotNull(textFileCache, "textFileCache");
        this.context = context;
        this.cacheRootName = cacheRootName;
        this.filePathOp = filePathOp;
        this.pathSupport = pathSupport;
        this.textFileCache = textFileCache;
        // Kotlin's default lazy is synchronized, so concurrent first calls compute the root once;
        // it runs only on the first getRootPath call, when every field it reads is already set.
        this.rootPath = LazyKt.lazy(new RootPathInit(this));
    }

    private final String getRootPath() {
        return this.rootPath.getValue();
    }

    @Override
    public void clearAll() {
        // Deletes each direct child of the root through the file cache but leaves the root itself;
        // if the root does not exist, listFiles returns null, the not-null check throws and the
        // error is only logged.
        try {
            File file = new File(getRootPath());
            File[] listFiles = file.listFiles();
            Intrinsics.checkExpressionValueIsNotNull(listFiles, "File(rootPath).listFiles()");
            for (File child : listFiles) {
                TextFileCache fileCache = this.textFileCache;
                Intrinsics.checkExpressionValueIsNotNull(child, "it");
                String absolutePath = child.getAbsolutePath();
                Intrinsics.checkExpressionValueIsNotNull(absolutePath, "it.absolutePath");
                fileCache.delete(absolutePath);
            }
        } catch (Throwable e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void removeBook(Book book) {
        Intrinsics.checkParameterIsNotNull(book, "book");
        try {
            String path = this.pathSupport.bookDir(book, getRootPath());
            this.textFileCache.delete(path);
        } catch (Throwable e) {
            timber.log.Timber.e(e);
        }
    }

    /** Resolves the cache root below the app's files directory on first use. */
    private static final class RootPathInit extends Lambda implements Function0 {
        private final FileChapterCache cache;

        RootPathInit(FileChapterCache cache) {
            super(0);
            this.cache = cache;
        }

        @Override
        public Object invoke() {
            return rootPath();
        }

        /**
         * Joins the absolute path of the context's files directory with cacheRootName using the
         * injected FilePathOp.
         */
        public final String rootPath() {
            FilePathOp pathOp = cache.filePathOp;
            File filesDir = cache.context.getFilesDir();
            Intrinsics.checkExpressionValueIsNotNull(filesDir, "context.filesDir");
            String absolutePath = filesDir.getAbsolutePath();
            Intrinsics.checkExpressionValueIsNotNull(absolutePath, "context.filesDir.absolutePath");
            return pathOp.join(absolutePath, cache.cacheRootName);
        }
    }
}
