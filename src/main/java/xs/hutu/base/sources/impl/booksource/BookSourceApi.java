package xs.hutu.base.sources.impl.booksource;

import xs.hutu.base.catalog.RankingSource;

/** A site's chapter lists, in the role the object graph names BookSourceApi. */
public interface BookSourceApi extends RankingSource {
}
