package xs.hutu.base.net.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A search for a book by name, and by author when one is given. */
public final class BookQuery {
    private final String name;
    private final String author;

    public BookQuery(String name, String author) {
        this.name = name;
        this.author = author;
    }

    /** Bit 1 of mask set: no author. */
    public BookQuery(String name, String author, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? null : author);
    }

    public final String getName() {
        return name;
    }

    public final String getAuthor() {
        return author;
    }
}
