package app.navigation;

import app.home2.TodayViewModel;
import app.home2.TrackViewedContent;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts TrackViewedContent as a separate job and returns without waiting for
 * it.
 */
public final class LaunchInitLambda extends Dc.j_2 implements Function2 {
	public final TodayViewModel source;

	public LaunchInitLambda(TodayViewModel source, Bc.d_2 continuation) {
		super(2, continuation);
		this.source = source;
	}

	@Override
	public final Bc.d_2 create(Object value, Bc.d_2 continuation) {
		return new LaunchInitLambda(source, continuation);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Each invoke builds a fresh instance, sharing the view model but not the continuation.
		LaunchInitLambda launch = (LaunchInitLambda) create((Vc.B_2) p1, (Bc.d_2) p2);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		launch.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Cc.a_2 suspended = Cc.a_2.COROUTINE_SUSPENDED;
		A0.d_2.J(result);
		TodayViewModel source = this.source;
		// The child job runs independently, so a failure there does not surface from this body.
		Vc.E_2.y(androidx.lifecycle.Y_2.i(source), null, new TrackViewedContent(source, null), 3);
		return kotlin.Unit.INSTANCE;
	}
}
