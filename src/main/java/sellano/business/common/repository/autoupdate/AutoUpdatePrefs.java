/*
 * Stores one boolean under a fixed key in a private preferences file; setAutoUpdate uses apply, so
 * isAutoUpdate sees the value at once while the disk write follows later.
 */
package sellano.business.common.repository.autoupdate;

import android.content.Context;
import android.content.SharedPreferences;

/** The auto-update switch in the app's preferences; on until turned off. */
public final class AutoUpdatePrefs implements AutoUpdateRepository {
    /**
     * Renaming this key makes saved choices read as the default.
     */
    private static final String AUTO_UPDATE = "auto_update";

    private final SharedPreferences prefs;

    public AutoUpdatePrefs(Context context) {
        this.prefs = context.getSharedPreferences("source_settings", Context.MODE_PRIVATE);
    }

    @Override
    public void setAutoUpdate(boolean isAutoUpdate) {
        prefs.edit().putBoolean(AUTO_UPDATE, isAutoUpdate).apply();
    }

    @Override
    public boolean isAutoUpdate() {
        return prefs.getBoolean(AUTO_UPDATE, true);
    }
}
