package app.home2;

import kotlin.jvm.functions.Function2;

public final class SaleButtonReceivedLambda extends Dc.j_2 implements Function2 {
    public final TodayViewModel state;

    public SaleButtonReceivedLambda(TodayViewModel state, Bc.d_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Bc.d_2 create(Object obj, Bc.d_2 continuation) {
        return new SaleButtonReceivedLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance runs per emission. The value must be an UpsellButtonState for the cast
        // but is never read, and unit is returned regardless.
        SaleButtonReceivedLambda lambda = (SaleButtonReceivedLambda) create((UpsellButtonState) obj, (Bc.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cc.a_2 coroutineSuspended = Cc.a_2.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        TodayViewModel todayViewModel = this.state;
        // Replaces receivedLog with what j.e_2.i returns for the log and the saleButton tag.
        todayViewModel.receivedLog = j.e_2.i(todayViewModel.receivedLog, "received: [saleButton]\n");
        return kotlin.Unit.INSTANCE;
    }
}
