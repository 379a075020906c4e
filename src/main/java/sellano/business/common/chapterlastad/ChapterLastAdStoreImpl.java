/*
 * Adapts a DAO that keeps dates as strings to an interface of nullable Date values, formatting and
 * parsing with DateUtilsKt. The flag methods pass straight through to the DAO.
 */
package sellano.business.common.chapterlastad;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

import sellano.business.common.db.dao.ChapterLastAdDaoAccess;
import xs.hutu.base.date.DateUtilsKt;

public final class ChapterLastAdStoreImpl implements ChapterLastAdStore {

    private final ChapterLastAdDaoAccess chapterLastAdDao;

    public ChapterLastAdStoreImpl(ChapterLastAdDaoAccess chapterLastAdDaoAccess) {
        super();
        this.chapterLastAdDao = chapterLastAdDaoAccess;
    }

    @Nullable
    @Override
    public Date getLastAdDate() {
        String date = chapterLastAdDao.getLastAdDate();
        // The empty string stands for "no date", so an empty value reads back as null; this calls
        // length() on the DAO result, so the DAO must not return null.
        return date.length() > 0 ? DateUtilsKt.parseDate(date, null, 1, null) : null;
    }

    @Override
    public void setLastAdDate(@Nullable Date date) {
        // Null is written as the empty string, and a null from formatDate falls back to it too, so
        // a null date round-trips as null through getLastAdDate.
        String dateString = "";
        if (date != null) {
            String _dateString = DateUtilsKt.formatDate(date, null, 1, null);
            dateString = _dateString != null ? _dateString : "";
        }
        chapterLastAdDao.setLastAdDate(dateString);
    }

    @Override
    public void setLastAdFlag(boolean lastAdFlag) {
        chapterLastAdDao.setLastAdFlag(lastAdFlag);
    }

    @Nullable
    @Override
    public Date getLastAdShowDate() {
        String date = chapterLastAdDao.getLastAdShowDate();
        return date.length() > 0 ? DateUtilsKt.parseDate(date, null, 1, null) : null;
    }

    @Override
    public void setLastAdShowDate(@Nullable Date date) {
        // Same encoding as setLastAdDate: null or an unformattable date is stored as the empty
        // string, which getLastAdShowDate reads back as null.
        String dateString = "";
        if (date != null) {
            String _dateString = DateUtilsKt.formatDate(date, null, 1, null);
            dateString = _dateString != null ? _dateString : "";
        }
        chapterLastAdDao.setLastAdShowDate(dateString);
    }

    @Override
    public boolean isLastAdFlag() {
        return chapterLastAdDao.isLastAdFlag();
    }
}
