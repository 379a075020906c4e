/*
 * Contract for holding one global last-update time and per-book, per-source times.
 */
package sellano.business.common.chapterlist;

import java.util.Date;

public interface ChapterUpdateTimeStore {

    public Date getLastUpdateTime();

    public Date getBookSourceTime(String bookId, String sourceId);

    public void setBookSourceTime(String bookId, String sourceId, Date time);

    public void setLastUpdateTime(Date time);
}
