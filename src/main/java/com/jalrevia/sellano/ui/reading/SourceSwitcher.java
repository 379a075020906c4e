package com.jalrevia.sellano.ui.reading;

import kotlin.Unit;

/**
 * Picks the next source of a book, with a timeout when none is left.
 */
public interface SourceSwitcher {
    
    public abstract void observeSources(kotlin.jvm.functions.Function1<? super String, Unit> action);
    
    public abstract void requestSource(String sourceId, kotlin.jvm.functions.Function1<? super String, Unit> action, kotlin.jvm.functions.Function0<Unit> onTimesUp);
}
