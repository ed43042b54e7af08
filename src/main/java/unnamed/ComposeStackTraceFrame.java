/*
 * Value object for one frame of a Compose stack trace: a group key, optional source info and an
 * optional offset within the group. Equality, hashing and the string form all cover these three
 * fields, so equal frames match as set members or map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final ComposeSourceInfo sourceInfo;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, ComposeSourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.sourceInfo = sourceInfo;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComposeStackTraceFrame)) {
            return false;
        } else {
            ComposeStackTraceFrame frame = (ComposeStackTraceFrame) other;
            if (this.groupKey != frame.groupKey) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceInfo, frame.sourceInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.groupOffset, frame.groupOffset);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31: hash = (key*31 + infoHash)*31 + offsetHash,
        // where a null field counts as 0. Example: key 5 with both fields null gives 5*31*31 =
        // 4805.
        int result = Integer.hashCode(this.groupKey);
        int offsetHash = 0;
        int keyPart = result * 31;
        ComposeSourceInfo info = this.sourceInfo;
        int infoHash;
        if (info == null) {
            infoHash = 0;
        } else {
            infoHash = info.hashCode();
        }

        result = (keyPart + infoHash) * 31;
        Integer offset = this.groupOffset;
        if (offset != null) {
            offsetHash = offset.hashCode();
        }

        return result + offsetHash;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + this.sourceInfo + ", groupOffset=" + this.groupOffset + ')';
    }

}
