/*
 * Suspend lambda that writes a fixed debug line through Timber each time a Map of plans is
 * delivered. invoke casts the map, makes a fresh copy through create, runs it without suspending
 * and returns Unit; the map's contents are neither kept nor logged.
 */
package app.home2;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timber.log.Timber;

public final class WidgetDebugPlansLambda extends SuspendLambda implements Function2 {
    public WidgetDebugPlansLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies always get arity 2, whatever arity this instance was built with, matching the
        // value-plus-continuation call to invoke.
        return new WidgetDebugPlansLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not a Map throws ClassCastException.
        WidgetDebugPlansLambda lambda = (WidgetDebugPlansLambda) create((Map) obj, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        Timber.d("[WIDGET_DEBUG_RECEIVER] ----- got plans...");
        return kotlin.Unit.INSTANCE;
    }
}
