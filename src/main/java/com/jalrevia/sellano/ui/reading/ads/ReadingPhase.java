/*
 * Phase of a ReadingState; a new one starts NOT_STARTED.
 */
package com.jalrevia.sellano.ui.reading.ads;

public enum ReadingPhase {
    NOT_STARTED,
    
    STARTED,
    
    ENDED;
    
    private ReadingPhase() {}
}
