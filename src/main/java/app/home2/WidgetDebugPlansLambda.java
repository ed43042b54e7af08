package app.home2;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class WidgetDebugPlansLambda extends Dc.j_2 implements Function2 {
    public WidgetDebugPlansLambda(int arity, Bc.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Bc.d_2 create(Object obj, Bc.d_2 continuation) {
        // Arity is fixed at 2 here, regardless of the constructor argument.
        return new WidgetDebugPlansLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The map is cast but never read. Each emission only logs a fixed message and returns
        // unit.
        WidgetDebugPlansLambda lambda = (WidgetDebugPlansLambda) create((Map) obj, (Bc.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cc.a_2 coroutineSuspended = Cc.a_2.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        Kd.c_2.a.a("[WIDGET_DEBUG_RECEIVER] ----- got plans...");
        return kotlin.Unit.INSTANCE;
    }
}
