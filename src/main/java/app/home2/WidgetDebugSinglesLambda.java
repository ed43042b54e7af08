package app.home2;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class WidgetDebugSinglesLambda extends Dc.j_2 implements Function2 {
    public WidgetDebugSinglesLambda(int arity, Bc.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Bc.d_2 create(Object obj, Bc.d_2 continuation) {
        // create always uses arity 2, whatever value the constructor was given.
        return new WidgetDebugSinglesLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The map must pass the cast, but its contents are never read. Only a fixed message is
        // logged and unit is returned.
        WidgetDebugSinglesLambda lambda = (WidgetDebugSinglesLambda) create((Map) obj, (Bc.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cc.a_2 coroutineSuspended = Cc.a_2.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        Kd.c_2.a.a("[WIDGET_DEBUG_RECEIVER] ----- got singles...");
        return kotlin.Unit.INSTANCE;
    }
}
