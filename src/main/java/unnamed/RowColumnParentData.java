/*
 * Mutable layout data for a row or column child, holding weight, fill and cross-axis alignment,
 * with value equality over those three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RowColumnParentData {
    public AnimationParams crossAxisAlignment = null;
    public boolean fill = true;
    public float weight = 0.0F;

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("RowColumnParentData(weight=");
        sb.append(this.weight);
        sb.append(", fill=");
        sb.append(this.fill);
        sb.append(", crossAxisAlignment=");
        sb.append(this.crossAxisAlignment);
        // flowLayoutData is printed as null on every call; the class has no such field.
        sb.append(", flowLayoutData=null)");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats two NaN weights as equal and keeps 0.0 and -0.0 apart.
        if (Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill) {
            return Intrinsics.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = HashFunctions.mixBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        AnimationParams animationParams = this.crossAxisAlignment;
        // A null crossAxisAlignment hashes as 0; the final + 0 adds nothing.
        return ((hash + (animationParams == null ? 0 : animationParams.hashCode())) * 31) + 0;
    }
}
