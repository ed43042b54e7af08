/*
 * Suspend block that does no work of its own when run. It starts DateTimeSelectionUpdater on the
 * captured scope, with the same state and holder, and returns Unit right after that call. It never
 * holds on to a result from the launched work.
 */
package app.addsession.ui;

import app.common.SharedFunctions;
import app.compose.runtime.AuthStateHolder;
import unnamed.CoroutineLauncher;
import app.exercise.setup.SetupStateIdle;
import app.util.ItemsProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SessionLaunchCoroutine extends SuspendLambda implements Function2 {

    public final ItemsProvider scope;
    public final SetupStateIdle state;
    public final AuthStateHolder param;

    public SessionLaunchCoroutine(ItemsProvider profileScope, SetupStateIdle setupStateIdle, AuthStateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.scope = profileScope;
        this.state = setupStateIdle;
        this.param = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance tied to the supplied continuation, which carries over the
        // scope, state and holder unchanged.
        return new SessionLaunchCoroutine(this.scope, this.state, this.param, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast, never stored. The body then starts with Unit
        // as its resumed value.
        return ((SessionLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedFunctions.throwOnFailure(obj);
        // The updater is launched on the captured scope rather than on the scope this block runs
        // in, so the two can differ.
        CoroutineLauncher.launch(this.scope, null, new DateTimeSelectionUpdater(this.state, this.param, null), 3);
        return Unit.INSTANCE;
    }
}
