/*
 * Reports whether a work spec depends on the network, and turns constraints into a flow produced
 * by a NetworkCallbackProducer that receives this checker.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityConstraintChecker implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public ConnectivityConstraintChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isConstraintMet(WorkSpecRecord workSpec) {
        WorkConstraints workConstraints = workSpec.constraints;
        // True when the constraints carry a network request or require any network type besides
        // NOT_REQUIRED.
        return workConstraints.requestCompat.request != null || workConstraints.requiredNetworkType != NetworkRequirement.NOT_REQUIRED;
    }

    @Override
    public final ConstraintFlow createFlow(WorkConstraints constraints) {
        constraints.getClass();
        return FlowBuilders.fromProducer(new NetworkCallbackProducer(constraints, this, null, (byte) 1));
    }
}
