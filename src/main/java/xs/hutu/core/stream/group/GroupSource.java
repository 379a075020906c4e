/*
 * advance maps an optional current group of sources to an optional next group, and either side may
 * be absent.
 */
package xs.hutu.core.stream.group;

import com.google.common.base.Optional;
import xs.hutu.c.queue.ElementList;

/** Hands out groups of sources in turn. */
public interface GroupSource<VALUE> {
    Optional<ElementList<VALUE>> advance(Optional<ElementList<VALUE>> current);

    boolean isDrained();
}
