/*
 * Checks BrowserResolver.findPreferredBrowser against lists of ResolveInfo entries built by
 * browser(). A ranked package beats ones listed before it, ranking falls through in the resolver's
 * own order, and a list with no known package, or no entries, gives null. Robolectric supplies the
 * platform classes.
 */
package com.jalrevia.sellano.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowserResolverTest {
    /**
     * Only packageName and name are set, and name is the package plus .Main, so the expected
     * ComponentName can be built from the package alone.
     */
    private static ResolveInfo browser(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }

    @Test
    public void prefersChromeOverBrowsersListedBeforeIt() {
        // The expected winner is listed last, so the result comes from rank, not from position in
        // the list.
        ComponentName found = BrowserResolver.findPreferredBrowser(Arrays.asList(
                browser("com.UCMobile.intl"), browser("com.sec.android.app.sbrowser"), browser("com.android.chrome")));
        assertEquals(new ComponentName("com.android.chrome", "com.android.chrome.Main"), found);
    }

    @Test
    public void fallsBackInItsOrderAndGivesNullForNoKnownBrowser() {
        assertEquals("com.sec.android.app.sbrowser", BrowserResolver.findPreferredBrowser(Arrays.asList(
                browser("com.UCMobile.intl"), browser("com.sec.android.app.sbrowser"))).getPackageName());
        // Null comes back, not an exception, both for unknown packages and for an empty list.
        assertNull(BrowserResolver.findPreferredBrowser(Collections.singletonList(browser("org.example.other"))));
        assertNull(BrowserResolver.findPreferredBrowser(Collections.<ResolveInfo>emptyList()));
    }
}
