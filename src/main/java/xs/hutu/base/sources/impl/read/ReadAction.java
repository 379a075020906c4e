package xs.hutu.base.sources.impl.read;

import xs.hutu.base.catalog.RankingSource;

/** A site's chapter lists, in the role the object graph names ReadAction. */
public interface ReadAction extends RankingSource {
}
