package xs.hutu.base.sources.impl.booklist;

import xs.hutu.base.catalog.RankingSource;

/** A site's chapter lists, in the role the object graph names BookListApi. */
public interface BookListApi extends RankingSource {
}
