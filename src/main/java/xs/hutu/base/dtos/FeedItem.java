/*
 * Immutable page value. charCount is stored as given, not computed from lines, so the two agree
 * only if the caller makes them agree.
 */
package xs.hutu.base.dtos;

import java.util.List;

/** One laid-out page: its lines and how many characters they hold. */
public final class FeedItem {
    private final List<String> lines;
    private final int charCount;

    public FeedItem(List<String> lines, int charCount) {
        this.lines = lines;
        this.charCount = charCount;
    }

    public final List<String> getLines() {
        return lines;
    }

    public final int getCharCount() {
        return charCount;
    }
}
