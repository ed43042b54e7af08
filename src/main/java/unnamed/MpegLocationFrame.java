/*
 * A value holder for an ID3 "MLLT" frame, the MPEG location lookup table. It stores the spacing
 * between reference points in MPEG frames, bytes and milliseconds, plus per-reference deviation
 * arrays for bytes and milliseconds. equals and hashCode compare the array contents, not the array
 * identities.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLocationFrame extends NamedValue2 {
    public final int mpegFramesBetweenReference;
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public MpegLocationFrame(int mpegFramesBetweenReference, int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations, int[] millisecondsDeviations) {
        // "MLLT" is passed to the superclass as the frame id.
        super("MLLT");
        this.mpegFramesBetweenReference = mpegFramesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        // Both arrays are kept as the references that were passed in, so later changes to them
        // also change equals and hashCode.
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MpegLocationFrame.class != obj.getClass()) {
            return false;
        }
        MpegLocationFrame other = (MpegLocationFrame) obj;
        // Arrays.equals compares element by element, so two frames holding separate arrays with
        // the same contents are equal.
        return this.mpegFramesBetweenReference == other.mpegFramesBetweenReference && this.bytesBetweenReference == other.bytesBetweenReference && this.millisecondsBetweenReference == other.millisecondsBetweenReference && Arrays.equals(this.bytesDeviations, other.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, other.millisecondsDeviations);
    }

    public final int hashCode() {
        // 527 is 17*31, so the result matches the usual chain that starts at 17 and folds in the
        // three ints and then the two array hashes, multiplying by 31 at each step.
        return Arrays.hashCode(this.millisecondsDeviations) + ((Arrays.hashCode(this.bytesDeviations) + ((((((this.mpegFramesBetweenReference + 527) * 31) + this.bytesBetweenReference) * 31) + this.millisecondsBetweenReference) * 31)) * 31);
    }
}
