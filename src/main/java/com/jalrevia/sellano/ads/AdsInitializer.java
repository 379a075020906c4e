/*
 * Starts ad and tracking services from a held Context: start() initializes the Mobile Ads SDK with
 * an app ID read from string resources, then calls DataTracker.init with that Context.
 */
package com.jalrevia.sellano.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.shu.yue.ge.R;

import xs.hutu.base.datatracking.DataTracker;

public final class AdsInitializer implements AdsProvider {
    private final Context context;

    private final void initMobileAds() {
        MobileAds.initialize(this.context, this.context.getString(R.string.fang_ad_mob_id));
    }

    public AdsInitializer(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        initMobileAds();
        DataTracker.init(this.context);
    }
}
