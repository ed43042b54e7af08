/*
 * Builds a lookup table indexed by CancellationReason ordinal. It holds 1 for NOT_READY_TO_COMMIT
 * and 0 for every other constant.
 */
package unnamed;

import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason;

// Maps each CancellationReason ordinal to its case number in a switch.
public abstract class CancellationReasonSwitchMap {
    public static final int[] $SwitchMap$com$dalnolix$geonosis$features$cancelSubscription$cancellationReason$CancellationReason;

    static {
        int[] cases = new int[CancellationReason.values().length];
        try {
            // A NoSuchFieldError is swallowed so the table still loads when this constant is
            // absent at run time, and its slot then stays 0.
            cases[CancellationReason.NOT_READY_TO_COMMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dalnolix$geonosis$features$cancelSubscription$cancellationReason$CancellationReason = cases;
    }
}
