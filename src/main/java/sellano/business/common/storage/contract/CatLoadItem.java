/*
 * Immutable snapshot of paging progress for one BookCategory, holding when the last load started
 * and the index reached; LoadStateStore takes and returns these per category.
 */
package sellano.business.common.storage.contract;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import sellano.business.common.category.BookCategory;

/**
 * Item containing each book category load state
 */
public final class CatLoadItem {
    private final BookCategory bookCat;
    /**
     * The mutable Date is kept and returned as the same reference, so changing it through the
     * getter also changes this item's equals and hashCode.
     */
    private final Date lastStartTime;
    private final long lastIndex;

    public CatLoadItem(BookCategory bookCat, Date lastStartTime, long lastIndex) {
        Intrinsics.checkParameterIsNotNull(bookCat, "bookCat");
        // Both references are rejected if null, while lastIndex accepts any long, including
        // negatives.
        Intrinsics.checkParameterIsNotNull(lastStartTime, "lastStartTime");
        this.bookCat = bookCat;
        this.lastStartTime = lastStartTime;
        this.lastIndex = lastIndex;
    }

    public final BookCategory getBookCat() {
        return bookCat;
    }

    public final Date getLastStartTime() {
        return lastStartTime;
    }

    public final long getLastIndex() {
        return lastIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatLoadItem)) {
            return false;
        }

        CatLoadItem that = (CatLoadItem) other;
        return Intrinsics.areEqual(this.bookCat, that.bookCat) &&
                Intrinsics.areEqual(this.lastStartTime, that.lastStartTime) &&
                (this.lastIndex == that.lastIndex);
    }

    @Override
    public int hashCode() {
        // e.g. bookCat hash 1, date hash 0 and lastIndex 7 give (1*31+0)*31+7 = 968.
        return ((bookCat != null ? bookCat.hashCode() : 0) * 31 +
                (lastStartTime != null ? lastStartTime.hashCode() : 0)) * 31 +
                (int) (lastIndex ^ (lastIndex >>> 32));
    }

    @Override
    public String toString() {
        return "CatLoadItem(" +
                "bookCat=" + bookCat +
                ", lastStartTime=" + lastStartTime +
                ", lastIndex=" + lastIndex +
                ')';
    }
}
