/*
 * A coroutine body. When run, it passes the scope returned by androidx.lifecycle.Y_2.i for the
 * captured TodayViewModel, together with a new TrackViewedContent for that view model, to
 * Vc.E_2.y. It then returns Unit with no suspension point of its own.
 */
package app.navigation;

import app.home2.TodayViewModel;
import app.home2.TrackViewedContent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchInitLambda extends SuspendLambda implements Function2 {
	public final TodayViewModel source;

	public LaunchInitLambda(TodayViewModel source, Continuation continuation) {
		super(2, continuation);
		this.source = source;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Each new continuation gets a fresh instance that shares the same TodayViewModel.
		return new LaunchInitLambda(source, continuation);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// p1 must be a CoroutineScope and p2 a Continuation or the casts throw. The body then runs
		// at once, and Unit is returned whatever invokeSuspend produced.
		LaunchInitLambda launch = (LaunchInitLambda) create((CoroutineScope) p1, (Continuation) p2);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		launch.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A0.d_2.J is applied to the incoming result before any other work.
		A0.d_2.J(result);
		TodayViewModel source = this.source;
		Vc.E_2.y(androidx.lifecycle.Y_2.i(source), null, new TrackViewedContent(source, null), 3);
		return kotlin.Unit.INSTANCE;
	}
}
