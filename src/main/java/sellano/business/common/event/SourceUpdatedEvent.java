/*
 * Domain event that wraps one Book, with equality, hash and text form all taken from that book.
 */
package sellano.business.common.event;

import kotlin.jvm.internal.Intrinsics;

import xs.hutu.base.event.core.DomainEvent;
import xs.hutu.base.dtos.Book;

public final class SourceUpdatedEvent implements DomainEvent {
    private final Book book;

    public SourceUpdatedEvent(Book book) {
        // Throws for a null book, so getBook never returns null.
        Intrinsics.checkParameterIsNotNull(book, "book");
        this.book = book;
    }

    public final Book getBook() {
        return book;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceUpdatedEvent)) {
            return false;
        }

        SourceUpdatedEvent that = (SourceUpdatedEvent) other;
        return Intrinsics.areEqual(this.book, that.book);
    }

    @Override
    public int hashCode() {
        // Reuses the book's hash directly, so events for equal books are equal and share a hash
        // bucket.
        return (book != null ? book.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SourceUpdatedEvent(" +
                "book=" + book +
                ')';
    }
}
