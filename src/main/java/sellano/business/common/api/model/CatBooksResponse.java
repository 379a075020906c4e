/*
 * Gson-filled reply to a category book request, holding a success flag, the last_index reported
 * back and the list of CatBookItem entries.
 */
package sellano.business.common.api.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CatBooksResponse {
    @SerializedName(value = "success")
    private boolean success;
    @SerializedName(value = "last_index")
    private long lastIndex;
    @SerializedName(value = "books")
    private List<CatBookItem> books;

    public final boolean getSuccess() {
        return success;
    }

    public final long getLastIndex() {
        return lastIndex;
    }

    public final List<CatBookItem> getBooks() {
        return books;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatBooksResponse)) {
            return false;
        }
        CatBooksResponse that = (CatBooksResponse) other;
        // List equality compares elements in order through CatBookItem.equals.
        return (this.success == that.success) &&
                (this.lastIndex == that.lastIndex) &&
                Intrinsics.areEqual(this.books, that.books);
    }

    @Override
    public int hashCode() {
        // success counts as 1 or 0; e.g. true, lastIndex 2 and null books give (1*31+2)*31+0 =
        // 1023.
        return ((success?1:0) * 31 +
                (int) (lastIndex ^ (lastIndex >>> 32))) * 31 +
                (books!=null?books.hashCode():0);
    }

    @Override
    public String toString() {
        return "CatBooksResponse(" +
                "success=" + success +
                ", lastIndex=" + lastIndex +
                ", books=" + books +
                ')';
    }
}
