/*
 * Coroutine body that hides a sheet through its SheetController, once per run.
 */
package app.sheet;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import focus.SheetController;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SheetHideCoroutine extends SuspendLambda implements Function2 {
    public final SheetController state;

    public SheetHideCoroutine(SheetController controller, Continuation continuation) {
        super(2, continuation);
        this.state = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create copies the controller into a new instance bound to the supplied
        // continuation, and invoke then runs that instance at once.
        return new SheetHideCoroutine(state, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ((SheetHideCoroutine) create(o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reached only after throwOnFailure accepts the incoming result; a failure result stops
        // the run before hide is called.
        state.hide();
        return Unit.INSTANCE;
    }
}
