/*
 * Notes in TodayViewModel.receivedLog that a recommendations list arrived. invoke casts to a raw
 * List, creates a new lambda carrying just the view model, runs its body once without suspending
 * and returns Unit, so the list contents are not stored anywhere.
 */
package app.home2;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecommendationsReceivedLambda extends SuspendLambda implements Function2 {
    public final TodayViewModel state;

    public RecommendationsReceivedLambda(TodayViewModel state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecommendationsReceivedLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Element types are not checked; any value that is not a List throws ClassCastException.
        RecommendationsReceivedLambda lambda = (RecommendationsReceivedLambda) create((List) obj, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        TodayViewModel todayViewModel = this.state;
        // Overwrites receivedLog with j.e_2.i's result for the old log and the recommendations
        // tag.
        todayViewModel.receivedLog = j.e_2.i(todayViewModel.receivedLog, "received: [recommendations]\n");
        return kotlin.Unit.INSTANCE;
    }
}
