package xs.hutu.base.sources.impl.catalog;

import xs.hutu.base.catalog.RankingSource;

/** A site's chapter lists, in the role the object graph names CatalogApi. */
public interface CatalogApi extends RankingSource {
}
