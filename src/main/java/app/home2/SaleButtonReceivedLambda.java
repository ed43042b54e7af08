/*
 * Notes in TodayViewModel.receivedLog that an UpsellButtonState arrived. invoke casts the value,
 * builds a fresh lambda through create that keeps only the view model, runs the body at once and
 * returns Unit, so the button state itself is not read.
 */
package app.home2;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaleButtonReceivedLambda extends SuspendLambda implements Function2 {
    public final TodayViewModel state;

    public SaleButtonReceivedLambda(TodayViewModel state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaleButtonReceivedLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Throws ClassCastException for anything that is not an UpsellButtonState.
        SaleButtonReceivedLambda lambda = (SaleButtonReceivedLambda) create((UpsellButtonState) obj, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        TodayViewModel todayViewModel = this.state;
        // receivedLog is replaced by j.e_2.i's result for its old value and the saleButton tag.
        todayViewModel.receivedLog = j.e_2.i(todayViewModel.receivedLog, "received: [saleButton]\n");
        return kotlin.Unit.INSTANCE;
    }
}
