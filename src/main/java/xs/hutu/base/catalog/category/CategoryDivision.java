/*
 * Top level of a three-level category tree: a division owns an ordered list of CategoryMajor
 * entries, each of which owns CategoryMinor entries. Instances cross Android process or component
 * boundaries as Parcelables: writeToParcel emits id, label, the major count and then each major in
 * turn, and Creator reads the same fields back in that exact order. equals compares the whole
 * subtree, while sameIdAs compares only ids.
 */
package xs.hutu.base.catalog.category;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lint's parcel-creator check is suppressed; the CREATOR field below supplies the creator Android
 * looks up.
 */
@SuppressLint("ParcelCreator")
public final class CategoryDivision implements Parcelable {
    /**
     * Static CREATOR is the entry point Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new CategoryDivision.Creator();
    private final String id;
    private final String label;
    /**
     * The list is stored as passed in, not copied, and is written to and read from the parcel in
     * its iteration order.
     */
    private final List<CategoryMajor> majors;

    public CategoryDivision(String id, String label, List<CategoryMajor> majors) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(label, "label");
        Intrinsics.checkParameterIsNotNull(majors, "majors");
        this.id = id;
        this.label = label;
        this.majors = majors;
    }

    public final String getLabel() {
        return this.label;
    }

    /** 按 id 判断是否为同一分类 */
    public final boolean sameIdAs(CategoryDivision that) {
        Intrinsics.checkParameterIsNotNull(that, "that");
        return Intrinsics.areEqual(this.id, that.id);
    }

    public final List<CategoryMajor> getMajors() {
        return this.majors;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryDivision) {
                CategoryDivision that = (CategoryDivision) o;
                // Compares all fields including majors, unlike sameIdAs, which checks id alone.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.majors, that.majors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Combines the fields as (id*31 + label)*31 + majors; with hashes 1, 2 and 3 that is
        // (31+2)*31+3 = 1026.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String label = this.label;
        result = ((label != null ? label.hashCode() : 0) + result) * 31;
        List<CategoryMajor> majors = this.majors;
        return result + (majors != null ? majors.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryDivision(id=" + this.id + ", label=" + this.label + ", majors=" + this.majors + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        Collection<CategoryMajor> majors = this.majors;
        // The count is written before the elements so the reader knows how many majors to consume.
        parcel.writeInt(majors.size());
        for (CategoryMajor major : majors) {
            // Each major writes its own fields inline into the same parcel, so the stream nests
            // the whole subtree.
            major.writeToParcel(parcel, 0);
        }
    }


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final CategoryDivision createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String id = in.readString();
            String label = in.readString();
            // Reads must mirror writeToParcel: id, label, count, then elements; any change to one
            // side must be made on the other.
            int length = in.readInt();
            // A negative count makes the ArrayList constructor throw; a count of 0 skips the loop
            // and yields an empty list.
            ArrayList<CategoryMajor> majors = new ArrayList<>(length);

            while(length != 0) {
                // Delegates to CategoryMajor's creator, which consumes exactly the bytes
                // CategoryMajor.writeToParcel produced, leaving the parcel positioned at the next
                // major.
                majors.add(((CategoryMajor)CategoryMajor.CREATOR.createFromParcel(in)));
                --length;
            }

            return new CategoryDivision(id, label, majors);
        }

        @Override
        public final CategoryDivision[] newArray(int size) {
            return new CategoryDivision[size];
        }
    }
}
