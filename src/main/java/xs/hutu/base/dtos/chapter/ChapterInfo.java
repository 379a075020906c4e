/*
 * Immutable description of one chapter: its source id and book url, its position, its url, its
 * title and whether its text is cached. Equality and hashing take all six fields, with the four
 * texts compared by value and null allowed in any of them.
 */
package xs.hutu.base.dtos.chapter;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One chapter of a book at one source, numbered from 0 in reading order. */
public final class ChapterInfo {
    private final String sourceId;
    private final String bookUrl;
    private final long index;
    private final String url;
    private final String title;
    private final boolean cached;

    public ChapterInfo(String sourceId, String bookUrl, long index, String url, String title, boolean cached) {
        this.sourceId = sourceId;
        this.bookUrl = bookUrl;
        this.index = index;
        this.url = url;
        this.title = title;
        this.cached = cached;
    }

    /** Bit 5 of mask set: not cached. */
    public ChapterInfo(String sourceId, String bookUrl, long index, String url, String title, boolean cached,
                       int mask, DefaultConstructorMarker marker) {
        // Only bit 5 (value 32) is read. Mask 32 gives cached false whatever was passed, mask 0
        // keeps the passed value, and no other argument is ever defaulted.
        this(sourceId, bookUrl, index, url, title, (mask & 32) == 0 && cached);
    }

    /** The chapter's url identifies it within its book and source. */
    public final String getId() {
        return url;
    }

    public final String getSourceId() {
        return sourceId;
    }

    public final String getBookUrl() {
        return bookUrl;
    }

    public final long getIndex() {
        return index;
    }

    public final String getUrl() {
        return url;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean getCached() {
        return cached;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChapterInfo)) {
            return false;
        }
        ChapterInfo that = (ChapterInfo) other;
        // Arrays.equals treats two nulls in the same slot as equal, so chapters with missing
        // titles can still match.
        return index == that.index && cached == that.cached && Arrays.equals(
                new String[]{sourceId, bookUrl, url, title}, new String[]{that.sourceId, that.bookUrl, that.url, that.title});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{sourceId, bookUrl, index, url, title, cached});
    }

    @Override
    public String toString() {
        return "ChapterInfo(sourceId=" + sourceId + ", index=" + index + ", url=" + url + ", title=" + title + ")";
    }
}
