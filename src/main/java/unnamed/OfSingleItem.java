/*
 * Immutable list item for a single exercise entry. It holds lock and new flags, light and dark
 * asset ids, a title and the wrapped data, with value-style equals, hashCode and toString over all
 * six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.dalnolix.geonosis.helpers.ExerciseWrapper$SingleWrapper;

public final class OfSingleItem implements ExerciseListItem {
    public final boolean locked;
    public final int lightAsset;
    public final String title;
    public final boolean isNew;
    public final int darkAsset;
    public final ExerciseWrapper$SingleWrapper data;

    static {
        SingleWrapperCompanion companion = ExerciseWrapper$SingleWrapper.Companion;
    }

    /**
     * Parameters are stored in declaration order: z as locked, i as lightAsset, str as title, z2
     * as isNew and i2 as darkAsset.
     */
    public OfSingleItem(boolean z, int i, String str, boolean z2, int i2, ExerciseWrapper$SingleWrapper singleWrapper) {
        this.locked = z;
        this.lightAsset = i;
        this.title = str;
        this.isNew = z2;
        this.darkAsset = i2;
        this.data = singleWrapper;
    }

    @Override
    public final int getLightAsset() {
        return lightAsset;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean isNew() {
        return isNew;
    }

    @Override
    public final boolean isLocked() {
        return locked;
    }

    @Override
    public final int getDarkAsset() {
        return darkAsset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfSingleItem)) return false;
        OfSingleItem singleData = (OfSingleItem) other;
        if (locked != singleData.locked) return false;
        if (lightAsset != singleData.lightAsset) return false;
        // title may be null and is compared null-safely, but data is dereferenced, so it must be
        // non-null here and in hashCode.
        if (!Intrinsics.areEqual(title, singleData.title)) return false;
        if (isNew != singleData.isNew) return false;
        if (darkAsset != singleData.darkAsset) return false;
        return data.equals(singleData.data);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, with each step multiplying
        // by 31; the hash of data is added at the end.
        int result = Boolean.hashCode(locked) * 31;
        int withNew = HashFunctions.mixBoolean(HashMixer.mixString(HashMixer.mixInt(lightAsset, result, 31), 31, title), 31, isNew);
        int withDark = HashMixer.mixInt(darkAsset, withNew, 31);
        return data.hashCode() + withDark;
    }

    @Override
    public final String toString() {
        // isNew is printed under the label new, and the class name appears as OfSingle.
        return "OfSingle(locked=" + locked + ", lightAsset=" + lightAsset + ", title=" + title + ", new=" + isNew + ", darkAsset=" + darkAsset + ", data=" + data + ")";
    }
}
