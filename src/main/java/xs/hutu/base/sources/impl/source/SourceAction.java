package xs.hutu.base.sources.impl.source;

import xs.hutu.base.catalog.RankingSource;

/** A site's chapter lists, in the role the object graph names SourceAction. */
public interface SourceAction extends RankingSource {
}
