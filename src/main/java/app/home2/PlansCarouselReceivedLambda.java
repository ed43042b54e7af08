package app.home2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PlansCarouselReceivedLambda extends Dc.j_2 implements Function2 {
    public final TodayViewModel state;

    public PlansCarouselReceivedLambda(TodayViewModel state, Bc.d_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Bc.d_2 create(Object obj, Bc.d_2 continuation) {
        return new PlansCarouselReceivedLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // New instance per emission. The List cast must succeed though the list is unused, and
        // unit is always returned.
        PlansCarouselReceivedLambda lambda = (PlansCarouselReceivedLambda) create((List) obj, (Bc.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cc.a_2 coroutineSuspended = Cc.a_2.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        TodayViewModel todayViewModel = this.state;
        // The tag is "getPlansCarousel", not "plansCarousel". The result of j.e_2.i replaces
        // receivedLog.
        todayViewModel.receivedLog = j.e_2.i(todayViewModel.receivedLog, "received: [getPlansCarousel]\n");
        return kotlin.Unit.INSTANCE;
    }
}
