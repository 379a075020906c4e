/*
 * Three stored values with a getter and setter each: two date strings and one boolean flag.
 */
package sellano.business.common.db.dao;

/** Stored state of the chapter-end ad; the dates are formatted text, "" when unset. */
public interface ChapterLastAdDaoAccess {
    String getLastAdDate();

    void setLastAdDate(String date);

    String getLastAdShowDate();

    void setLastAdShowDate(String date);

    boolean isLastAdFlag();

    void setLastAdFlag(boolean lastAdFlag);
}
