/*
 * Backs each getter and setter with one key in a private preferences file; getters fall back to
 * the defaults given there, and setters use apply, so the new value is visible at once while the
 * disk write happens later.
 */
package sellano.business.common.db.dao;

import android.content.Context;
import android.content.SharedPreferences;

/** The chapter-end ad state in the app's preferences, so it outlives the process. */
public final class ChapterLastAdPrefs implements ChapterLastAdDaoAccess {
    /**
     * Renaming a key orphans its stored value, which then reads as the default.
     */
    private static final String LAST_AD_DATE = "last_ad_date";
    private static final String LAST_AD_SHOW_DATE = "last_ad_show_date";
    private static final String LAST_AD_FLAG = "last_ad_flag";

    private final SharedPreferences prefs;

    public ChapterLastAdPrefs(Context context) {
        // Every instance opens the same named file, so they all see one set of values.
        this.prefs = context.getSharedPreferences("chapter_last_ad", Context.MODE_PRIVATE);
    }

    @Override
    public String getLastAdDate() {
        return prefs.getString(LAST_AD_DATE, "");
    }

    @Override
    public void setLastAdDate(String date) {
        prefs.edit().putString(LAST_AD_DATE, date).apply();
    }

    @Override
    public String getLastAdShowDate() {
        return prefs.getString(LAST_AD_SHOW_DATE, "");
    }

    @Override
    public void setLastAdShowDate(String date) {
        prefs.edit().putString(LAST_AD_SHOW_DATE, date).apply();
    }

    @Override
    public boolean isLastAdFlag() {
        return prefs.getBoolean(LAST_AD_FLAG, false);
    }

    @Override
    public void setLastAdFlag(boolean lastAdFlag) {
        prefs.edit().putBoolean(LAST_AD_FLAG, lastAdFlag).apply();
    }
}
