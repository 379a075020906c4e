/*
 * Contract for picking another source id: both methods deliver the chosen id to a callback;
 * requestSource also takes a times-up callback.
 */
package com.jalrevia.sellano.ui.reading;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SourceSwitcher {
    
    public abstract void observeSources(Function1<? super String, Unit> action);
    
    public abstract void requestSource(String sourceId, Function1<? super String, Unit> action, Function0<Unit> onTimesUp);
}
