/*
 * No-argument action that launches a coroutine on the held scope each time it is called. Type 0
 * starts SessionLaunchCoroutine, which itself launches a further coroutine. Any other type starts
 * DurationSelectionUpdater directly. Both share the same setup state and state holder.
 */
package app.addsession.ui;

import app.compose.runtime.AuthStateHolder;
import unnamed.CoroutineLauncher;
import app.exercise.setup.SetupStateIdle;
import app.util.ItemsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionCoroutineLauncher implements Function0 {

    public final int type;
    public final ItemsProvider scope;
    public final SetupStateIdle state;
    public final AuthStateHolder launchParam;

    public SessionCoroutineLauncher(ItemsProvider profileScope, SetupStateIdle setupStateIdle, AuthStateHolder stateHolder, int i) {
        this.type = i;
        this.scope = profileScope;
        this.state = setupStateIdle;
        this.launchParam = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The scope is passed into the coroutine as well, so that it can start its own
                // follow-up work on the same scope.
                CoroutineLauncher.launch(this.scope, null, new SessionLaunchCoroutine(this.scope, this.state, this.launchParam, null), 3);
                break;
            default:
                CoroutineLauncher.launch(this.scope, null, new DurationSelectionUpdater(this.state, this.launchParam, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
