/*
 * Holds one log tag, built by IntProducer.tagWithPrefix from "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTrackerLog {
    public static final String TAG = IntProducer.tagWithPrefix("ConstraintTracker");
}
