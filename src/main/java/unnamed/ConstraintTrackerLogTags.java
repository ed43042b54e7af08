/*
 * Holds one shared log tag, built by IntProducer.tagWithPrefix from a fixed name.
 */
package unnamed;

public abstract class ConstraintTrackerLogTags {
    public static final String TAG = IntProducer.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
