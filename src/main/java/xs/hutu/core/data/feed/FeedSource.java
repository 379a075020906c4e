/*
 * Queues the items between the splitter's pushes and the single pull it makes per character.
 */
package xs.hutu.core.data.feed;

import java.util.List;

/** Collects the items a splitter makes until they are taken. */
public interface FeedSource<T> {
    void push(T item);

    List<T> pull();
}
