/*
 * Holds two independent flags, a reading phase and a playback state, starting as NOT_STARTED and
 * RESUMED. Pausing and resuming work in any phase, and no method enforces an order between phases.
 */
package com.jalrevia.sellano.ui.reading.ads;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingState {
    private PlaybackState playbackState;
    private ReadingPhase readingPhase;
    public final void endReading() {
        readingPhase = ReadingPhase.ENDED;
    }
    
    public final boolean isResumed() {
        return Intrinsics.areEqual(playbackState, PlaybackState.RESUMED);
    }
    
    /**
     * True only in STARTED, so it is false both before startReading and after endReading.
     */
    public final boolean isStarted() {
        return Intrinsics.areEqual(readingPhase, ReadingPhase.STARTED);
    }
    
    public final void pause() {
        playbackState = PlaybackState.PAUSED;
    }
    
    public final void resume() {
        playbackState = PlaybackState.RESUMED;
    }
    
    public final void startReading() {
        readingPhase = ReadingPhase.STARTED;
    }
    
    public ReadingState() {
        readingPhase = ReadingPhase.NOT_STARTED;
        playbackState = PlaybackState.RESUMED;
    }
}
