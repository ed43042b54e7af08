/*
 * Runs a receiver's deferred work as a coroutine body, then finishes the broadcast's pending
 * result. The launcher passes a scope and a continuation to invoke, which builds a fresh instance
 * through create and runs invokeSuspend straight away. The body never suspends, so it completes
 * within that one call.
 */
package app.broadcast;

import kotlin.ResultKt;

import app.platform.ErrorReporter;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import android.content.BroadcastReceiver;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReceiverFinishCoroutine extends SuspendLambda implements Function2 {
    public final ReceiverTask worker;
    public final BroadcastReceiver.PendingResult pendingResult;

    public ReceiverFinishCoroutine(ReceiverTask worker, BroadcastReceiver.PendingResult pendingResult, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.worker = worker;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReceiverFinishCoroutine(this.worker, this.pendingResult, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReceiverFinishCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If a failure is carried in, it is thrown here, before the work runs and before finish is
        // reached.
        ResultKt.throwOnFailure(result);
        ReceiverTask task = this.worker;
        try {
            task.execute();
        } catch (Exception e) {
            ErrorReporter.report(ErrorReporter.INSTANCE, task, 3, e, new CloseableAdapter(task, 6), 4);
        }
        // The broadcast is released even when the work failed.
        this.pendingResult.finish();
        return Unit.INSTANCE;
    }
}
