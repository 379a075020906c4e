/*
 * Immutable domain event pairing a Book with one ChapterInfo; two events are equal only when both
 * parts are equal by their own equals.
 */
package sellano.business.common.event;

import kotlin.jvm.internal.Intrinsics;

import xs.hutu.base.event.core.DomainEvent;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;

/**
 * Event for a book chapter whose text was cached.
 */
public final class TextCachedEvent implements DomainEvent {
    private final Book book;
    /**
     * Kept as passed in; no copy is made.
     */
    private final ChapterInfo chapterInfo;

    public TextCachedEvent(Book book, ChapterInfo chapterInfo) {
        // book is checked first, so when both arguments are null the reported name is book.
        Intrinsics.checkParameterIsNotNull(book, "book");
        Intrinsics.checkParameterIsNotNull(chapterInfo, "chapterInfo");
        this.book = book;
        this.chapterInfo = chapterInfo;
    }

    public final Book getBook() {
        return book;
    }

    public final ChapterInfo getChapterInfo() {
        return chapterInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextCachedEvent)) {
            return false;
        }

        TextCachedEvent that = (TextCachedEvent) other;
        return Intrinsics.areEqual(this.book, that.book) &&
                Intrinsics.areEqual(this.chapterInfo, that.chapterInfo);
    }

    @Override
    public int hashCode() {
        // Field order matters: book hash 2 and chapter hash 5 give 2*31+5 = 67, while the reverse
        // pair gives 5*31+2 = 157.
        return (book != null ? book.hashCode() : 0) * 31 +
                (chapterInfo != null ? chapterInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TextCachedEvent(" +
                "book=" + book +
                ", chapterInfo=" + chapterInfo +
                ')';
    }
}
