/*
 * The kind field picks one work requirement: 0 is charging, 1 is battery not low, 2 is a connected
 * network, 3 is an unmetered network, and any other kind is storage not low.
 */
package unnamed;

/**
 * Work constraint check; kind selects which constraint is checked.
 */
public final class NetworkConstraint extends ConstraintCheck {
    public final byte kind;

    public NetworkConstraint(ConstraintSource source, byte kind) {
        super(source);
        this.kind = kind;
    }

    @Override
    public final boolean hasConstraint(WorkItem workItem) {
        switch (kind) {
            case 0: return workItem.constraints.requiresCharging;
            case 1: return workItem.constraints.requiresBatteryNotLow;
            case 2: return workItem.constraints.requiredNetworkType == NetworkKind.CONNECTED;
            case 3: return workItem.constraints.requiredNetworkType == NetworkKind.UNMETERED;
            default: return workItem.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final int getConstraintType() {
        // Kinds 2 and 3 report the same type value, 7.
        switch (kind) {
            case 0: return 6;
            case 1: return 5;
            case 2:
            case 3: return 7;
            default: return 9;
        }
    }

    @Override
    public final boolean isNotSatisfied(Object obj) {
        // Kinds 0, 1 and the default track a Boolean and are unsatisfied when it is false. Kind 2
        // fails when the network is disconnected, unvalidated or blocked. Kind 3 fails when it is
        // disconnected, metered or blocked, so kind 3 does not require validation.
        switch (kind) {
            case 0: return !((Boolean) obj).booleanValue();
            case 1: return !((Boolean) obj).booleanValue();
            case 2:
                NetworkStatus status = (NetworkStatus) obj;
                status.getClass();
                return !status.connected || !status.validated || status.blocked;
            case 3:
                NetworkStatus status2 = (NetworkStatus) obj;
                status2.getClass();
                return !status2.connected || status2.metered || status2.blocked;
            default: return !((Boolean) obj).booleanValue();
        }
    }
}
