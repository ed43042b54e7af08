/*
 * Notes in TodayViewModel.receivedLog that a hero recommendations list arrived. invoke casts the
 * value to a raw List, builds a new lambda through create keeping only the view model, runs its
 * body without suspending and returns Unit, so neither the list nor its size is recorded.
 */
package app.home2;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HeroRecommendationsReceivedLambda extends SuspendLambda implements Function2 {
    public final TodayViewModel state;

    public HeroRecommendationsReceivedLambda(TodayViewModel state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeroRecommendationsReceivedLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Only the List type is checked, not the element type; any other value throws
        // ClassCastException.
        HeroRecommendationsReceivedLambda lambda = (HeroRecommendationsReceivedLambda) create((List) obj, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        TodayViewModel todayViewModel = this.state;
        // The field is overwritten with j.e_2.i's result for the old log and this tag.
        todayViewModel.receivedLog = j.e_2.i(todayViewModel.receivedLog, "received: [heroRecommendations]\n");
        return kotlin.Unit.INSTANCE;
    }
}
