/*
 * Declares the single start hook for setting up ads.
 */
package com.jalrevia.sellano.ads;

/** Starts the ad services at app start. */
public interface AdsProvider {
    void start();
}
