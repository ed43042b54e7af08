/*
 * Adapts a set of static DependencyContainer callbacks to one single-argument function. The
 * variant chosen at construction selects which callback invoke calls. The argument is cast to the
 * type that callback takes: Throwable, String, SubscriptionStatus, Map or AlertProps.
 */
package unnamed;

import com.dornetia.sdk.dependencies.DependencyContainer;
import com.dornetia.sdk.misc.AlertControllerFactory;
import com.dornetia.sdk.models.entitlements.SubscriptionStatus;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DependencyContainerDispatch implements Function1 {
    /**
     * Values 0 to 9 have explicit cases. Any other value, such as 10 or -1, reaches the default
     * branch and calls U.
     */
    public final byte variant;
    public final DependencyContainer container;

    public DependencyContainerDispatch(DependencyContainer container, byte variant) {
        this.variant = variant;
        this.container = container;
    }

    // Forwards the argument to the container callback selected by variant.
    @Override
    public final Object invoke(Object argument) {
        byte variant = this.variant;
        DependencyContainer container = this.container;
        switch (variant) {
            case 0:
                // The cast runs before the call, so an argument of the wrong type throws
                // ClassCastException. A null argument passes every cast.
                return DependencyContainer.e0(container, (Throwable) argument);
            case 1:
                return DependencyContainer.f1(container, (String) argument);
            case 2:
                return DependencyContainer.H0(container, (SubscriptionStatus) argument);
            case 3:
                return DependencyContainer.Q0(container, (SubscriptionStatus) argument);
            case 4:
                return DependencyContainer.C0(container, (Map) argument);
            case 5:
                return DependencyContainer.c(container, (AlertControllerFactory.AlertProps) argument);
            case 6:
                return DependencyContainer.b1(container, (String) argument);
            case 7:
                return DependencyContainer.a0(container, (SubscriptionStatus) argument);
            case 8:
                return DependencyContainer.C(container, (Map) argument);
            case 9:
                return DependencyContainer.W0(container, (Map) argument);
            // Variants 2, 3, 7 and every unmatched value all take a SubscriptionStatus, but each
            // calls a different callback.
            default:
                return DependencyContainer.U(container, (SubscriptionStatus) argument);
        }
    }
}
