/*
 * Immutable paging request for one category, whose fields carry the Gson names category_id,
 * last_index and limit in JSON.
 */
package sellano.business.common.api.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CatBooksRequest {
    @SerializedName(value = "category_id")
    private final String catId;
    @SerializedName(value = "last_index")
    private final long lastIndex;
    @SerializedName(value = "limit")
    private final long limit;

    public CatBooksRequest(String catId, long lastIndex, long limit) {
        // Throws at construction for a null catId, so catId is never null afterwards and the null
        // branch in hashCode is not reached.
        Intrinsics.checkParameterIsNotNull(catId, "catId");
        this.catId = catId;
        this.lastIndex = lastIndex;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatBooksRequest)) {
            return false;
        }

        CatBooksRequest that = (CatBooksRequest) other;
        return Intrinsics.areEqual(this.catId, that.catId) &&
                (this.lastIndex == that.lastIndex) &&
                (this.limit == that.limit);
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does;
        // e.g. lastIndex 5 adds 5, while 1L<<32 adds 1.
        return ((catId != null ? catId.hashCode() : 0) * 31 +
                (int) (lastIndex ^ (lastIndex >>> 32))) * 31 +
                (int) (limit ^ (limit >>> 32));
    }

    @Override
    public String toString() {
        return "CatBooksRequest(" +
                "catId=" + catId +
                ", lastIndex=" + lastIndex +
                ", limit=" + limit +
                ')';
    }
}
