/*
 * Suspend lambda, run with a CoroutineScope, that answers whether the user is logged in. invoke
 * makes a fresh copy holding only the repository, runs it without suspending and returns the
 * body's own result, a boxed Boolean, instead of Unit.
 */
package app.home2;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class OwnerSuspendLambda extends SuspendLambda implements Function2 {
    public final RecentlyPlayedRepository repository;

    public OwnerSuspendLambda(RecentlyPlayedRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OwnerSuspendLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope is cast, throwing ClassCastException if it is not a CoroutineScope, and then
        // dropped by create.
        return ((OwnerSuspendLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        // Asks repository.application each time the lambda runs; the answer is not cached here.
        return Boolean.valueOf(this.repository.application.isUserLoggedIn());
    }
}
