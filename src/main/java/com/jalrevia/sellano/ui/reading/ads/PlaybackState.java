/*
 * Whether a ReadingState is paused or resumed; new states start RESUMED.
 */
package com.jalrevia.sellano.ui.reading.ads;

public enum PlaybackState {
    PAUSED, RESUMED;
    private PlaybackState() {}
}
