/*
 * Stand-in for dagger-android's AndroidInjection (served only as an AAR): asks the application to
 * fill the activity's injected fields.
 */
package dagger.android;

import android.app.Activity;

public final class AndroidInjection {
    private AndroidInjection() {
    }

    public static void inject(Activity activity) {
        ((ActivityInjector) activity.getApplication()).inject(activity);
    }

    /** What the application offers to inject its activities. */
    public interface ActivityInjector {
        void inject(Activity activity);
    }
}
