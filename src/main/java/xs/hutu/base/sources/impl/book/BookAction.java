package xs.hutu.base.sources.impl.book;

import xs.hutu.base.catalog.RankingSource;

/** A site's chapter lists, in the role the object graph names BookAction. */
public interface BookAction extends RankingSource {
}
