/*
 * Stand-in for the usage-tracking service (not rebuilt here): keeps the application context that
 * AdsInitializer hands to init() and sends nothing anywhere.
 */
package xs.hutu.base.datatracking;

import android.content.Context;

/** Keeps the application context that usage data is recorded against. */
public final class DataTracker {
    /**
     * Static and shared by the whole process; it stays null until init() runs.
     */
    private static Context appContext;

    private DataTracker() {
    }

    public static void init(Context context) {
        // Keeping the application context rather than the caller's means holding it does not
        // retain an activity.
        appContext = context.getApplicationContext();
    }
}
