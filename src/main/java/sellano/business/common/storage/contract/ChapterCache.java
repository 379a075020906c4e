package sellano.business.common.storage.contract;

import xs.hutu.base.dtos.ChapterContent;
import com.google.common.base.Optional;

public interface ChapterCache {
    /**
     * Reads and writes are keyed by a chapter id string, and reads come wrapped in Optional.
     */
    Optional<ChapterContent> getCachedChapter(String chapterId);

    void putChapter(String chapterId, ChapterContent content);

    void removeChapter(String chapterId);
}
