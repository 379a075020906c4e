/*
 * Immutable domain event bundling a Book, a source id and a list of ChapterInfo, with equals and
 * hashCode over all three fields, so events with equal contents behave as the same key.
 */
package sellano.business.common.event;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import xs.hutu.base.event.core.DomainEvent;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;

public final class ChaptersUpdatedEvent implements DomainEvent {
    private final Book book;
    private final String sourceId;
    /**
     * Stored as the reference passed in, so later changes to that list show through getChapters
     * and change hashCode.
     */
    private final List<ChapterInfo> chapters;

    public ChaptersUpdatedEvent(Book book, String sourceId, List<ChapterInfo> chapters) {
        // All three arguments are checked before any field is set, so a constructed event never
        // holds null and the null branches below never apply.
        Intrinsics.checkParameterIsNotNull(book, "book");
        Intrinsics.checkParameterIsNotNull(sourceId, "sourceId");
        Intrinsics.checkParameterIsNotNull(chapters, "chapters");
        this.book = book;
        this.sourceId = sourceId;
        this.chapters = chapters;
    }

    public final Book getBook() {
        return book;
    }

    public final String getSourceId() {
        return sourceId;
    }

    public final List<ChapterInfo> getChapters() {
        return chapters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChaptersUpdatedEvent)) {
            return false;
        }

        ChaptersUpdatedEvent that = (ChaptersUpdatedEvent) other;
        return Intrinsics.areEqual(this.book, that.book) &&
                Intrinsics.areEqual(this.sourceId, that.sourceId) &&
                Intrinsics.areEqual(this.chapters, that.chapters);
    }

    @Override
    public int hashCode() {
        // Mixes the fields as (book*31 + sourceId)*31 + chapters; e.g. hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026.
        return ((book != null ? book.hashCode() : 0) * 31 +
                (sourceId != null ? sourceId.hashCode() : 0)) * 31 +
                (chapters != null ? chapters.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ChaptersUpdatedEvent(" +
                "book=" + book +
                ", sourceId=" + sourceId +
                ", chapters=" + chapters +
                ')';
    }
}
