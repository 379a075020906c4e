/*
 * Buffers characters until the generator rejects the buffer, then pushes everything but the newest
 * character as one item and restarts the buffer with that character. Finished items collect in the
 * source, and each feed call pulls whatever has gathered there.
 */
package xs.hutu.core.data.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes characters one at a time and cuts them into items, each as full as the generator allows;
 * every character lands in exactly one item.
 */
public final class CharSplitter<C, T> {
    private final FeedSource<T> source;
    private final CharFeedGenerator<C, T> generator;
    private final List<C> buffer = new ArrayList<>();

    public CharSplitter(FeedSource<T> source, CharFeedGenerator<C, T> generator) {
        this.source = source;
        this.generator = generator;
    }

    /** Gives the items completed by this character, or null when none is. */
    public List<T> feed(boolean isLast, C ch) {
        buffer.add(ch);
        // A lone character is never tested, so an item is never empty even if one character does
        // not fit. With fits allowing three characters, feeding a, b, c, d pushes abc at d and
        // keeps [d].
        if (buffer.size() > 1 && !generator.fits(buffer)) {
            buffer.remove(buffer.size() - 1);
            source.push(generator.generate(buffer));
            buffer.clear();
            buffer.add(ch);
        }
        // On the last character the remainder is flushed, which leaves the buffer empty for the
        // next run.
        if (isLast) {
            source.push(generator.generate(buffer));
            buffer.clear();
        }
        List<T> items = source.pull();
        return items.isEmpty() ? null : items;
    }
}
