package app.navigation;

import kotlin.jvm.functions.Function2;
import singles.SinglesViewModel;

/**
 * Coroutine body that refreshes the event tracker once and completes without ever suspending.
 */
public final class RefreshSuspendLambda extends Dc.j_2 implements Function2 {
	public final SinglesViewModel source;

	public RefreshSuspendLambda(SinglesViewModel source, Bc.d_2 continuation) {
		super(2, continuation);
		this.source = source;
	}

	@Override
	public final Bc.d_2 create(Object value, Bc.d_2 continuation) {
		return new RefreshSuspendLambda(source, continuation);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Each invoke builds a fresh instance, sharing the view model but not the continuation.
		RefreshSuspendLambda refresh = (RefreshSuspendLambda) create((Vc.B_2) p1, (Bc.d_2) p2);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		refresh.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Never returned, because the body has no suspension point.
		Cc.a_2 suspended = Cc.a_2.COROUTINE_SUSPENDED;
		A0.d_2.J(result);
		source.eventTracker.refresh();
		return kotlin.Unit.INSTANCE;
	}
}
