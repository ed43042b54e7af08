/*
 * Suspend lambda that sets the captured MutableStateHolder to Boolean.TRUE. create copies the
 * holder onto a new continuation, and invoke runs that copy and then returns Unit itself.
 */
package app.mivovia;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import runtime.MutableStateHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2 {
    public final MutableStateHolder state;

    public ShowLoadingCoroutine(MutableStateHolder state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableStateHolder state = this.state;
        return new ShowLoadingCoroutine(state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowLoadingCoroutine showLoadingCoroutine = (ShowLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The invokeSuspend result is discarded, so callers always get Unit. Any failure from
        // setValue or from a failed input still propagates as an exception.
        showLoadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
