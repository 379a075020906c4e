package xs.hutu.c.buffer.pool;

/** One item and whether more can follow it. */
public final class ValueResult<VALUE> {
    private final VALUE value;
    private final boolean hasMore;

    public ValueResult(VALUE value, boolean hasMore) {
        this.value = value;
        this.hasMore = hasMore;
    }

    public final VALUE getValue() {
        return value;
    }

    public final boolean getHasMore() {
        return hasMore;
    }
}
