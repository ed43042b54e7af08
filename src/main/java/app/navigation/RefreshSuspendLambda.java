/*
 * A coroutine body that calls refresh() on the eventTracker of the captured SinglesViewModel and
 * returns Unit. It has no suspension point, so one invokeSuspend call completes it.
 */
package app.navigation;

import kotlin.jvm.functions.Function2;
import singles.SinglesViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2 {
	public final SinglesViewModel source;

	public RefreshSuspendLambda(SinglesViewModel source, Continuation continuation) {
		super(2, continuation);
		this.source = source;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Each continuation gets a fresh instance bound to the same SinglesViewModel.
		return new RefreshSuspendLambda(source, continuation);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// p1 and p2 are cast to CoroutineScope and Continuation, so wrong types throw before the
		// refresh runs. The body runs synchronously, and Unit is returned.
		RefreshSuspendLambda refresh = (RefreshSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		refresh.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A0.d_2.J is applied to the incoming result before the refresh call.
		A0.d_2.J(result);
		source.eventTracker.refresh();
		return kotlin.Unit.INSTANCE;
	}
}
