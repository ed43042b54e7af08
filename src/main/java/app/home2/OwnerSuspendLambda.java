package app.home2;

import kotlin.jvm.functions.Function2;

public final class OwnerSuspendLambda extends Dc.j_2 implements Function2 {
    public final RecentlyPlayedRepository repository;

    public OwnerSuspendLambda(RecentlyPlayedRepository repository, Bc.d_2 continuation) {
        // Arity 2, for the receiver and the continuation.
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Bc.d_2 create(Object obj, Bc.d_2 continuation) {
        return new OwnerSuspendLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a Vc.B_2 or the cast throws, although create never reads its
        // value.
        return ((OwnerSuspendLambda) create((Vc.B_2) obj, (Bc.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cc.a_2 coroutineSuspended = Cc.a_2.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        // Completes without suspending and returns the login state boxed as a Boolean.
        return Boolean.valueOf(this.repository.application.isUserLoggedIn());
    }
}
