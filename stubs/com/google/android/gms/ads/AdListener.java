/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the callbacks of an ad
 * view; each does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }
}
