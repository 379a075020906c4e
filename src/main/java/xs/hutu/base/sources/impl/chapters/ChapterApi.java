package xs.hutu.base.sources.impl.chapters;

import xs.hutu.base.catalog.RankingSource;

/** A site's chapter lists, in the role the object graph names ChapterApi. */
public interface ChapterApi extends RankingSource {
}
