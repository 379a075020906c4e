package xs.hutu.base.sources.impl.cache;

import xs.hutu.base.catalog.RankingSource;

/** A site's chapter lists, in the role the object graph names CacheAction. */
public interface CacheAction extends RankingSource {
}
