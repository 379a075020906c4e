/*
 * Lets a banner presenter report countdown ticks, completion, failures and reload needs.
 */
package com.jalrevia.sellano.ui.reading.ads;

public interface AdCallback {
   void onCountdownTick(int secondsLeft);

   void onCountdownFinished();

   void onAdFailed();

   void onReloadRequired();

   int getCountdownSeconds();
}
