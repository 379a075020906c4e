/*
 * Describes one readable source of a book as fourteen values, with the five extra texts held in
 * one array. The full constructor stores its arguments as given; the mask constructor first
 * replaces chosen arguments with defaults and then delegates to it. isValid decides whether a
 * source is usable. equals and hashCode compare every field through one ordered array. The parcel
 * form writes all strings as one array followed by the flag, and CREATOR reads them back by the
 * same positions.
 */
package xs.hutu.base.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One place a book can be read from. The five extra slots carry site-specific text that the stored
 * form does not keep.
 */
public final class SourceInfo implements Parcelable {
    private final String sourceId;
    private final String url;
    private final String name;
    private final String author;
    private final String chapterListUrl;
    private final String coverUrl;
    private final String description;
    private final String updateStatus;
    private final String latestUpdateTime;
    private final String totalWordCount;
    private final String zhuishuId;
    /**
     * Because the extras sit in an array, equality goes through fields(), which wraps the array in
     * a list so contents rather than array identity are compared.
     */
    private final String[] extras;
    private final boolean hasChaptersUpdate;
    private final String minorSourceId;

    public SourceInfo(String sourceId, String url, String name, String author, String chapterListUrl,
                      String coverUrl, String description, String updateStatus, String latestUpdateTime,
                      String totalWordCount, String zhuishuId, String extra1, String extra2, String extra3,
                      String extra4, String extra5, boolean hasChaptersUpdate, String minorSourceId) {
        this.sourceId = sourceId;
        this.url = url;
        this.name = name;
        this.author = author;
        this.chapterListUrl = chapterListUrl;
        this.coverUrl = coverUrl;
        this.description = description;
        this.updateStatus = updateStatus;
        this.latestUpdateTime = latestUpdateTime;
        this.totalWordCount = totalWordCount;
        this.zhuishuId = zhuishuId;
        // Index 0 to 4 hold extra1 to extra5, and writeToParcel relies on these positions.
        this.extras = new String[]{extra1, extra2, extra3, extra4, extra5};
        this.hasChaptersUpdate = hasChaptersUpdate;
        this.minorSourceId = minorSourceId;
    }

    /** Bit n of mask set: argument n takes its default ("" for the ids, null for texts, false). */
    public SourceInfo(String sourceId, String url, String name, String author, String chapterListUrl,
                      String coverUrl, String description, String updateStatus, String latestUpdateTime,
                      String totalWordCount, String zhuishuId, String extra1, String extra2, String extra3,
                      String extra4, String extra5, boolean hasChaptersUpdate, String minorSourceId,
                      int mask, DefaultConstructorMarker marker) {
        // Example: mask (1 << 10) | (1 << 16), which is 66560, makes zhuishuId "" and
        // hasChaptersUpdate false and keeps every other argument. Bits 0 to 4 are never read, so
        // sourceId, url, name, author and chapterListUrl are always taken as passed.
        this(sourceId, url, name, author, chapterListUrl,
                (mask & (1 << 5)) != 0 ? null : coverUrl,
                (mask & (1 << 6)) != 0 ? null : description,
                (mask & (1 << 7)) != 0 ? null : updateStatus,
                (mask & (1 << 8)) != 0 ? null : latestUpdateTime,
                (mask & (1 << 9)) != 0 ? null : totalWordCount,
                (mask & (1 << 10)) != 0 ? "" : zhuishuId,
                (mask & (1 << 11)) != 0 ? null : extra1,
                (mask & (1 << 12)) != 0 ? null : extra2,
                (mask & (1 << 13)) != 0 ? null : extra3,
                (mask & (1 << 14)) != 0 ? null : extra4,
                (mask & (1 << 15)) != 0 ? null : extra5,
                (mask & (1 << 16)) == 0 && hasChaptersUpdate,
                (mask & (1 << 17)) != 0 ? "" : minorSourceId);
    }

    /** A source can be read when it has an id, a url and a chapter list to load. */
    public final boolean isValid() {
        // Example: a source with an id and a url but a chapter list url of two spaces is not
        // valid, because whitespace-only text counts as blank; name and author are not checked.
        return !isBlank(sourceId) && !isBlank(url) && !isBlank(chapterListUrl);
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public final String getSourceId() {
        return sourceId;
    }

    public final String getUrl() {
        return url;
    }

    public final String getName() {
        return name;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getChapterListUrl() {
        return chapterListUrl;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final String getDescription() {
        return description;
    }

    public final String getUpdateStatus() {
        return updateStatus;
    }

    public final String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public final String getTotalWordCount() {
        return totalWordCount;
    }

    public final String getZhuishuId() {
        return zhuishuId;
    }

    public final boolean getHasChaptersUpdate() {
        return hasChaptersUpdate;
    }

    public final String getMinorSourceId() {
        return minorSourceId;
    }

    /**
     * Both equals and hashCode use this field order; hasChaptersUpdate is boxed so it fits the
     * Object array.
     */
    private Object[] fields() {
        return new Object[]{sourceId, url, name, author, chapterListUrl, coverUrl, description, updateStatus,
                latestUpdateTime, totalWordCount, zhuishuId, Arrays.asList(extras), hasChaptersUpdate, minorSourceId};
    }

    @Override
    public boolean equals(Object other) {
        // Two sources with equal text in every field, including all five extras, are equal even
        // when their extras arrays are different objects.
        return this == other || other instanceof SourceInfo && Arrays.equals(fields(), ((SourceInfo) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    @Override
    public String toString() {
        return "SourceInfo(sourceId=" + sourceId + ", url=" + url + ", name=" + name + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seventeen strings are written with minorSourceId last, at index 16, and the flag follows
        // as an int of 1 or 0; CREATOR must read in exactly this order.
        dest.writeStringArray(new String[]{sourceId, url, name, author, chapterListUrl, coverUrl, description,
                updateStatus, latestUpdateTime, totalWordCount, zhuishuId, extras[0], extras[1], extras[2],
                extras[3], extras[4], minorSourceId});
        dest.writeInt(hasChaptersUpdate ? 1 : 0);
    }

    public static final Creator<SourceInfo> CREATOR = new Creator<SourceInfo>() {
        @Override
        public SourceInfo createFromParcel(Parcel in) {
            String[] s = in.createStringArray();
            // createStringArray has already consumed the whole array, so the readInt inside the
            // argument list reads the flag that follows it, matching the write order.
            return new SourceInfo(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12],
                    s[13], s[14], s[15], in.readInt() == 1, s[16]);
        }

        @Override
        public SourceInfo[] newArray(int size) {
            return new SourceInfo[size];
        }
    };
}
