/*
 * Holds a shelf book's identity and its ordered source list. The source-dependent getters all read
 * the first source and return "" when there is none. addSource replaces by source id, so the list
 * never holds two sources with the same id. Equality covers id, name and the full source list. The
 * parcel form writes id, name, then the sources, and CREATOR reads them back in that order.
 */
package xs.hutu.base.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A book on the shelf with the sources it can be read from, in the order they were added. The
 * first source is the one it is read from.
 */
public final class Book implements Parcelable {
    private final String id;
    private final String name;
    /**
     * The list is created once and handed out by getAllSources without copying, so callers that
     * change it change this book.
     */
    private final List<SourceInfo> sources;

    public Book(String id, String name) {
        // These null checks throw at construction if id or name is null, which lets equals and
        // hashCode call them without guards.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.id = id;
        this.name = name;
        this.sources = new ArrayList<>();
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<SourceInfo> getAllSources() {
        return sources;
    }

    /** A source with the same id replaces the one already there, keeping its place. */
    public final void addSource(SourceInfo source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // Example: with sources whose ids are a, b, c, adding a source with id b overwrites index
        // 1 and the order stays a, b, c; adding id d appends it at index 3.
        for (int i = 0; i < sources.size(); i++) {
            if (sources.get(i).getSourceId().equals(source.getSourceId())) {
                sources.set(i, source);
                return;
            }
        }
        sources.add(source);
    }

    private SourceInfo chosen() {
        return sources.isEmpty() ? null : sources.get(0);
    }

    public final String getSourceId() {
        SourceInfo source = chosen();
        return source != null ? source.getSourceId() : "";
    }

    public final String getUrl() {
        SourceInfo source = chosen();
        return source != null ? source.getUrl() : "";
    }

    public final String getChapterListUrl() {
        SourceInfo source = chosen();
        return source != null ? source.getChapterListUrl() : "";
    }

    public final String getZhuishuId() {
        SourceInfo source = chosen();
        return source != null ? source.getZhuishuId() : "";
    }

    public final String getMinorSourceId() {
        SourceInfo source = chosen();
        return source != null ? source.getMinorSourceId() : "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Book)) {
            return false;
        }
        Book that = (Book) other;
        return id.equals(that.id) && name.equals(that.name) && sources.equals(that.sources);
    }

    @Override
    public int hashCode() {
        return (id.hashCode() * 31 + name.hashCode()) * 31 + sources.hashCode();
    }

    @Override
    public String toString() {
        return "Book(id=" + id + ", name=" + name + ", sources=" + sources + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeTypedList(sources);
    }

    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            Book book = new Book(in.readString(), in.readString());
            // readTypedList fills the book's own list directly, since the constructor always
            // starts it empty and there is no setter.
            in.readTypedList(book.sources, SourceInfo.CREATOR);
            return book;
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };
}
