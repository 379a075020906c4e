/*
 * Middle level of the category tree: a major category with an id, a label and an ordered list of
 * CategoryMinor children. Serialisation to a Parcel writes id, label, child count and each child,
 * and Creator reads back in that same order. Full equality covers all three fields, while sameIdAs
 * checks only the id.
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
 * Suppresses lint's parcel-creator warning; the public CREATOR field is what Android actually
 * uses.
 */
@SuppressLint("ParcelCreator")
public final class CategoryMajor implements Parcelable {
    /**
     * Used both by Android directly and by CategoryDivision's creator when unpacking a division's
     * majors.
     */
    public static final Parcelable.Creator CREATOR = new CategoryMajor.Creator();
    private final String id;
    private final String label;
    /**
     * Kept as the caller's list, not a copy, and serialised in its iteration order.
     */
    private final List<CategoryMinor> minors;

    public CategoryMajor(String id, String label, List<CategoryMinor> minors) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(label, "label");
        Intrinsics.checkParameterIsNotNull(minors, "minors");
        this.id = id;
        this.label = label;
        this.minors = minors;
    }

    /**
     * Of the three category classes, only this one exposes its id through a getter.
     */
    public final String getId() {
        return this.id;
    }

    /** 按 id 判断是否为同一分类 */
    public final boolean sameIdAs(CategoryMajor that) {
        // Ids alone decide the result, so two majors with equal ids but different labels or minors
        // count as the same here yet are not equals.
        Intrinsics.checkParameterIsNotNull(that, "that");
        return Intrinsics.areEqual(this.id, that.id);
    }

    public final String getLabel() {
        return this.label;
    }

    public final List<CategoryMinor> getMinors() {
        return this.minors;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryMajor) {
                CategoryMajor that = (CategoryMajor) o;
                // Compares id, label and minors, whereas sameIdAs checks id alone.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.minors, that.minors)) {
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
        // Same scheme as CategoryDivision: (id*31 + label)*31 + minors, e.g. hashes 4, 5, 6 give
        // (124+5)*31+6 = 4005.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String label = this.label;
        result = ((label != null ? label.hashCode() : 0) + result) * 31;
        List<CategoryMinor> minors = this.minors;
        return result + (minors != null ? minors.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryMajor(id=" + this.id + ", label=" + this.label + ", minors=" + this.minors + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        Collection<CategoryMinor> minors = this.minors;
        // The size goes first so createFromParcel can read exactly that many minors and stop at
        // the right position.
        parcel.writeInt(minors.size());
        for (CategoryMinor minor : minors) {
            // Children are written with flags 0 whatever flags this call received.
            minor.writeToParcel(parcel, 0);
        }
    }


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final CategoryMajor createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String id = in.readString();
            String label = in.readString();
            // Field reads must stay in the same order as writeToParcel, or id, label and count
            // would be taken from the wrong bytes.
            int length = in.readInt();
            ArrayList<CategoryMinor> minors = new ArrayList<>(length);

            // The loop counts the remaining entries down to zero; a zero count gives an empty
            // list.
            while(length != 0) {
                // CategoryMinor's creator reads two strings per entry, matching what
                // CategoryMinor.writeToParcel wrote.
                minors.add((CategoryMinor)CategoryMinor.CREATOR.createFromParcel(in));
                --length;
            }

            return new CategoryMajor(id, label, minors);
        }

        @Override
        public final CategoryMajor[] newArray(int size) {
            return new CategoryMajor[size];
        }
    }
}
