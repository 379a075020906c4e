/*
 * Keeps update times in memory only: one overall last-update time and a two-level map from book id
 * to source id to time. Nothing is persisted, so all values start empty for each new instance.
 */
package sellano.business.common.chapterlist;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class ChapterUpdateTimeStoreImpl implements ChapterUpdateTimeStore {
    @Nullable
    private Date lastUpdateTime;
    /**
     * Outer key is the book id and inner key the source id; inner maps are created on the first
     * write for a book.
     */
    private final Map<String, Map<String, Date>> sourceTimes = new LinkedHashMap<>();

    @Override
    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public Date getBookSourceTime(String bookId, String sourceId) {
        Map<String, Date> time = sourceTimes.get(bookId);
        // An unknown book or source both give null.
        return (time != null) ? time.get(sourceId) : null;
    }

    @Override
    public void setBookSourceTime(String bookId, String sourceId, Date time) {
        Map<String, Date> _time = sourceTimes.get(bookId);
        // The first write for a book creates its inner map; writing the same book and source again
        // overwrites the earlier time.
        if (_time == null) {
            _time = new LinkedHashMap<>();
            sourceTimes.put(bookId, _time);
        }
        _time.put(sourceId, time);
    }

    @Override
    public void setLastUpdateTime(Date time) {
        lastUpdateTime = time;
    }
}
