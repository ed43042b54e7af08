/*
 * Suspend lambda that writes a fixed debug line through Timber whenever a Map of singles is
 * delivered. invoke casts the map, creates a fresh copy, runs it at once and returns Unit, without
 * reading or logging the map's entries.
 */
package app.home2;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timber.log.Timber;

public final class WidgetDebugSinglesLambda extends SuspendLambda implements Function2 {
    public WidgetDebugSinglesLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2 for copies, regardless of the value this instance received.
        return new WidgetDebugSinglesLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Throws ClassCastException when the value is not a Map.
        WidgetDebugSinglesLambda lambda = (WidgetDebugSinglesLambda) create((Map) obj, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        Timber.d("[WIDGET_DEBUG_RECEIVER] ----- got singles...");
        return kotlin.Unit.INSTANCE;
    }
}
