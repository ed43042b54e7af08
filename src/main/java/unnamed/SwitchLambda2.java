/*
 * Compose restart lambda for two paywall composables: kind 0 re-invokes
 * PaywallComponents.PrimaryContent and any other kind SecondaryContent. Both get the captured
 * state and scope and the mask from updateChangedFlags(1), whatever Integer the caller passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchLambda2 implements Function2 {
    public final byte kind;
    public final LoadingState state;
    public final Function1 scope;

    /**
     * The int argument is not stored; only the byte affects behaviour.
     */
    public SwitchLambda2(LoadingState loadingState, Function1 unaryFunction, int i, byte b) {
        this.kind = b;
        this.state = loadingState;
        this.scope = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PaywallComponents.PrimaryContent(this.state, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PaywallComponents.SecondaryContent(this.state, this.scope, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
