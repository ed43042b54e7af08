/*
 * Immutable value pairing an episode with the id and index of its section; equality, hashing and
 * text all use the three fields.
 */
package unnamed;

public final class SectionItem implements app.navigation.UiEventMarker {
    public final app.cards2.Episode itemData;
    public final String sectionId;
    public final int sectionIndex;

    public SectionItem(app.cards2.Episode itemData, String sectionId, int sectionIndex) {
        // getClass rejects a null itemData or sectionId with NullPointerException; sectionIndex
        // may be any int.
        itemData.getClass();
        sectionId.getClass();
        this.itemData = itemData;
        this.sectionId = sectionId;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SectionItem(itemData=");
        sb.append(this.itemData);
        sb.append(", sectionId=");
        sb.append(this.sectionId);
        sb.append(", sectionIndex=");
        return HashCodeUtils.finish(this.sectionIndex, ")", sb);
    }

    @Override
    public final int hashCode() {
        // Hashes all three fields that equals compares, so equal items hash from the same inputs.
        return Integer.hashCode(this.sectionIndex) + HashCodeUtils.mix((this.itemData.hashCode() * 31), 31, this.sectionId);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise another SectionItem must match itemData
        // and sectionId through Intrinsics.areEqual, and sectionIndex exactly.
        if (this != other) {
            if (!(other instanceof SectionItem)) {
                return false;
            }
            else {
                SectionItem that = (SectionItem) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemData, that.itemData)) {
                    return false;
                }

                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sectionId, that.sectionId)) {
                    return false;
                }

                if (this.sectionIndex != that.sectionIndex) {
                    return false;
                }
            }
        }

        return true;
    }
}
