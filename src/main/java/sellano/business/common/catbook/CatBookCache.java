/*
 * Contract for a per-category book cache: load the saved list for a category, read back the held
 * index with its books, and store a new batch under an index.
 */
package sellano.business.common.catbook;

import io.reactivex.Completable;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import sellano.business.common.api.model.CatBookItem;
import sellano.business.common.category.BookCategory;

public interface CatBookCache {

    public Completable loadCachedBooks(@NotNull BookCategory bookCat);

    public Pair<Long, List<CatBookItem>> getCachedBooks();

    public void putCachedBooks(long lastIndex, List<CatBookItem> catBooks);
}
