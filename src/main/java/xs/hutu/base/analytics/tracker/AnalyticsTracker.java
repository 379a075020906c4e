package xs.hutu.base.analytics.tracker;

/** Records what the reader does. */
public interface AnalyticsTracker {
}
