/*
 * Gson-populated entry of the category book reply, mapping the JSON keys source_id and url onto
 * two private fields that only getters expose.
 */
package sellano.business.common.api.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CatBookItem {
    @SerializedName(value = "source_id")
    private String sourceId;
    @SerializedName(value = "url")
    private String url;

    public final String getSourceId() {
        return sourceId;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatBookItem)) {
            return false;
        }

        CatBookItem that = (CatBookItem) other;
        // areEqual treats two nulls as equal, so items missing both keys compare equal.
        return Intrinsics.areEqual(this.sourceId, that.sourceId) &&
                Intrinsics.areEqual(this.url, that.url);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, which keeps this consistent with equals; e.g. both null gives
        // 0*31+0 = 0.
        return ((sourceId != null ? sourceId.hashCode() : 0) * 31) +
                (url != null ? url.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CatBookItem(" +
                "sourceId=" + sourceId +
                ", url=" + url +
                ')';
    }
}
