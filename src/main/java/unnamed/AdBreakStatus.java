/*
 * Immutable value holding an ad break's playback position, duration, break id, break clip id and
 * break duration, with value equality and parcel writing. equals and hashCode cover the same five
 * fields, so equal objects hash alike, and writeToParcel writes them as numbered fields between a
 * header call and its closing call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AdBreakStatus extends f3 {
    public static final bh5 LOG_TAG = new bh5("AdBreakStatus", null);
    public static final Parcelable.Creator<AdBreakStatus> CREATOR = new hjb((byte) 18);
    public final long duration;
    public final String breakId;
    public final String breakClipId;
    public final long breakDuration;
    public final long playbackPosition;

    /**
     * The argument order differs from the field declaration order. The first long is the playback
     * position, the second the duration and the last the break duration, so swapping them still
     * compiles.
     */
    public AdBreakStatus(long j, long j2, String str, String str2, long j3) {
        this.playbackPosition = j;
        this.duration = j2;
        this.breakId = str;
        this.breakClipId = str2;
        this.breakDuration = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBreakStatus)) {
            return false;
        }
        AdBreakStatus adBreakStatus = (AdBreakStatus) obj;
        if (this.playbackPosition != adBreakStatus.playbackPosition || this.duration != adBreakStatus.duration || !s41.c(this.breakId, adBreakStatus.breakId) || !s41.c(this.breakClipId, adBreakStatus.breakClipId) || this.breakDuration != adBreakStatus.breakDuration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes a null element as 0, so a null breakId or breakClipId is allowed
        // here.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.playbackPosition), Long.valueOf(this.duration), this.breakId, this.breakClipId, Long.valueOf(this.breakDuration)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by the header call is kept and handed to kia.Y0 at the end. Field
        // numbers run 2 to 6 in constructor order, and each long is preceded by its number and 8,
        // the byte size of a long.
        int headerPosition = kia.X0(parcel, 20293);
        kia.W0(parcel, 2, 8);
        parcel.writeLong(this.playbackPosition);
        kia.W0(parcel, 3, 8);
        parcel.writeLong(this.duration);
        kia.R0(parcel, 4, this.breakId);
        kia.R0(parcel, 5, this.breakClipId);
        kia.W0(parcel, 6, 8);
        parcel.writeLong(this.breakDuration);
        kia.Y0(parcel, headerPosition);
    }
}
