/*
 * Callback that takes a selected epoch-seconds value and starts a coroutine on the held scope.
 * Type 0 launches SessionSubmitCoroutine and any other type launches SessionUpdateCoroutine; both
 * get the same action, the value and the setup state.
 */
package app.addsession.ui;

import unnamed.CoroutineLauncher;
import app.exercise.setup.SetupStateIdle;
import app.util.ItemsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateSelectionHandler implements Function1 {

    public final int type;
    public final ItemsProvider scope;
    public final Function1 action;
    public final SetupStateIdle state;

    public DateSelectionHandler(int i, Function1 function1, SetupStateIdle setupStateIdle, ItemsProvider profileScope) {
        this.type = i;
        this.scope = profileScope;
        this.action = function1;
        this.state = setupStateIdle;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        // The argument must be a Long; anything else throws ClassCastException before any
        // coroutine starts.
        long longValue = ((Long) obj).longValue();
        switch (i) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, new SessionSubmitCoroutine(this.action, longValue, this.state, null), 3);
                break;
            default:
                CoroutineLauncher.launch(this.scope, null, new SessionUpdateCoroutine(this.action, longValue, this.state, null), 3);
                break;
        }
        // Returns Unit at once, without waiting for the launched coroutine to run.
        return Unit.INSTANCE;
    }
}
