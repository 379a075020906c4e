package com.jalrevia.sellano.ui.reading.adloader;

/** Loads the reading screen's ads. */
public interface AdLoader {
}
