package xs.hutu.c.queue;

import java.util.ArrayList;
import xs.hutu.c.buffer.ValueSource;

/** A group of sources; in SUPPLEMENT mode it lends its sources to refill the group before it. */
public final class ElementList<T> extends ArrayList<ValueSource<T>> {
    private final SupplyMode mode;

    public ElementList(SupplyMode mode) {
        this.mode = mode;
    }

    public final boolean canPoll() {
        return mode.isSupplement();
    }
}
