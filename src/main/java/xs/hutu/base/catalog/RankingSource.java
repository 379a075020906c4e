package xs.hutu.base.catalog;

import xs.hutu.base.source.catalog.ChapterListRequest;
import xs.hutu.base.source.model.RawChapter;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Rankings for one request, wrapped in a Optional rather than a bare list.
 */
public interface RankingSource {
    Optional<List<RawChapter>> listRankings(ChapterListRequest request);
}
