/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): remembers the app id it
 * was started with.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static String appId;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
