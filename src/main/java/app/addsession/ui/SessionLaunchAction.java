/*
 * No-argument action that launches one background job on the held scope per call, chosen by type:
 * 0 runs SessionStateJob, 1 runs RaffleSyncJob and any other value runs RaffleReloadJob. Each job
 * gets the same setup state.
 */
package app.addsession.ui;

import unnamed.CoroutineLauncher;
import app.exercise.setup.SetupStateIdle;
import app.fragments.RaffleReloadJob;
import app.fragments.RaffleSyncJob;
import app.util.ItemsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionLaunchAction implements Function0 {

    public final int type;
    public final ItemsProvider scope;
    public final SetupStateIdle state;

    /**
     * Parameters come in the order type, state, scope, unlike SessionCoroutineLauncher, which
     * takes the scope first.
     */
    public SessionLaunchAction(int i, SetupStateIdle setupStateIdle, ItemsProvider profileScope) {
        this.type = i;
        this.scope = profileScope;
        this.state = setupStateIdle;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, new SessionStateJob(this.state, null), 3);
                break;
            case 1:
                CoroutineLauncher.launch(this.scope, null, new RaffleSyncJob(this.state, null), 3);
                break;
            default:
                CoroutineLauncher.launch(this.scope, null, new RaffleReloadJob(this.state, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
