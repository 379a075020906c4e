package xs.hutu.core.stream.group;

import com.google.common.base.Optional;
import xs.hutu.c.queue.ElementList;

/** Hands out groups of sources in turn. */
public interface GroupSource<PETRO> {
    Optional<ElementList<PETRO>> advance(Optional<ElementList<PETRO>> current);

    boolean isDrained();
}
