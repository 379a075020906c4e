/*
 * Reads and writes two stored ad dates and one boolean flag.
 */
package sellano.business.common.chapterlastad;

import java.util.Date;

public interface ChapterLastAdStore {

    Date getLastAdDate();

    void setLastAdDate(Date date);

    Date getLastAdShowDate();

    void setLastAdShowDate(Date date);

    boolean isLastAdFlag();

    void setLastAdFlag(boolean lastAdFlag);
}
