package xs.hutu.base.datatracking;

import android.content.Context;

/** Keeps the application context that usage data is recorded against. */
public final class DataTracker {
    private static Context appContext;

    private DataTracker() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
