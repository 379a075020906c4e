/*
 * Leaf of the category tree: a minor category holding just an id and a label. It flattens to a
 * Parcel as two strings, id then label, and its Creator rebuilds it by reading them in the same
 * order; parent CategoryMajor objects call both when serialising their children.
 */
package xs.hutu.base.catalog.category;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lint's creator check is suppressed; CREATOR below serves Android and CategoryMajor's creator.
 */
@SuppressLint("ParcelCreator")
public final class CategoryMinor implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CategoryMinor.Creator();
    private final String id;
    private final String label;

    public CategoryMinor(String id, String label) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(label, "label");
        this.id = id;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    /** 按 id 判断是否为同一分类 */
    public final boolean sameIdAs(CategoryMinor that) {
        // Only ids are compared, so a relabelled minor still counts as the same here.
        Intrinsics.checkParameterIsNotNull(that, "that");
        return Intrinsics.areEqual(this.id, that.id);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryMinor) {
                CategoryMinor that = (CategoryMinor) o;
                // Compares id and label, whereas sameIdAs checks id alone.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.label, that.label)) {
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
        int result = (id != null ? id.hashCode() : 0) * 31;
        String label = this.label;
        // Hash is id*31 + label; with hashes 2 and 7 that gives 69.
        return result + (label != null ? label.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryMinor(id=" + this.id + ", label=" + this.label + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Order matters: id must come before label because the creator reads them in that
        // sequence.
        parcel.writeString(this.id);
        parcel.writeString(this.label);
    }


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final CategoryMinor createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the first readString supplies the id and
            // the second the label, mirroring writeToParcel.
            return new CategoryMinor(in.readString(), in.readString());
        }


        @Override
        public final CategoryMinor[] newArray(int size) {
            return new CategoryMinor[size];
        }
    }
}
