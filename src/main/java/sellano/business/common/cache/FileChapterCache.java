package sellano.business.common.cache;

import android.content.Context;

import c.e.b.i;
import c.e.b.j;
import c.e.b.m;
import c.e.b.o;

import java.io.File;

import sellano.business.common.cache.path.CachePathResolver;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;
import xs.hutu.base.storage.FilePathOp;
import xs.hutu.base.storage.cache.TextFileCache;

/**
 * File-backed cache under the app files directory. Every operation catches any Throwable, so
 * callers get 0, "" or a silent no-op instead of an exception.
 */
public final class FileChapterCache implements ChapterCache {
    static final c.g.e_2[] $$delegatedProperties = {(c.g.e_2) o.a(new m(o.a(FileChapterCache.class), "rootPath", "getRootPath()Ljava/lang/String;"))};
    private final c.b_2 rootPathLazy$delegate;
    private final Context context;
    private final String cacheRootName;
    private final FilePathOp filePathOp;
    private final CachePathResolver pathSupport;
    private final TextFileCache textFileCache;

    /**
     * Measures the whole cache root; any failure, including one while resolving the root, yields
     * 0.
     */
    @Override
    public long totalSize() {
        long result;
        try {
            result = xs.hutu.base.file.FileUtilsKt.totalSize(new File(getRootPath()));
        } catch (Throwable e) {
            f.a.a_2.a(e);
            result = 0L;
        }
        return result;
    }

    @Override
    public long bookSize(Book book) {
        i.b((Object) book, "book");
        long result;
        try {
            // This is the same directory that removeBook deletes.
            String path = this.pathSupport.bookDir(book, getRootPath());
            result = xs.hutu.base.file.FileUtilsKt.totalSize(new File(path));
        } catch (Throwable e) {
            f.a.a_2.a(e);
            result = 0L;
        }
        return result;
    }

    @Override
    public String readChapter(Book book, ChapterInfo chapterInfo) {
        i.b((Object) book, "book");
        i.b((Object) chapterInfo, "chapterInfo");
        String result;
        try {
            String path = this.pathSupport.chapterPath(book, chapterInfo, getRootPath());
            result = this.textFileCache.read(path);
            // A missing entry (null) and a read failure both come back as "", so callers cannot
            // tell either apart from an empty chapter.
            if (result == null) {
                result = "";
            }
        } catch (Throwable e) {
            f.a.a_2.a(e);
            result = "";
        }
        return result;
    }

    @Override
    public void writeChapter(Book book, ChapterInfo chapterInfo, String text) {
        i.b((Object) book, "book");
        i.b((Object) chapterInfo, "chapterInfo");
        i.b((Object) text, "text");
        try {
            // The path includes the chapter's source and index, so a chapter written under one
            // source is not found when read under another.
            String path = this.pathSupport.chapterPath(book, chapterInfo, getRootPath());
            this.textFileCache.write(path, text);
        } catch (Throwable e) {
            f.a.a_2.a(e);
        }
    }

    public FileChapterCache(Context context, String cacheRootName, FilePathOp filePathOp, CachePathResolver pathSupport, TextFileCache textFileCache) {
        i.b((Object) context, "context");
        i.b((Object) cacheRootName, "cacheRootName");
        i.b((Object) filePathOp, "filePathOp");
        i.b((Object) pathSupport, "pathSupport");
        i.b((Object) textFileCache, "textFileCache");
        this.context = context;
        this.cacheRootName = cacheRootName;
        this.filePathOp = filePathOp;
        this.pathSupport = pathSupport;
        this.textFileCache = textFileCache;
        this.rootPathLazy$delegate = c.c_2.a((c.e.a.a_2) new RootPathInit(this));
    }

    /**
     * Every operation calls this inside its try block, so a failure while resolving the root is
     * absorbed like any other.
     */
    private final String getRootPath() {
        c.b_2 lazy = this.rootPathLazy$delegate;
        c.g.e_2 kProperty = $$delegatedProperties[0];
        return (String) lazy.a();
    }

    @Override
    public void clearAll() {
        try {
            File file = new File(getRootPath());
            File[] listFiles = file.listFiles();
            i.a(listFiles, "File(rootPath).listFiles()");
            // Only the root's children are deleted; the root directory itself is kept for later
            // writes.
            for (File child : listFiles) {
                TextFileCache fileCache = this.textFileCache;
                i.a(child, "it");
                String absolutePath = child.getAbsolutePath();
                i.a(absolutePath, "it.absolutePath");
                fileCache.delete(absolutePath);
            }
        } catch (Throwable e) {
            f.a.a_2.a(e);
        }
    }

    @Override
    public void removeBook(Book book) {
        i.b((Object) book, "book");
        try {
            // Deleting the book directory drops the chapters of every source of that book at once.
            String path = this.pathSupport.bookDir(book, getRootPath());
            this.textFileCache.delete(path);
        } catch (Throwable e) {
            f.a.a_2.a(e);
        }
    }

    /** Resolves the cache root below the app's files directory on first use. */
    private static final class RootPathInit extends j implements c.e.a.a_2 {
        private final FileChapterCache cache;

        RootPathInit(FileChapterCache cache) {
            super(0);
            this.cache = cache;
        }

        @Override
        public Object a() {
            return rootPath();
        }

        public final String rootPath() {
            FilePathOp pathOp = cache.filePathOp;
            File filesDir = cache.context.getFilesDir();
            i.a(filesDir, "context.filesDir");
            String absolutePath = filesDir.getAbsolutePath();
            i.a(absolutePath, "context.filesDir.absolutePath");
            // Changing cacheRootName moves the whole cache; clearAll only touches the current
            // root, so an old root's files stay behind.
            return pathOp.join(absolutePath, cache.cacheRootName);
        }
    }
}
