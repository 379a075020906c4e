/*
 * A namespace only: the private constructor blocks instances, leaving just the nested Preferences.
 */
package com.jalrevia.sellano.ui.reading;

/** The reader's settings. */
public final class ReadingSettings {
    private ReadingSettings() {
    }

    /** The stored reading preferences, as the reading screen takes them. */
    public interface Preferences {
    }
}
