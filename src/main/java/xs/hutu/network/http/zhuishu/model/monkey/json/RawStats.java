/*
 * Wraps the single count a review carries in its stats.
 */
package xs.hutu.network.http.zhuishu.model.monkey.json;

/** A review's counters, as the book API sends them. */
public final class RawStats {
    private int count;

    public final int getCount() {
        return count;
    }
}
