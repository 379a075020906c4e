/*
 * Stand-in for Timber (served only as an AAR): writes errors to the Android log.
 */
package timber.log;

import android.util.Log;

public final class Timber {
    private Timber() {
    }

    public static void e(Throwable throwable) {
        Log.e("Timber", String.valueOf(throwable.getMessage()), throwable);
    }
}
