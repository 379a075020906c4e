/*
 * Narrows chapter-list implementations to the store and repository types after rejecting a null
 * argument; ProvideBookRepoFactory and ProvideBookHolderFactory call these on each lookup.
 */
package sellano.business.common.di.module;

import kotlin.jvm.internal.Intrinsics;
import sellano.business.common.chapterlist.BookDetailImpl;
import sellano.business.common.chapterlist.ChapterListRepository;
import sellano.business.common.chapterlist.ChapterListRepositoryImpl;
import sellano.business.common.chapterlist.ChapterListStore;

public final class BookCastModule {
  public final ChapterListStore castToBookRepo(BookDetailImpl impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    // The cast throws ClassCastException if impl is not a ChapterListStore.
    return (ChapterListStore) impl;
  }

  public final ChapterListRepository castToBookHolder(ChapterListRepositoryImpl impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (ChapterListRepository) impl;
  }
}
