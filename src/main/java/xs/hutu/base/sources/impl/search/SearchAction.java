package xs.hutu.base.sources.impl.search;

import xs.hutu.base.catalog.RankingSource;

/** A site's chapter lists, in the role the object graph names SearchAction. */
public interface SearchAction extends RankingSource {
}
