package com.jalrevia.sellano.ui.reading;

import c.k;

/**
 * Picks the next source of a book, with a timeout when none is left.
 */
public interface SourceSwitcher {
    
    public abstract void observeSources(c.e.a.b_2<? super String, k> action);
    
    public abstract void requestSource(String sourceId, c.e.a.b_2<? super String, k> action, c.e.a.a_2<k> onTimesUp);
}
