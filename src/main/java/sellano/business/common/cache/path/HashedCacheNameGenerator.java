/*
 * Produces prefixed cache names: book and chapter ids go through the digestor, while source ids
 * stay readable.
 */
package sellano.business.common.cache.path;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import xs.hutu.base.util.digest.Digestor;

public final class HashedCacheNameGenerator implements CacheNameGenerator {
    private final Digestor digestor;

    @Override
    public String sourceDirName(String sourceId) {
        Intrinsics.checkParameterIsNotNull(sourceId, "sourceId");
        return 's' + "_" + new Regex("[^0-9a-zA-Z]").replace(sourceId, "_");
    }

    @Override
    public String bookDirName(String bookId) {
        Intrinsics.checkParameterIsNotNull(bookId, "bookId");
        return 'b' + "_" + this.digestor.digest(bookId);
    }

    @Override
    public String chapterFileName(String chapterId, long index) {
        Intrinsics.checkParameterIsNotNull(chapterId, "chapterId");
        return 'c' + "_" + this.digestor.digest(chapterId) + "_" + index;
    }

    public HashedCacheNameGenerator(Digestor digestor) {
        Intrinsics.checkParameterIsNotNull(digestor, "digestor");
        this.digestor = digestor;
    }
}
