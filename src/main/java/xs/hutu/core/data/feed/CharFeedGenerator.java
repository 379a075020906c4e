package xs.hutu.core.data.feed;

import java.util.List;

/** Tells whether characters still fit in one item, and makes the item from them. */
public interface CharFeedGenerator<C, T> {
    boolean fits(List<C> chars);

    T generate(List<C> chars);
}
