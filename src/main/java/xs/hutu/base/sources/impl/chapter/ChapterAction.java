package xs.hutu.base.sources.impl.chapter;

import xs.hutu.base.catalog.RankingSource;

/** A site's chapter lists, in the role the object graph names ChapterAction. */
public interface ChapterAction extends RankingSource {
}
