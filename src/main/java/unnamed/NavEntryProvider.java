/*
 * A Compose lambda object that captures every argument the navigation display needs. These are the
 * back stack, modifier, alignment, dismiss callback, entry, decorator and transition lists, enter
 * and exit filters, and two helper objects. Each time Compose invokes it with a Composer and a
 * change mask, it hands all of them, plus that composer and a fixed key, to
 * MathUtils.setupNavDisplay. Its fields are final, so repeated invocations repeat the same call
 * with the same captured arguments. The constructor's changed argument is not kept.
 */
package unnamed;

import androidx.navigation3.runtime.NavBackStack;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class NavEntryProvider implements Function2 {

    public final NavBackStack backStack;
    public final Modifier navigator;
    public final BiasAlignment scope;
    public final Function0 onDismiss;
    public final List entries;
    public final List decorators;
    public final List transitions;
    public final Filter enterSpec;
    public final Filter exitSpec;
    public final LambdaDispatcher3 saveableStates;
    public final MultiLambda viewModelStore;

    public NavEntryProvider(
            final NavBackStack backStack, final Modifier navigator, final BiasAlignment scope, final Function0 onDismiss,
            final List entries, final List decorators, final List transitions, final Filter enterSpec,
            final Filter exitSpec, final LambdaDispatcher3 saveableStates, final MultiLambda viewModelStore,
            final int changed) {

        super();

        this.backStack = backStack;
        this.navigator = navigator;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.entries = entries;
        this.decorators = decorators;
        this.transitions = transitions;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.saveableStates = saveableStates;
        this.viewModelStore = viewModelStore;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {

        final Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();

        // The last argument to setupNavDisplay comes from ComposerHelper.keyOf(1), not from the
        // mask the caller passed in.
        int key = ComposerHelper.keyOf(1);

        MathUtils
                .setupNavDisplay(backStack, navigator, scope, onDismiss, entries, decorators, transitions, enterSpec, exitSpec, saveableStates, viewModelStore,
                        composer, key);

        return Unit.INSTANCE;
    }
}
