/*
 * Notes in TodayViewModel.receivedLog that a PurchaseTarget arrived. invoke casts the value, makes
 * a new lambda through create carrying only the view model, runs its body straight through and
 * returns Unit whatever the body gives back, so the target's contents never reach the log.
 */
package app.home2;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FinalCardReceivedLambda extends SuspendLambda implements Function2 {
    public final TodayViewModel state;

    public FinalCardReceivedLambda(TodayViewModel state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinalCardReceivedLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not a PurchaseTarget throws ClassCastException here.
        FinalCardReceivedLambda lambda = (FinalCardReceivedLambda) create((PurchaseTarget) obj, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        TodayViewModel todayViewModel = this.state;
        // receivedLog becomes the result of j.e_2.i on its old value and the finalCard tag.
        todayViewModel.receivedLog = j.e_2.i(todayViewModel.receivedLog, "received: [finalCard]\n");
        return kotlin.Unit.INSTANCE;
    }
}
